package com.telbelio.mvplibrary.swipebacklayout;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The layout that SwipeBackActivityBase hands out; no screen turns swiping on.
 */
public class SwipeBackLayout extends FrameLayout {
    /**
     * Only this constructor exists, so the layout cannot be inflated from XML.
     */
    public SwipeBackLayout(Context context) {
        super(context);
    }
}
