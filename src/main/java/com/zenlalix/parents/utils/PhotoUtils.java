/*
 * Wraps Glide loads into an ImageView. There are circle-cropped heads, with or without a
 * placeholder, plain pictures, and centre-cropped pictures with rounded corners in dp. Several
 * names lead to the same circle load.
 */
package com.zenlalix.parents.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures with Glide: round heads and plain or rounded pictures.
 */
public class PhotoUtils {

    public static void CircleCr(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void CircleCrImg(Context context, String url, ImageView imageView) {
        // CircleCrImg, CircleClassImg and the three-argument CircleCrborder all give exactly the
        // circle crop of CircleCr.
        CircleCr(context, url, imageView);
    }

    public static void CircleClassImg(Context context, String url, ImageView imageView) {
        CircleCr(context, url, imageView);
    }

    public static void CircleCrborder(Context context, String url, ImageView imageView) {
        CircleCr(context, url, imageView);
    }

    public static void CircleCrborder(Context context, String url, ImageView imageView, int placeholder) {
        // The same drawable shows while loading and when the load fails.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(placeholder)).into(imageView);
    }

    public static void pictures(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void pictures(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped image
        // that fills the view. The radius is in dp.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(MyUtils.dp2px(radius))).into(imageView);
    }

    public static void Rounded(Context context, int resId, ImageView imageView) {
        // Loads a local drawable resource, not a URL, with a fixed 4 dp radius.
        Glide.with(context).load(resId).transform(new CenterCrop(), new RoundedCorners(MyUtils.dp2px(4))).into(imageView);
    }
}
