// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): the list of contacts: the fixed entries, then the friends.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ContactListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    private final List<ContactItemBean> data = new ArrayList<>();
    private final RecyclerView list;
    private OnItemClickListener onItemClickListener;

    public ContactListView(Context context) {
        this(context, null);
    }

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(row(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                bind(holder, data.get(position));
            }

            @Override
            public int getItemCount() {
                return data.size();
            }
        });
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public List<ContactItemBean> getData() {
        return data;
    }

    void setData(List<ContactItemBean> contacts) {
        data.clear();
        data.addAll(contacts);
        list.getAdapter().notifyDataSetChanged();
    }

    private static View row(Context context) {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding((int) (15 * dp), (int) (8 * dp), (int) (15 * dp), (int) (8 * dp));
        row.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        row.addView(new ImageView(context), new LayoutParams((int) (40 * dp), (int) (40 * dp)));
        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setTextColor(Color.BLACK);
        name.setPadding((int) (10 * dp), 0, 0, 0);
        row.addView(name);
        return row;
    }

    private void bind(RecyclerView.ViewHolder holder, ContactItemBean contact) {
        ViewGroup row = (ViewGroup) holder.itemView;
        ImageView avatar = (ImageView) row.getChildAt(0);
        if (!TextUtils.isEmpty(contact.getAvatarurl())) {
            Glide.with(avatar).load(contact.getAvatarurl()).into(avatar);
        }
        ((TextView) row.getChildAt(1)).setText(!TextUtils.isEmpty(contact.getRemark()) ? contact.getRemark()
                : !TextUtils.isEmpty(contact.getNickname()) ? contact.getNickname() : contact.getId());
        row.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(position, data.get(position));
            }
        });
    }
}
