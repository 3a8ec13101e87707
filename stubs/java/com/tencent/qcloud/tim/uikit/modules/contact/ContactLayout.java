// Stand-in for TUIKit's contact list view: only the view type for now.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ContactLayout extends LinearLayout {
    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
