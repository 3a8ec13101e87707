/*
 * Shows a student's step-count records as a paged list, using the GrowthMode passed in the intent
 * under "info" for the student and class ids of each request and for the image and name forwarded
 * when a record is opened. Pull-to-refresh and the adapter's load-more both call initData, which
 * asks the presenter for ten records. Success or fail then updates the shared list, the page
 * counter and the load-more footer. isClear is set by whichever gesture started the request and
 * tells Success whether to replace the list or append to it.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityStepNumberBinding;
import com.zenlalix.parents.mvp.contract.StepNumberContract;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.model.StepNumberMode;
import com.zenlalix.parents.mvp.presenter.StepNumberPrester;
import com.zenlalix.parents.ui.adapter.StepNumberAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class StepNumberActivity extends BaseMvpActivity<StepNumberPrester, ActivityStepNumberBinding>  implements StepNumberContract.View {
    GrowthMode response;
    private int page = 1;
    /**
     * True when the pending request is a refresh (page 1, replace the list) and false when it is a
     * load-more (next page, append).
     */
    private boolean isClear = true;
    /**
     * Backing list handed to the adapter, so clearing or filling it changes what the RecyclerView
     * shows after a notify.
     */
    List<StepNumberMode.ResultBean> splist = new ArrayList<>();
    StepNumberAdapter mAdapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_step_number;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("步数");
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The refresh indicator is dismissed at once, without waiting for the response to
            // arrive.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // The refresh layout's own load-more is turned off, so paging is driven only by the
        // adapter's load-more listener below.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new StepNumberAdapter(R.layout.item_stepnumber, splist);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isClear = false;
                initData();
            }
        }, mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("stepnumber", mAdapter.getData().get(position));
            bundle.putString("image", response.getImage());
            bundle.putString("name", response.getStudentName());
            RxActivityTool.skipActivity(mContext, RankingDetailActivity.class, bundle);
        });
        initData();
    }
    /**
     * A refresh always asks for page 1, while a load-more asks for the page that the last Success
     * advanced the counter to.
     */
    private void initData() {
        if (isClear) {
            mPresenter.RequestStepnuber(response.getStudentId(), response.getClassId(), 1,10);
        } else {
            mPresenter.RequestStepnuber(response.getStudentId(), response.getClassId(), page,10);
        }
    }
    @Override
    public void Success(StepNumberMode t) {
        if (t != null && t.getResult() != null) {
            if (isClear) {
                // After a refresh the counter is reset here and then advanced below, so with three
                // pages it becomes 2 and the next load-more requests page 2.
                page = 1;
                splist.clear();
                if (t.getResult().size() > 0) {
                    splist.addAll(t.getResult());
                }
            } else {
                if (t.getResult().size() > 0) {
                    mAdapter.addData(t.getResult());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // Continuing that example, the load-more for page 2 leaves the counter at 3, and the
            // one for page 3 finds 3 < 3 false and shows the end-of-list footer.
            if (page < t.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null result or null result list empties the list on a refresh, keeps the loaded
            // pages on a load-more, and ends load-more.
            if (isClear) {
                splist.clear();
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void fail(String msg) {
        toastShow(msg);
        // Switches the footer to its failed state so load-more can be tried again.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

}
