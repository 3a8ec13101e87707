/*
 * Shows the system messages as a paged list that the user can refresh and extend. initComponent
 * sets up the RecyclerView adapter with load-more and the pull-to-refresh layout, then asks for
 * the first page. initData asks the presenter for page 1 or for the current page. Success either
 * replaces the list or appends to it, then moves the page counter on or ends paging. Fail shows
 * the error as a toast and marks the load-more as failed. The shared isClear flag carries the
 * choice between replacing and appending from the request to its result.
 */
package com.zenlalix.parents.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivitySystemMessageBinding;
import com.zenlalix.parents.mvp.contract.SystemMessageContract;
import com.zenlalix.parents.mvp.model.SystemMessageMode;
import com.zenlalix.parents.mvp.presenter.SystemMessagePresenter;
import com.zenlalix.parents.ui.adapter.SystemMessageAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseMvpActivity<SystemMessagePresenter, ActivitySystemMessageBinding> implements SystemMessageContract.View {

    SystemMessageAdapter mAdapter;
    List<SystemMessageMode.ResultBean> resultBeanList = new ArrayList<>();
    /**
     * Refresh sets this to true and load-more sets it to false before each request; Success reads
     * it again, so a result is handled by whichever trigger ran last.
     */
    private boolean isClear=true;
    /**
     * The next page that load-more asks for. Example with totalPage 3: a refresh result sets page
     * to 1 and then moves it to 2; load-more asks for page 2 and page becomes 3; load-more asks
     * for page 3, and since 3 is not below 3, loadMoreEnd is called.
     */
    int page=1;
    @Override
    public int getLayoutId() {
        return R.layout.activity_system_message;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("系统消息");
        mBind.sysRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SystemMessageAdapter(mContext, R.layout.item_systemessgae, resultBeanList);
        // The empty-state view is attached before the adapter goes on the RecyclerView, so an
        // empty first result already shows it.
        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,getString(R.string.empty_message),R.mipmap.img_empty_message);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear=false;
            initData();
        },mBind.sysRecyclerView);
        mBind.sysRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMessageMode.ResultBean resultBean = mAdapter.getData().get(position);
            if (resultBean.getType().equals("空间")){
            }
        });
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear=true;
            initData();
            // finishRefresh runs as soon as the request is sent, so the spinner stops before the
            // result comes back.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear=false;
            initData();
        });
        // Paging goes only through the adapter's load-more; the refresh layout's own load-more
        // listener is switched off here.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        initData();
    }

    private void initData() {
        if(isClear){
        // A refresh always asks for page 1 with a page size of 10, whatever page holds.
        mPresenter.SystemMessage("family",1,10,"Android");
        }else{
            mPresenter.SystemMessage("family",page,10,"Android");
        }
    }

    @Override
    public void Success(SystemMessageMode systemMessageMode) {
        if(systemMessageMode != null && systemMessageMode.getResult() != null){
            if(isClear){
                page=1;
                // resultBeanList was given to the adapter's constructor; the notifyDataSetChanged
                // call below redraws the rows after it is cleared and refilled.
                resultBeanList.clear();
                if(systemMessageMode.getResult().size()>0){
                    resultBeanList.addAll(systemMessageMode.getResult());
                }
            }else{
                if(systemMessageMode.getResult().size()>0){
                    // When appending, the rows are added through the adapter rather than through
                    // resultBeanList.
                    mAdapter.addData(systemMessageMode.getResult());
                }
            }
            mAdapter.notifyDataSetChanged();
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            if(page< systemMessageMode.getPageMap().getTotalPage()){
                page++;
                mAdapter.setEnableLoadMore(true);
            }else{
                mAdapter.loadMoreEnd();
            }
        }else{
            // A null response or a null result list empties the screen.
            resultBeanList.clear();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void Fail(String error) {
        toastShow(error);
        // The null check guards Fail when it arrives before initComponent has created the adapter.
        if(mAdapter!=null){
            mAdapter.loadMoreFail();
        }
    }
}
