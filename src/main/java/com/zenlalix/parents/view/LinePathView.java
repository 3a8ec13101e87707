/*
 * Records one finger stroke at a time. A press clears the old stroke and starts a new path. Each
 * move extends both the red Path that onDraw strokes and the list of whole-pixel points. Lifting
 * the finger closes the path back to its start. A listener is told of each press.
 */
package com.zenlalix.parents.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A pad over the map that the finger draws a fence line on; it keeps the screen points of the line.
 */
public class LinePathView extends View {
    private final List<Point> mPoints = new ArrayList<>();
    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDownActionListener mOnDownActionListener;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.RED);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(6);
    }

    /**
     * Returns the live list, not a copy, so the next press or clear empties what the caller holds.
     */
    public List<Point> getPoints() {
        return mPoints;
    }

    public void clear() {
        mPoints.clear();
        mPath.reset();
        invalidate();
    }

    public void setOnDownActionListener(OnDownActionListener listener) {
        mOnDownActionListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Coordinates are truncated to whole pixels: 10.7 becomes 10.
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new press drops the previous stroke, so only the latest stroke's points
                // remain.
                clear();
                mPath.moveTo(x, y);
                mPoints.add(new Point(x, y));
                if (mOnDownActionListener != null) {
                    mOnDownActionListener.OnDown(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mPath.lineTo(x, y);
                mPoints.add(new Point(x, y));
                break;
            case MotionEvent.ACTION_UP:
                // close draws a segment back to the first point but adds no point to the list.
                mPath.close();
                break;
            default:
                break;
        }
        invalidate();
        // Returning true claims the gesture from its DOWN onward, so the MOVE and UP events of the
        // same stroke are delivered here.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(mPath, mPaint);
    }

    public interface OnDownActionListener {
        void OnDown(boolean canDown);
    }
}
