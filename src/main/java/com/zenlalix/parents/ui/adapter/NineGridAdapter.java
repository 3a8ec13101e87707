/*
 * Shows picked picture paths as grid tiles. Any empty path, and the single tile of an empty list,
 * is an add tile that calls the listener. The path list is the caller's own list, changed in place
 * by remove. remove also tells a ReleaseActivity host the removed index and appends an add tile
 * again when there is room below mMaxSize. Filled tiles load the local file with Glide and carry a
 * delete mark.
 */
package com.zenlalix.parents.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zenlalix.parents.R;
import com.zenlalix.parents.ui.activity.ReleaseActivity;

import java.io.File;
import java.util.List;

/**
 * The pictures picked for a post, plus an "add" tile: an empty path (or an empty list) is the tile.
 * A picture's delete mark removes it from the shared list and from the screen's selection.
 */
public class NineGridAdapter extends RecyclerView.Adapter<NineGridAdapter.ViewHolder> {
    private final Context mContext;
    private final List<String> mPaths;
    /**
     * Limit used only when deciding whether to re-add the add tile after a removal; 9 unless
     * setMaxSize changes it.
     */
    private int mMaxSize = 9;
    private OnAddPicturesListener mOnAddPicturesListener;

    public NineGridAdapter(Context context, List<String> paths, RecyclerView recyclerView) {
        this.mContext = context;
        this.mPaths = paths;
    }

    public void setMaxSize(int maxSize) {
        this.mMaxSize = maxSize;
    }

    public void setOnAddPicturesListener(OnAddPicturesListener listener) {
        this.mOnAddPicturesListener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list still shows one tile, since onBindViewHolder maps any position past the
        // list to the add tile.
        return mPaths.isEmpty() ? 1 : mPaths.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nine_grid, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The only position past the list is 0 of an empty list.
        String path = position < mPaths.size() ? mPaths.get(position) : "";
        if (TextUtils.isEmpty(path)) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.ivPicture.setImageResource(R.mipmap.icon_add_picture);
            holder.ivPicture.setOnClickListener(v -> {
                if (mOnAddPicturesListener != null) {
                    mOnAddPicturesListener.onAdd();
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(new File(path)).centerCrop().into(holder.ivPicture);
            // Clears any add-tile click left on a recycled holder, so a picture tile does not open
            // the picker.
            holder.ivPicture.setOnClickListener(null);
            // The position is read at click time rather than bind time, so it stays correct after
            // earlier removals; an unbound holder gives -1, which remove ignores.
            holder.ivDelete.setOnClickListener(v -> remove(holder.getBindingAdapterPosition()));
        }
    }

    private void remove(int position) {
        if (position < 0 || position >= mPaths.size()) {
            return;
        }
        // The shared list drops the item before the host is told, so both drop the same index.
        mPaths.remove(position);
        if (mContext instanceof ReleaseActivity) {
            ((ReleaseActivity) mContext).remove(position);
        }
        // A removed picture makes room again, so the add tile comes back at the end.
        if (mPaths.size() < mMaxSize && (mPaths.isEmpty() || !TextUtils.isEmpty(mPaths.get(mPaths.size() - 1)))) {
            mPaths.add("");
        }
        // The whole list is refreshed because a removal can also append a tile.
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivPicture;
        final ImageView ivDelete;

        ViewHolder(View itemView) {
            super(itemView);
            ivPicture = itemView.findViewById(R.id.iv_picture);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface OnAddPicturesListener {
        void onAdd();
    }
}
