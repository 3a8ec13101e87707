// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, customised): a shared link carried by a chat message.
package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;

public class ShareMode implements Serializable {

    private String text;
    private String desc;
    private String icon;
    private String link;

    public String getText() {
        return text;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getLink() {
        return link;
    }
}
