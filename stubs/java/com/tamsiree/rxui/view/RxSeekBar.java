// Stand-in for RxTool's range seek bar: one thumb over 0..100 that stops at 0, 25, 50, 75 and 100.
package com.tamsiree.rxui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public class RxSeekBar extends FrameLayout {

    private static final float MAX = 100f;
    private static final int STOPS = 4;

    private final SeekBar mSeekBar;
    private OnRangeChangedListener mListener;
    private float mValue;

    /**
     * attrs go only to FrameLayout: unlike the library's seek bar, no min, max or cells are read
     * from XML.
     */
    public RxSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(STOPS);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    mValue = progress * MAX / STOPS;
                    if (mListener != null) {
                        // The one thumb value goes in as min and max is always 100, where the
                        // library passes the left and right thumb values.
                        mListener.onRangeChanged(RxSeekBar.this, mValue, MAX, true);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        addView(mSeekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    public void setValue(float value) {
        mValue = Math.max(0f, Math.min(MAX, value));
        mSeekBar.setProgress(Math.round(mValue * STOPS / MAX));
        if (mListener != null) {
            mListener.onRangeChanged(this, mValue, MAX, false);
        }
    }

    public interface OnRangeChangedListener {
        void onRangeChanged(RxSeekBar view, float min, float max, boolean isFromUser);
    }
}
