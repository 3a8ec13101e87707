/*
 * Shows up to nine picture views. setAdapter rebuilds the child ImageViews and lets the adapter
 * bind each one. onMeasure sizes a lone child at the single size, or every child as a square cell
 * of a three-column grid. onLayout places the children by row and column with a fixed gap. Clicks
 * report the child's index to a listener, and the views are also kept by index for callers such as
 * a full-screen viewer.
 */
package com.zenlalix.parents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenlalix.parents.ui.adapter.NineImageAdapter;
import com.zenlalix.parents.utils.MyUtils;

/**
 * The pictures of a post: one picture at its single size, more in rows of three (at most nine).
 */
public class NineGridView extends ViewGroup {
    private static final int COLUMNS = 3;
    private static final int MAX_COUNT = 9;
    /**
     * The gap between cells, horizontally and vertically, in pixels.
     */
    private final int mSpacing = MyUtils.dp2px(4);
    /**
     * Default size of a lone picture, replaced by setSingleImageSize.
     */
    private int mSingleWidth = MyUtils.dp2px(120);
    private int mSingleHeight = MyUtils.dp2px(120);
    private OnImageClickListener mOnImageClickListener;
    private final SparseArray<ImageView> mImageViews = new SparseArray<>();

    public NineGridView(Context context) {
        this(context, null);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The size of a lone picture, in dp.
     */
    public void setSingleImageSize(int width, int height) {
        // Nothing here requests a new layout, so the size applies on the next measure pass.
        mSingleWidth = MyUtils.dp2px(width);
        mSingleHeight = MyUtils.dp2px(height);
    }

    public void setAdapter(NineImageAdapter adapter) {
        // Old children and their map entries are dropped, so a reused grid shows only the new
        // pictures.
        removeAllViews();
        mImageViews.clear();
        // Items past nine are not shown: 12 items give 9 views.
        int count = Math.min(adapter.getCount(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // A final copy of the loop index, for the click lambda to capture.
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (mOnImageClickListener != null) {
                    mOnImageClickListener.onImageClick(position, v);
                }
            });
            adapter.bindView(imageView, i);
            addView(imageView);
            mImageViews.put(i, imageView);
        }
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        mOnImageClickListener = listener;
    }

    /**
     * The picture views by their position, for the full-screen viewer.
     */
    public SparseArray<ImageView> getImageViews() {
        return mImageViews;
    }

    /**
     * Splits the width into three equal squares after two gaps. With a width of 300 and a gap of
     * 12, each cell is (300 - 24) / 3 = 92, and integer division drops any remainder.
     */
    private int cellSize(int width) {
        return (width - mSpacing * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Under an UNSPECIFIED width the grid assumes 270 dp.
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? MyUtils.dp2px(270) : MeasureSpec.getSize(widthMeasureSpec);
        int count = getChildCount();
        int height = 0;
        if (count == 1) {
            // A lone picture keeps its set height but is narrowed if the grid is thinner than its
            // width.
            int w = Math.min(mSingleWidth, width);
            getChildAt(0).measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(mSingleHeight, MeasureSpec.EXACTLY));
            height = mSingleHeight;
        } else if (count > 1) {
            int cell = cellSize(width);
            // Ceiling division: 4 pictures give (4 + 2) / 3 = 2 rows, and 3 pictures give 1 row.
            int rows = (count + COLUMNS - 1) / COLUMNS;
            for (int i = 0; i < count; i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
            }
            // Two rows of 92-pixel cells with a 12-pixel gap give 2 * 92 + 12 = 196. With no
            // children, the height stays 0.
            height = rows * cell + (rows - 1) * mSpacing;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        int cell = cellSize(r - l);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Children fill left to right. Index 4 sits in column 1, row 1, at offset (cell + gap,
            // cell + gap).
            int left = (i % COLUMNS) * (cell + mSpacing);
            int top = (i / COLUMNS) * (cell + mSpacing);
            // Each child's measured size is used, so a lone picture sits at the top-left with its
            // single width and height rather than the cell size.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }
}
