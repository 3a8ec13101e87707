/*
 * Shows the official news feed as a paged list with pull-to-refresh. Tapping an item opens it in
 * DetailWebviewActivity. Refresh and load-more set isClear and call initData, and the presenter
 * answers through Success or Fail. Success replaces or appends rows and moves the shared page
 * counter, much as in ClassInformActivity. The difference is that the total page count is read
 * straight from the response here.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityDynamicBinding;
import com.zenlalix.parents.mvp.contract.DynamicContract;
import com.zenlalix.parents.mvp.model.DynamicMode;
import com.zenlalix.parents.mvp.model.WxshareMode;
import com.zenlalix.parents.mvp.presenter.DynamicPresenter;
import com.zenlalix.parents.ui.adapter.DynamicAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 官方动态
 */

public class DynamicActivity extends BaseMvpActivity<DynamicPresenter, ActivityDynamicBinding> implements DynamicContract.View {

    DynamicAdapter mAdapter;
    List<DynamicMode.ListBean> dynamicMode = new ArrayList<>();
    /**
     * True makes initData request page "1" and Success replace the list; false requests page and
     * appends. Every trigger sets it first.
     */
    private boolean isClear = true;
    /**
     * The next page to fetch on load-more. It is reset to 1 after a refresh and advanced while it
     * is below the response's total page count.
     */
    int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dynamic;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("官方动态");
        mBind.DyRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new DynamicAdapter(R.layout.item_dynamic, dynamicMode);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_dynamic), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        // When the end of the list is reached, the next page is fetched as an append.
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.DyRecyclerView);
        mBind.DyRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The item's client URL goes under "url", and a WxshareMode under "share", which are
            // the extras DetailWebviewActivity reads. Its title, HTML-free content, picture and
            // URL are filled from the item, so the share icon appears there.
            bundle.putString("url", mAdapter.getData().get(position).getClientAccessUrl());
            WxshareMode mode = new WxshareMode();
            mode.setTitle(mAdapter.getData().get(position).getInformationSubject());
            mode.setContent(mAdapter.getData().get(position).getRemoveHtmlInformationContent());
            mode.setPicture(mAdapter.getData().get(position).getAccessUrl());
            mode.setUrl(mAdapter.getData().get(position).getClientAccessUrl());
            bundle.putSerializable("share", mode);
            RxActivityTool.skipActivity(mContext, DetailWebviewActivity.class, bundle);


        });

        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            // The indicator is finished right after the request is issued, not when data arrives.
            mBind.listSmartrefresh.finishRefresh();
        });


        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // The refresh layout's own load-more is off, so paging comes only from the adapter
        // listener.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();

    }


    private void initData() {
        if (isClear) {
            mPresenter.SetDynamic("1", "10");
        } else {
            mPresenter.SetDynamic(page + "", "10");

        }
    }

    @Override
    public void Success(DynamicMode mode) {

        if (mode != null && mode.getList() != null) {
            if (isClear) {
                page = 1;
                // After a refresh the new rows are put into dynamicMode directly. setNewData is
                // not called, unlike in ClassInformActivity.
                dynamicMode.clear();

                if (mode.getList().size() > 0) {
                    dynamicMode.addAll(mode.getList());

                }
            } else {

                if (mode.getList().size() > 0) {
                    mAdapter.addData(mode.getList());
                }
            }

            mAdapter.notifyDataSetChanged();

            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore(); //加载完成

            if (page < mode.getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
        } else {
            // A null response or null list empties the feed but leaves the load-more state
            // untouched.
            dynamicMode.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Fail(String error) {
        toastShow(error);
        // The adapter check matters because Fail can be called when the adapter was never built.
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }

}
