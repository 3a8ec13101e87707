/*
 * Supplies the count, the URL items and image binding for a post's picture grid. bindView loads
 * the item at a position into the given view with Glide, applying the request and transition
 * options fixed at construction. A null list counts as empty.
 */
package com.zenlalix.parents.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

/**
 * The pictures of a post for NineGridView, loaded with Glide with the given options.
 */
public class NineImageAdapter {
    private final Context mContext;
    private final RequestOptions mRequestOptions;
    private final DrawableTransitionOptions mTransitionOptions;
    private final List<String> mImageBeans;

    public NineImageAdapter(Context context, RequestOptions requestOptions, DrawableTransitionOptions transitionOptions, List<String> imageBeans) {
        this.mContext = context;
        this.mRequestOptions = requestOptions;
        this.mTransitionOptions = transitionOptions;
        this.mImageBeans = imageBeans;
    }

    public int getCount() {
        // A null list gives 0 items.
        return mImageBeans == null ? 0 : mImageBeans.size();
    }

    public String getItem(int position) {
        // Unlike getCount, there is no null or range check here; positions must stay below
        // getCount.
        return mImageBeans.get(position);
    }

    public void bindView(ImageView imageView, int position) {
        // The same request and transition options apply to every picture.
        Glide.with(mContext).load(getItem(position)).apply(mRequestOptions).transition(mTransitionOptions).into(imageView);
    }
}
