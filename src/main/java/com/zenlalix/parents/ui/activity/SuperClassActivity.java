/*
 * Lets a parent view and buy Super Classroom membership and open the course web page.
 * initComponent wires the pay, record and go buttons and requests the price options once, while
 * each onResume requests the membership status and the course URL again. Each reply lands in one
 * of the three Success overloads, which store it in fields that the click handlers read later. The
 * go buttons open the course directly for status "1" and otherwise show a dialog whose trial
 * button opens the same page.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivitySuperClassBinding;
import com.zenlalix.parents.mvp.contract.VipConfigContract;
import com.zenlalix.parents.mvp.model.VipConfig;
import com.zenlalix.parents.mvp.model.VipConfigInfo;
import com.zenlalix.parents.mvp.presenter.VipConfigPresenter;
import com.zenlalix.parents.ui.adapter.VipConfigAdapter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

public class SuperClassActivity extends BaseMvpActivity<VipConfigPresenter, ActivitySuperClassBinding> implements VipConfigContract.View {

    VipConfigInfo vipConfigInfo;
    VipConfigAdapter vipConfigAdapter;
    List<VipConfig> vipConfigsList = new ArrayList<>();
    /**
     * The option that paying sends on; null until the option list loads or the user taps one.
     */
    VipConfig vipConfig;
    /**
     * Index of the chosen option, reused when the options list is reloaded so the same position is
     * preselected again.
     */
    int selectPosition = 0;
    /**
     * Course page address, empty until Success(String) receives a non-empty URL, so goLearn may
     * open an empty address before then.
     */
    String url="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_class;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("超级课堂");
        mBind.tvPay.setOnClickListener(view -> {
            if (vipConfig == null) {
                toastShow("请选择支付金额");
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putInt("goodsType", 2);//商品类型：2超级课堂
            bundle.putSerializable("vipConfig", vipConfig);
            RxActivityTool.skipActivity(mContext, PayActivity.class, bundle);
        });
        mBind.tvRecord.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putInt("goodsType", 2);//商品类型：2超级课堂
            RxActivityTool.skipActivity(mContext, PayrecordListActivity.class, bundle);
        });

        mBind.tvGo.setOnClickListener(view -> {
            // Only status "1" goes straight to the course; expired, unopened or still-unknown
            // status shows the reminder dialog.
            if (vipConfigInfo != null && "1".equals(vipConfigInfo.getVipExpireStatus())) {
                goLearn();
            } else {
                showTips();
            }
        });

        mBind.ivGo.setOnClickListener(view -> {
            if (vipConfigInfo != null && "1".equals(vipConfigInfo.getVipExpireStatus())) {
                goLearn();
            } else {
                showTips();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBind.listRecycle.setLayoutManager(linearLayoutManager);
        vipConfigAdapter = new VipConfigAdapter(R.layout.item_vipconfig);
        vipConfigAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every option's flag before marking the tapped one, keeping a single
            // selection.
            for (VipConfig config : vipConfigsList) {
                config.isSelect = false;
            }
            selectPosition = position;
            vipConfigsList.get(selectPosition).isSelect = true;
            vipConfigAdapter.notifyDataSetChanged();
            vipConfig = vipConfigsList.get(selectPosition);
        });
        mBind.listRecycle.setAdapter(vipConfigAdapter);

        mPresenter.getVipConfig();

    }

    private void showTips() {
        RxDialogSureCancel tipsDialog = new RxDialogSureCancel(mContext);
        tipsDialog.setTitle("课程提醒");
        tipsDialog.setContent("缴费后可以学习全部课程，未缴费可以学习免费课程，目前仅安卓手机开通缴费功能。");
        tipsDialog.getTitleView().setTextColor(getResources().getColor(R.color.black));
        tipsDialog.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tipsDialog.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The cancel-side button is labelled as a trial lesson and opens the course, while the
        // sure-side button is labelled cancel and only closes the dialog.
        tipsDialog.setCancel("试学课程");
        tipsDialog.setCancelListener(view -> {
            tipsDialog.cancel();
            goLearn();
        });
        tipsDialog.setSureListener(view -> tipsDialog.cancel());
        tipsDialog.setSure("取消");
        tipsDialog.show();
    }


    void goLearn() {
        Bundle bundle = new Bundle();
        bundle.putString("title", "超级课堂");
        bundle.putString("url", url);
        bundle.putString("type", "6");
        RxActivityTool.skipActivity(mContext, WebviewActivity.class, bundle);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Status and course URL are fetched on every resume, so a purchase made on the payment
        // screen shows up on return.
        mPresenter.getVipExpireByParent();
        mPresenter.getSuperClassH5Url();
    }

    @Override
    public void Success(VipConfigInfo t) {
        vipConfigInfo = t;
        if (vipConfigInfo != null) {
            if (vipConfigInfo.getVipExpireStatus() != null) {
                mBind.tvTime.setVisibility(View.VISIBLE);
                // Status "0" means expired, "1" shows the expiry time and "2" means not opened;
                // any other value leaves the text as it was while still showing it.
                if (vipConfigInfo.getVipExpireStatus().equals("0")) {
                    mBind.tvTime.setText("到期日：已过期");
                    mBind.tvPay.setText("立即续费");
                } else if (vipConfigInfo.getVipExpireStatus().equals("1")) {
                    mBind.tvTime.setText("到期日：" + vipConfigInfo.getVipExpireTime());
                    mBind.tvPay.setText("立即续费");
                } else if (vipConfigInfo.getVipExpireStatus().equals("2")) {
                    mBind.tvTime.setText("到期日：未开通");
                    mBind.tvPay.setText("立即开通");
                }
            } else {
                mBind.tvTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 超级课程链接
     */
    @Override
    public void Success(String t) {
        // An empty reply keeps the previous URL instead of clearing it.
        if(!TextUtils.isEmpty(t)&&!this.url.equals(t)){
            this.url=t;
        }
    }

    @Override
    public void Success(List<String> t) {
        // Each string is parsed as JSON into a VipConfig, and results that come back null are
        // skipped.
        vipConfigsList.clear();
        if (t != null && t.size() > 0) {
            for (int i = 0; i < t.size(); i++) {
                VipConfig bean = new Gson().fromJson(t.get(i), VipConfig.class);
                if (bean != null)
                    vipConfigsList.add(bean);
            }
            if (vipConfigsList.size() > 0) {
                // The option at selectPosition (the first one, by default) is preselected and
                // becomes the one paying uses.
                vipConfigsList.get(selectPosition).isSelect = true;
                vipConfig = vipConfigsList.get(selectPosition);
            }
            vipConfigAdapter.setNewData(vipConfigsList);
            for (int i = 0; i < vipConfigsList.size(); i++) {
                Log.d(TAG, "Success: " + vipConfigsList.get(i).toString());
            }
        }
    }

    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }
}
