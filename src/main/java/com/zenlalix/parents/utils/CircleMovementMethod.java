/*
 * Follows one press on a TextView's spans from down to up. Down finds the ClickableSpan under the
 * finger and paints it. Up clears the paint and calls onClick, or onLongClick on a
 * LongClickableSpan held long enough. Cancel clears the press without calling either.
 */
package com.zenlalix.parents.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

/**
 * Delivers taps on the ClickableSpans of a TextView, and long presses to LongClickableSpan. While
 * a span is pressed it is painted with the pressed colour.
 */
public class CircleMovementMethod extends BaseMovementMethod {
    private final int clickableSpanBgColor;
    private BackgroundColorSpan mBgSpan;
    /**
     * Set on down and cleared by clear() on up or cancel. While it is non-null, every event of the
     * gesture is consumed.
     */
    private ClickableSpan mPressedSpan;
    private long mDownTime;

    /**
     * textViewBgColor is kept for callers that pass both colours; only the span colour is painted.
     */
    public CircleMovementMethod(int textViewBgColor, int clickableSpanBgColor) {
        this.clickableSpanBgColor = clickableSpanBgColor;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            mPressedSpan = spanAt(widget, buffer, event);
            mDownTime = event.getEventTime();
            if (mPressedSpan != null) {
                mBgSpan = new BackgroundColorSpan(clickableSpanBgColor);
                // The highlight covers exactly the pressed span's range and is removed again in
                // clear().
                buffer.setSpan(mBgSpan, buffer.getSpanStart(mPressedSpan), buffer.getSpanEnd(mPressedSpan), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return true;
            }
            // A down outside any span is not consumed, so the TextView's own click handling still
            // gets the touch.
            return false;
        }
        if (action == MotionEvent.ACTION_UP && mPressedSpan != null) {
            ClickableSpan span = mPressedSpan;
            // State is cleared before the callback runs, so a callback that changes the text or
            // starts a new gesture finds no stale press.
            clear(buffer);
            // The hold is measured from down to up, so the long action fires only on release,
            // never while the finger is still down.
            if (span instanceof LongClickableSpan && event.getEventTime() - mDownTime >= ViewConfiguration.getLongPressTimeout()) {
                ((LongClickableSpan) span).onLongClick(widget);
            } else {
                span.onClick(widget);
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            clear(buffer);
        }
        // Moves during a press are consumed. Other events without a press, including an up after a
        // miss, are left to the view.
        return mPressedSpan != null;
    }

    private void clear(Spannable buffer) {
        if (mBgSpan != null) {
            buffer.removeSpan(mBgSpan);
            mBgSpan = null;
        }
        mPressedSpan = null;
        Selection.removeSelection(buffer);
    }

    private static ClickableSpan spanAt(TextView widget, Spannable buffer, MotionEvent event) {
        Layout layout = widget.getLayout();
        if (layout == null) {
            return null;
        }
        int x = (int) event.getX() - widget.getTotalPaddingLeft() + widget.getScrollX();
        int y = (int) event.getY() - widget.getTotalPaddingTop() + widget.getScrollY();
        // The touch point is turned into text coordinates by removing padding and adding scroll.
        // Its line and horizontal position then give a character offset.
        int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x);
        ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }
}
