/*
 * Shows the paginated payment records of one goods type, ten per request, with pull-to-refresh and
 * the adapter's load-more. isClear decides whether the next response replaces the list from page 1
 * or appends the page held in page. Success then advances page while more pages remain. Tapping a
 * pending record opens PayActivity with that record so it can be paid.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityPayrecordListBinding;
import com.zenlalix.parents.mvp.contract.PayrecordContract;
import com.zenlalix.parents.mvp.model.PayrecordMode;
import com.zenlalix.parents.mvp.presenter.PayrecordPresenter;
import com.zenlalix.parents.ui.adapter.PayRecordAdapter;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class PayrecordListActivity extends BaseMvpActivity<PayrecordPresenter, ActivityPayrecordListBinding> implements PayrecordContract.View {
    PayRecordAdapter mAdapter;
    /**
     * The next page to request when appending. Success resets it to 1 on a refresh and increments
     * it while more pages remain.
     */
    private int page=1;
    /**
     * True means the next response replaces the list; false means it is appended.
     */
    private boolean isClear=true;
    List<PayrecordMode.ResultBean> mList=new ArrayList<>();
    int goodsType=1; //1学费 2vip
    @Override
    public void initComponent() {
        titleBar.setTitle("缴费记录");
        goodsType = getIntent().getIntExtra("goodsType",1);
        mBind.recoreList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter=new PayRecordAdapter(R.layout.item_pay_record, mList);
        EmptyViewUtil.setEmptyRecord(mContext, mAdapter, getString(R.string.empty_shuju), R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear = false;
            initData();
        }, mBind.recoreList);
        mBind.recoreList.setAdapter(mAdapter);
        mBind.listSmartrefresh.setOnRefreshListener(refreshLayout -> {
            isClear = true;
            initData();
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshLayout -> {
            isClear = false;
            initData();
        });
        // Only the adapter's load-more footer is used, so the refresh layout's own load-more stays
        // off.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only records whose status text equals "待支付" open the pay screen; taps on any
                // other record do nothing.
                if (mAdapter.getData().get(position).getPayStatus().equals("待支付")) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PayrecordMode", mAdapter.getData().get(position));
                    RxActivityTool.skipActivity(mContext, PayActivity.class,bundle);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payrecord_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isClear=true;
        initData();
    }

    /**
     * A refresh always requests page 1; appending requests the page that Success last advanced to.
     */
    private void initData(){
        if (isClear){
            mPresenter.RequestCost(1, 10,goodsType);
        }else {
            mPresenter.RequestCost(page, 10,goodsType);
        }
    }

    @Override
    public void Success(PayrecordMode mode) {
        if (mode!=null&&mode.getResult()!=null){
            if (isClear) {
                page = 1;
                mList.clear();
                if (mode.getResult().size() > 0) {
                    mList.addAll(mode.getResult());
                }
            } else {
                if (mode.getResult().size() > 0) {
                    mAdapter.addData(mode.getResult());
                }
            }
            mAdapter.notifyDataSetChanged(); //数据集更新后，必须调用notifyDataSetChanged()方法通知观察者刷新数据
            mAdapter.loadMoreComplete();
            mBind.listSmartrefresh.finishLoadmore();
            if (page < mode.getPageMap().getTotalPage()) {
                page++;
                mAdapter.setEnableLoadMore(true);
            } else {
                mAdapter.loadMoreEnd();
            }
            }else {
            // A null response or a null result empties the list.
            mList.clear();
            mAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void fail(String msg) {
        toastShow(msg);
        if (mAdapter != null) {
            mAdapter.loadMoreFail();
        }
    }
}
