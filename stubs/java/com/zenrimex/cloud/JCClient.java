// Stand-in for the Juphoon JC SDK's client: the account calls run under and the name the far end sees.
package com.zenrimex.cloud;

import android.content.Context;

public class JCClient {
    final Context context;
    private volatile String displayName = "";

    private JCClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only a context is taken and there is no login, unlike the JC SDK's client, which needs an
     * app key and a login before calls.
     */
    public static JCClient create(Context context) {
        return new JCClient(context);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName == null ? "" : displayName;
    }

    public void logout() {
        displayName = "";
    }
}
