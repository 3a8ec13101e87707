package com.zenlalix.parents.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The pictures of a post's grid, loaded with Glide with the given options.
 */
public class NineImageAdapter {
    private final Context context;
    private final RequestOptions options;
    private final DrawableTransitionOptions transition;
    private final List<String> urls;

    public NineImageAdapter(Context context, RequestOptions options, DrawableTransitionOptions transition, List<String> urls) {
        this.context = context;
        this.options = options;
        this.transition = transition;
        this.urls = urls;
    }

    public int getCount() {
        return urls == null ? 0 : urls.size();
    }

    public void load(ImageView imageView, int position) {
        Glide.with(context).load(urls.get(position)).apply(options).transition(transition).into(imageView);
    }
}
