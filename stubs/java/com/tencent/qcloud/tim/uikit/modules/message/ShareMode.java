// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the shared link a custom message carries (customised): title, description, picture and link, as JSON.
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

    public void setText(String text) {
        this.text = text;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
