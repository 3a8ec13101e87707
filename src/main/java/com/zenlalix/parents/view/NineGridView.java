package com.zenlalix.parents.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlalix.parents.ui.adapter.NineImageAdapter;

/**
 * The pictures of a post in a row; a lone picture takes the single-image size.
 */
public class NineGridView extends LinearLayout {
    private final SparseArray<ImageView> imageViews = new SparseArray<>();
    private OnImageClickListener onImageClickListener;
    private int singleWidth = 120, singleHeight = 120;

    public interface OnImageClickListener {
        void onImageClick(int position, View view);
    }

    public NineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSingleImageSize(int width, int height) {
        singleWidth = width;
        singleHeight = height;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public SparseArray<ImageView> getImageViews() {
        return imageViews;
    }

    public void setAdapter(NineImageAdapter adapter) {
        removeAllViews();
        imageViews.clear();
        float dp = getResources().getDisplayMetrics().density;
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            int width = (int) ((count == 1 ? singleWidth : 80) * dp);
            int height = (int) ((count == 1 ? singleHeight : 80) * dp);
            addView(imageView, new LayoutParams(width, height));
            imageViews.put(i, imageView);
            final int position = i;
            imageView.setOnClickListener(v -> {
                if (onImageClickListener != null) {
                    onImageClickListener.onImageClick(position, v);
                }
            });
            adapter.load(imageView, i);
        }
    }
}
