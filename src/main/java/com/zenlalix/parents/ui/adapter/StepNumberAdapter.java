/*
 * Binds one step-count ranking entry per row: the step number, ranking and message text, the time
 * formatted by TimeUtils, and the champion's image loaded as a circle. The adapter only maps
 * fields to views; it keeps no state and registers no clicks.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.StepNumberMode;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.TimeUtils;

import java.util.List;

public class StepNumberAdapter extends BaseQuickAdapter<StepNumberMode.ResultBean,BaseViewHolder> {
    public StepNumberAdapter(int layoutResId, List<StepNumberMode.ResultBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, StepNumberMode.ResultBean item) {
        helper.setText(R.id.tv_step,item.getStepNum());
        helper.setText(R.id.tv_ranking,item.getRanking());
        helper.setText(R.id.tv_message,item.getMessage());
        helper.setText(R.id.tv_publishDate, TimeUtils.getTimeFormatText(item.getTime()));
        PhotoUtils.CircleCrImg(mContext,item.getChampionImage(),helper.getView(R.id.img_photo));
    }
}
