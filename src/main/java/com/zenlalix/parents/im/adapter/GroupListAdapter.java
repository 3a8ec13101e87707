/*
 * Binds group entries into a list row, loading each avatar as a circular image and showing the
 * entry's remark as its name.
 */
package com.zenlalix.parents.im.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tencent.qcloud.tim.uikit.modules.contact.ContactItemBean;

import java.util.List;

public class GroupListAdapter extends BaseQuickAdapter<ContactItemBean, BaseViewHolder> {

    public GroupListAdapter(int layoutResId, List<ContactItemBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, ContactItemBean item) {
        // The name comes from the remark alone, with no fallback, so an empty remark leaves the
        // name blank.
        PhotoUtils.CircleClassImg(mContext,item.getAvatarurl(),helper.getView(R.id.avatar));
        ((TextView) helper.getView(R.id.name)).setText(item.getRemark());

    }
}
