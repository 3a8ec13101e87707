package com.telbelio.mvplibrary.swipebacklayout.app;

import com.telbelio.mvplibrary.swipebacklayout.SwipeBackLayout;

/**
 * Contract for an activity that hosts a SwipeBackLayout, letting callers toggle swipe-to-close and
 * close it by sliding.
 */
public interface SwipeBackActivityBase {
    /**
     * @return the SwipeBackLayout associated with this activity.
     */
    SwipeBackLayout getSwipeBackLayout();

    /**
     * When disabled, the swipe gesture should no longer close the activity.
     */
    void setSwipeBackEnable(boolean enable);
    /**
     * Scroll out contentView and finish the activity
     */
    void scrollToFinishActivity();
}
