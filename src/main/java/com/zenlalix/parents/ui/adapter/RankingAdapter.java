/*
 * Binds one ranking row per item, with its rank, student name, step count and a circle-cropped
 * photo from the item's image.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.RankingMode;
import com.zenlalix.parents.utils.PhotoUtils;

import java.util.List;

/**
 * One row per classmate of the day's step ranking: rank, photo, name and steps.
 */
public class RankingAdapter extends BaseQuickAdapter<RankingMode, BaseViewHolder> {

    public RankingAdapter(int layoutResId, List<RankingMode> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankingMode item) {
        helper.setText(R.id.tv_ranking, item.getRanking());
        helper.setText(R.id.tv_name, item.getStudentName());
        helper.setText(R.id.tv_step, item.getStepNum());
        // The photo goes through PhotoUtils.CircleCrImg into img_photo on each bind.
        PhotoUtils.CircleCrImg(mContext, item.getImage(), helper.getView(R.id.img_photo));
    }
}
