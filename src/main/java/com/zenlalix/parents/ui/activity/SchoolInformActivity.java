/*
 * Shows a paged list of school notices. initData asks the presenter for a page, and Success either
 * replaces the list (refresh) or appends to it (load more), depending on the isClear flag that the
 * listeners set before each request. The page counter advances only after a response. Tapping an
 * item opens the notice's web page along with a share model built from the same item.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivitySchoolInformBinding;
import com.zenlalix.parents.mvp.contract.SchoolInformContract;
import com.zenlalix.parents.mvp.model.SchoolNotiveMode;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.mvp.presenter.SchoolInformPresenter;
import com.zenlalix.parents.ui.adapter.SchoolInformAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class SchoolInformActivity extends BaseMvpActivity<SchoolInformPresenter,ActivitySchoolInformBinding> implements SchoolInformContract.View {
    //是否刷新
    private boolean isClear = true;
    //请求页面数
    int page = 1;
    /**
     * Built once in initComponent over modeList, so refreshed data written into modeList shows up
     * after notifyDataSetChanged.
     */
    SchoolInformAdapter adapter;

    /**
     * The adapter's backing list: refresh results are added to it directly, while load-more
     * results go through adapter.addData.
     */
    List<SchoolNotiveMode.ListBean> modeList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_school_inform;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("学校通知");
        mBind.schoolRecyclerView.setLayoutManager(new LinearLayoutManager(SchoolInformActivity.this));
        adapter = new SchoolInformAdapter(R.layout.item_schoolinfo, modeList);
        EmptyViewUtil.setEmptyRecord(mContext, adapter, getString(R.string.empty_message), R.mipmap.img_empty_message);
        adapter.setEnableLoadMore(true);
        adapter.setOnLoadMoreListener(() -> {
            // Clearing the flag before requesting makes Success append and sends the stored page
            // number rather than "1".
            isClear = false;
            initData();
        }, mBind.schoolRecyclerView);
        mBind.schoolRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((adapter, view, i) -> {
            Bundle bundle = new Bundle();
            WxshareMode mode = new WxshareMode();
            // The title, plain-text content, picture and client URL of the tapped notice fill the
            // share model, and the same URL is passed separately as "url".
            mode.setTitle(((SchoolNotiveMode.ListBean) adapter.getData().get(i)).getNoticeSubject());
            mode.setContent(((SchoolNotiveMode.ListBean) adapter.getData().get(i)).getRemoveHtmlNoticeContent());
            mode.setPicture(((SchoolNotiveMode.ListBean) adapter.getData().get(i)).getAccessUrl());
            mode.setUrl(((SchoolNotiveMode.ListBean) adapter.getData().get(i)).getClientAccessUrl());
            bundle.putSerializable("share", mode);
            bundle.putString("url", ((SchoolNotiveMode.ListBean) adapter.getData().get(i)).getClientAccessUrl());
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // Finishes the pull animation right away rather than waiting for the response.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // The refresh layout's own load-more is switched off, so paging runs only through the
        // adapter's listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    @Override
    public void Success(SchoolNotiveMode mode) {
        if (mode != null && mode.getList() != null) {
            if (isClear) {
                // On refresh the counter resets to 1 before the check below advances it, matching
                // the "1" that initData sent.
                page = 1;
                modeList.clear();
                if (mode.getList().size() > 0) {
                    modeList.addAll(mode.getList());
                }
            } else {
                if (mode.getList().size() > 0) {
                    adapter.addData(mode.getList());
                }
            }
            adapter.notifyDataSetChanged();
            adapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            // After each response, page holds the next page to ask for. With totalPage 3, a
            // refresh sets page to 1 and, since 1 < 3, moves it to 2; loading more then requests 2
            // and moves to 3; requesting 3 ends paging because 3 < 3 fails.
            if (page < mode.getTotalPage()) {
                page++;
                adapter.setEnableLoadMore(true);
            } else {
                adapter.loadMoreEnd();
            }
        } else {
            // A null response or null list empties the list instead of keeping stale notices.
            modeList.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail(String msg) {
        toastShow(msg);
        // Failure can arrive before initComponent has created the adapter, hence the null check.
        if (adapter != null) {
            adapter.loadMoreFail();
        }
    }

    /**
     * 获取列表
     */
    private void initData() {
        if (isClear) {
            // A refresh always requests page "1" with a page size of "10"; load more requests the
            // stored page.
            mPresenter.RequestSchool("1", "10", Constant.clientUserType);
        } else {
            mPresenter.RequestSchool(page + "", "10", Constant.clientUserType);
        }
    }
}
