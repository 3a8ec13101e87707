/*
 * Binds each contact search result into a row: the avatar is loaded through PhotoUtils as a
 * circular image, the tvCity text view shows a name, and the role label and unread badge are
 * hidden.
 */
package com.zenlalix.parents.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

public class ContactSearchAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {


    public ContactSearchAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContactItemBean item) {

        PhotoUtils.CircleClassImg(mContext, item.getAvatarurl(), helper.getView(R.id.ivAvatar));

        TextView textView = helper.getView(R.id.tvCity);

        // Prefer remark, then nickname, then the raw id
        if(!TextUtils.isEmpty(item.getRemark())){
            textView.setText(item.getRemark());
        }else if(!TextUtils.isEmpty(item.getNickname())){
            textView.setText(item.getNickname());
        }else {
            // When remark and nickname are both empty or null, the raw id is shown instead.
            textView.setText(item.getId());
        }

        // Both views are hidden on every bind, so a recycled row never shows a role label or an
        // unread badge.
        helper.getView(R.id.tvRole).setVisibility(View.GONE);
        helper.getView(R.id.conversation_unread).setVisibility(View.GONE);
    }
}
