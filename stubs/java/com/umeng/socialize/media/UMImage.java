// Stand-in for UMeng share: the thumbnail of a shared page.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    /**
     * Both arguments are ignored here, unlike UMeng's UMImage, which keeps the image to send.
     */
    public UMImage(Context context, String url) {
    }
}
