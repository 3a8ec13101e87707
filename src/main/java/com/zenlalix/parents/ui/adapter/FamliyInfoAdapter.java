/*
 * Binds family parent entries to rows: the parent's image is loaded through
 * PhotoUtils.CircleCrImg, followed by the relation label and the parent name.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.utils.PhotoUtils;

import java.util.List;

public class FamliyInfoAdapter extends BaseQuickAdapter<FamilyInfoMode.FamilyParentsBean, BaseViewHolder> {


    public FamliyInfoAdapter(int layoutResId, List<FamilyInfoMode.FamilyParentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoMode.FamilyParentsBean item) {

        PhotoUtils.CircleCrImg(mContext,item.getImage(), helper.getView(R.id.img_item_photo));
        helper.setText(R.id.tv_relation, item.getRelation());
        helper.setText(R.id.tv_parents_name, item.getParentName());

    }
}
