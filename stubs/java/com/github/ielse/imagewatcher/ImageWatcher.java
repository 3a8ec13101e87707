// Stand-in for ImageWatcher (com.github.ielse.imagewatcher): a full-screen overlay that shows the clicked picture.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.List;

/**
 * Unlike ImageWatcher, which pages through every picture in urlList and animates out of the
 * clicked thumbnail, this stub shows only the clicked picture, with no swipe or transition, and a
 * tap closes it.
 */
public class ImageWatcher extends FrameLayout {

    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    private final ImageView mImageView;
    private Loader mLoader;
    private OnPictureLongPressListener mLongPressListener;
    private int mErrorImageRes;
    private List<Uri> mUrlList;
    private int mPosition;

    public ImageWatcher(Context context) {
        this(context, null);
    }

    public ImageWatcher(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        mImageView = new ImageView(context);
        mImageView.setId(View.generateViewId());
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageView.setOnClickListener(v -> handleBackPressed());
        mImageView.setOnLongClickListener(v -> {
            if (mLongPressListener != null && mUrlList != null) {
                mLongPressListener.onPictureLongPress(mImageView, mUrlList.get(mPosition), mPosition);
            }
            return true;
        });
    }

    public void setTranslucentStatus(int statusBarHeight) {
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int resId) {
        mErrorImageRes = resId;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        mLongPressListener = listener;
    }

    public void setLoader(Loader loader) {
        mLoader = loader;
    }

    public boolean show(ImageView clicked, SparseArray<ImageView> imageGroup, List<Uri> urlList) {
        if (clicked == null || imageGroup == null || urlList == null || urlList.isEmpty()) {
            return false;
        }
        int index = imageGroup.indexOfValue(clicked);
        int pos = index < 0 ? 0 : imageGroup.keyAt(index);
        mUrlList = urlList;
        mPosition = Math.min(Math.max(pos, 0), urlList.size() - 1);
        mImageView.setImageDrawable(clicked.getDrawable());
        setVisibility(VISIBLE);
        bringToFront();
        if (mLoader != null) {
            final Uri uri = urlList.get(mPosition);
            mLoader.load(getContext(), uri, new LoadCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    if (isCurrent(uri)) {
                        mImageView.setImageDrawable(resource);
                    }
                }

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    if (isCurrent(uri) && placeholder != null) {
                        mImageView.setImageDrawable(placeholder);
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (!isCurrent(uri)) {
                        return;
                    }
                    if (mErrorImageRes != 0) {
                        mImageView.setImageResource(mErrorImageRes);
                    } else {
                        mImageView.setImageDrawable(errorDrawable);
                    }
                }
            });
        }
        return true;
    }

    private boolean isCurrent(Uri uri) {
        return getVisibility() == VISIBLE && mUrlList != null && uri.equals(mUrlList.get(mPosition));
    }

    public boolean handleBackPressed() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        setVisibility(GONE);
        mUrlList = null;
        mImageView.setImageDrawable(null);
        return true;
    }
}
