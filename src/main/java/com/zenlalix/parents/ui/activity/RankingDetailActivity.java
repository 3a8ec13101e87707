/*
 * Displays a step-count ranking. The intent supplies the user's own rank, step count, photo and
 * name, and the presenter loads the full list for that entry's message id into the adapter.
 */
package com.zenlalix.parents.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityRankingDetailBinding;
import com.zenlalix.parents.mvp.contract.StepNumberContract;
import com.zenlalix.parents.mvp.model.RankingMode;
import com.zenlalix.parents.mvp.model.StepNumberMode;
import com.zenlalix.parents.mvp.presenter.StepNumberPrester;
import com.zenlalix.parents.ui.adapter.RankingAdapter;
import com.zenlalix.parents.utils.PhotoUtils;

import java.util.ArrayList;
import java.util.List;

public class RankingDetailActivity extends BaseMvpActivity<StepNumberPrester, ActivityRankingDetailBinding> implements StepNumberContract.View {

    RankingAdapter mAdapter;
    List<RankingMode> rankingList=new ArrayList<>();
    /**
     * Without this extra nothing is filled in and no ranking is requested.
     */
    StepNumberMode.ResultBean resultBean;
    String image;
    String studentName;
    @Override
    public void initComponent() {
        titleBar.setTitle("排行榜");
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        resultBean = (StepNumberMode.ResultBean) getIntent().getSerializableExtra("stepnumber");
        image = getIntent().getStringExtra("image");
        studentName = getIntent().getStringExtra("name");
        mBind.ranlingList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new RankingAdapter(R.layout.item_ranking, rankingList);
        mBind.ranlingList.setAdapter(mAdapter);
        if (resultBean!=null){
            mBind.tvRankingNumber.setText(resultBean.getRanking());
            mBind.tvStepCount.setText(resultBean.getStepNum());
            PhotoUtils.CircleCrborder(mContext,image,mBind.imgImage);
            mBind.tvName.setText(studentName);
            mPresenter.RequestRanking(resultBean.getMessageId());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ranking_detail;
    }

    @Override
    public void Success(List<RankingMode> list) {
        if (list!=null){
            rankingList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String msg) {
        toastShow(msg);
    }


}
