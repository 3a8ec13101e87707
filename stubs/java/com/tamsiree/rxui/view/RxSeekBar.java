// Stand-in for RxTool's range seek bar: only the view type for now.
package com.tamsiree.rxui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RxSeekBar extends FrameLayout {
    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
