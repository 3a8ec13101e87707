/*
 * Adapts a Glide bitmap target to ImageWatcher's load callback. It forwards the start, failure and
 * success events of a load. Each event is dropped when no callback was passed in.
 */
package com.zenlalix.parents.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.ielse.imagewatcher.ImageWatcher;

public class GlideSimpleTarget extends SimpleTarget<Bitmap> {

    private ImageWatcher.LoadCallback mLoadCallback;

    /**
     * The callback may be null.
     */
    public GlideSimpleTarget(ImageWatcher.LoadCallback loadCallback) {
        this.mLoadCallback = loadCallback;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        if (null != mLoadCallback) {
            mLoadCallback.onLoadStarted(placeholder);
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        if (null != mLoadCallback) {
            mLoadCallback.onLoadFailed(errorDrawable);
        }
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        if (null != mLoadCallback) {
            // The callback takes a Drawable, so the bitmap is wrapped in one; the transition is
            // not used.
            mLoadCallback.onResourceReady(new BitmapDrawable(resource));
        }
    }
}
