/*
 * Shows one child's device record: a header with photo, name, IMEI, steps, battery and activation
 * state, and a paged list of record items below it. onResume and the refresh and load-more
 * gestures call initData, which asks GrowthPresenter for a page. The presenter answers through
 * Success, onFail or activatSuccess. Success stores the reply in response, which the click
 * handlers read for the factory, card and student id, so those handlers expect a reply to have
 * arrived first. page and isClear carry the paging state between a request and its reply.
 */
package com.zenlalix.parents.ui.fragment;

import android.Manifest;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.FragmnetGrowthBinding;
import com.zenlalix.parents.mvp.contract.GrowthContract;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.GrowthPresenter;
import com.zenlalix.parents.ui.activity.ScanCodeActivity;
import com.zenlalix.parents.ui.activity.StepNumberActivity;
import com.zenlalix.parents.ui.activity.StudentCardActivity;
import com.zenlalix.parents.ui.activity.WebviewActivity;
import com.zenlalix.parents.ui.adapter.GrowthAdapter;
import com.zenlalix.parents.ui.brand.AddAfenceActivity;
import com.zenlalix.parents.ui.brand.MoreActivity;
import com.zenlalix.parents.utils.EmptyViewUtil;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备成长档案-详情页
 */

public class GrowthFragment extends BaseMvpFragment<GrowthPresenter, FragmnetGrowthBinding>  implements GrowthContract.View {
    /**
     * The list handed to the adapter; a first-page reply clears and refills it in place.
     */
    List<GrowthMode.ListBean.ResultBean> mList = new ArrayList<>();
    GrowthAdapter mAdapter;
    /**
     * The next page to ask for on load-more; Success moves it forward.
     */
    private int page=1;
    /**
     * Set before each request to tell Success whether the reply replaces the list or is appended
     * to it.
     */
    private boolean isClear=true;
    GrowthMode response;
    Drawable drawable;
    @Override
    protected int getLayoutId() {
        return R.layout.fragmnet_growth;
    }

    @Override
    protected void initComponent() {
        drawable=getResources().getDrawable(R.mipmap.icon_right_gui);
        // setCompoundDrawables draws nothing without bounds, so the intrinsic size is set once
        // here.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mBind.listSmartrefresh.setOnRefreshListener(refreshlayout -> {
            isClear=true;
            initData(true);
            // The refresh spinner is closed at once, not when the reply comes back.
            mBind.listSmartrefresh.finishRefresh();
        });
        mBind.listSmartrefresh.setOnLoadmoreListener(refreshlayout -> {
            isClear=false;
            initData(false);
        });
        // The refresh layout's own load-more is off; paging runs through the adapter's load-more
        // listener instead.
        mBind.listSmartrefresh.setEnableLoadmore(false);
        mBind.listRecycle.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new GrowthAdapter(R.layout.item_slot_list,mList);
        // Gives the adapter the empty view, with its message and image, to show when the list has
        // no rows.
        EmptyViewUtil.setEmptyRecord(mContext,mAdapter,"暂时还没有轨迹",R.mipmap.img_empty_dynamic);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(() -> {
            isClear=false;
            initData(false);
        },mBind.listRecycle);
        mBind.listRecycle.setAdapter(mAdapter);
        setClickListeners();
    }

    private void setClickListeners() {
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Type "2" opens the step page with the whole reply. Type "4" opens the fence page
            // with the student id and card, except for factories "4" and "5", where a tap does
            // nothing. Other types are ignored.
            if (mAdapter.getData().get(position).getType().equals("2")) {
                bundle.putSerializable("info",response);
                RxActivityTool.skipActivity(mContext, StepNumberActivity.class,bundle);
            }else if (mAdapter.getData().get(position).getType().equals("4")) {
                if (!response.getFactory().equals("4")&&!response.getFactory().equals("5")){
                    bundle.putString("childUserId",response.getStudentId());
                    bundle.putString("card",response.getCard());
                    RxActivityTool.skipActivity(mContext, AddAfenceActivity.class,bundle);
                }
            }
        });

        mBind.reAdd.setOnClickListener(v -> {
            // The scan page opens only when every requested permission is granted; a partial grant
            // shows a toast.
            XXPermissions.with(GrowthFragment.this)
                    .permission(Manifest.permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                Bundle bundle =new Bundle();
                                bundle.putInt("type",0);
                                RxActivityTool.skipActivity(mContext, ScanCodeActivity.class,bundle);
                            } else {
                                RxToast.showToast("请开启相机权限");
                            }
                        }
                    });
        });
        //这里判断是否是天波的手表
        mBind.tvMore.setOnClickListener(v -> {
            if (!response.getFactory().equals("4")&&!response.getFactory().equals("5")){
                Bundle bundle =new Bundle();
                bundle.putSerializable("info",response);
                RxActivityTool.skipActivity(mContext, MoreActivity.class,bundle);
            }else {
                // For factories "4" and "5", both location permissions are asked for first and the
                // card goes to getTianbo. Other factories open MoreActivity with the reply.
                XXPermissions.with(this)
                        .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all){
                                    mPresenter.getTianbo(response.getCard());
                                }else {
                                    RxToast.showToast("请允许相关权限");
                                }
                            }
                        });
            }
        });

        mBind.reStepnumber.setOnClickListener(v -> {
            Bundle bundle =new Bundle();
            bundle.putSerializable("info",response);
            RxActivityTool.skipActivity(mContext, StepNumberActivity.class,bundle);
        });

        mBind.linStart.setOnClickListener(v -> {
            // Only a factory "1" device with isActive "0" asks the presenter to activate it; that
            // reply lands in activatSuccess. Every other case opens StudentCardActivity directly.
            if (response.getFactory().equals("1")){
                if (response.getIsActive().equals("0")){
                    mPresenter.activeCard(response.getStudentId());
                }else {
                    RxActivityTool.skipActivity(mContext, StudentCardActivity.class);
                }
            }else {
                RxActivityTool.skipActivity(mContext, StudentCardActivity.class);
            }
        });
    }

    /**
     * firstPage=true always asks for page 1; otherwise it asks for the current page. The page size
     * is fixed at 10.
     */
    private void initData(boolean firstPage) {
        // Without child info, the student and class ids are sent as null; otherwise both are
        // turned into strings.
        if (MyUtils.ChildInfo()==null||"".equals(MyUtils.ChildInfo())){
            if (firstPage) mPresenter.request(null, null, "1","10");
            else mPresenter.request(null, null, page+"","10");
        }else {
            if (firstPage) mPresenter.request(MyUtils.ChildInfo().getStudentId()+"", MyUtils.ChildInfo().getClassId()+"", "1","10");
            else mPresenter.request(MyUtils.ChildInfo().getStudentId()+"", MyUtils.ChildInfo().getClassId()+"", page+"","10");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 on every resume; the reply replaces the list, also after a load-more.
        isClear=true;
        initData(true);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void Success(GrowthMode response) {
        // A null reply leaves the screen unchanged.
        if (response!=null){
            this.response=response;
            setVisible(response);
            // Caches the student name keyed by the card number, and the factory under
            // Constant.FACTORY.
            SPUtils.put(response.getCard(),response.getStudentName());
            SPUtils.put(Constant.FACTORY,response.getFactory());
            PhotoUtils.CircleCrborder(mContext,response.getImage(),mBind.imgChildPhoto);
            mBind.tvChildName.setText(response.getStudentName());

            if (!TextUtils.isEmpty(response.getCard())){
                mBind.tvImei.setText("IMEI："+response.getCard());
                mBind.tvImei.setVisibility(View.VISIBLE);
            }else {
                mBind.tvImei.setVisibility(View.GONE);
            }
            mBind.tvStepNum.setText(response.getStepNum());
            mBind.tvElectricity.setText(response.getElectricity());
            // Only isActive "0" puts the arrow drawable beside the status. A value outside "0" to
            // "4" leaves the previous text in place.
            if (response.getIsActive().equals("0")){//未激活
                mBind.tvStart.setText(getString(R.string.txt_offinactive));
                mBind.tvStart.setCompoundDrawables(null, null, drawable, null);
            }else if (response.getIsActive().equals("1")){//未开启
                mBind.tvStart.setText(getString(R.string.txt_inactive));
                mBind.tvStart.setCompoundDrawables(null, null, null, null);
            }
            else if (response.getIsActive().equals("2")){//在线
                mBind.tvStart.setText(getString(R.string.txt_onlinee));
                mBind.tvStart.setCompoundDrawables(null, null, null, null);
            }else if (response.getIsActive().equals("3")){//离线
                mBind.tvStart.setText(getString(R.string.txt_offline));
                mBind.tvStart.setCompoundDrawables(null, null, null, null);
            }else if (response.getIsActive().equals("4")){//已过期
                mBind.tvStart.setText("已过期");
                mBind.tvStart.setCompoundDrawables(null, null, null, null);
            }
            if (response.getList()!=null&&response.getList().getResult()!=null){
                // For isActive "0", the list, page and load-more footer are left untouched.
                if (!response.getIsActive().equals("0")){
                    // page is reset here and then raised below, so after a first-page reply with
                    // more pages it points at page 2.
                    if (isClear) {
                        page = 1;
                        mList.clear();
                        if (response.getList().getResult().size() > 0){
                            mList.addAll(response.getList().getResult());
                        }
                    }else {
                        if (response.getList().getResult().size() > 0){
                            mAdapter.addData(response.getList().getResult());
                        }
                    }
                    mAdapter.notifyDataSetChanged();
                    mAdapter.loadMoreComplete();
                    mBind.listSmartrefresh.finishLoadmore();
                    // Example with totalPage 3: the first reply moves page to 2. The next
                    // load-more asks for 2 and moves page to 3. The one after asks for 3, and
                    // since 3 < 3 is false, load-more ends.
                    if (page < response.getList().getPageMap().getTotalPage()) {
                        page++;
                        mAdapter.setEnableLoadMore(true);
                    }else
                    {
                        mAdapter.loadMoreEnd();
                    }
                }
            }else {
                // A reply without a list or result clears the rows and sets the empty view again.
                mList.clear();
                mAdapter.notifyDataSetChanged();
                EmptyViewUtil.setEmptyRecord(mContext,mAdapter,"暂时还没有轨迹",R.mipmap.img_empty_dynamic);
            }
        }
    }

    @Override
    public void onFail(int code, String message) {
        if (mAdapter!=null){
            // Marks the adapter's load-more as failed, so its footer does not stay in the loading
            // state.
            mAdapter.loadMoreFail();
        }
        // A 401 code logs the user out instead of showing the message.
        if (code==401){
            MyUtils.logout(getActivity());
        }else {
            toastShow(message);
        }
    }

    @Override
    public void activatSuccess(String response) {
        if (response!=null){
            Bundle bundle =new Bundle();
            bundle.putString("title","学生证");
            bundle.putString("url",response);
            // Needs the record from an earlier Success, since the factory is read from it.
            bundle.putString("type",this.response.getFactory());
            RxActivityTool.skipActivity(mContext, WebviewActivity.class,bundle);
        }
    }


    //判断是否显示未激活，添加手表界面
    private void setVisible(GrowthMode response) {
        // An empty card means no device is bound, so only the add-device and introduction views
        // show. Otherwise the device views show, and isActive "0" hides More (keeping its space)
        // and shows the introduction.
        if (TextUtils.isEmpty(response.getCard())){//设备号为空时，显示添加手表界面
            mBind.reAdd.setVisibility(View.VISIBLE);
            mBind.llScroll.setVisibility(View.GONE);
            mBind.reShow.setVisibility(View.GONE);
            mBind.llIntroduce.setVisibility(View.VISIBLE);
        }else {
            mBind.reAdd.setVisibility(View.GONE);
            mBind.llScroll.setVisibility(View.VISIBLE);
            mBind.reShow.setVisibility(View.VISIBLE);
            if (response.getIsActive().equals("0")){
                mBind.tvMore.setVisibility(View.INVISIBLE);
                mBind.llIntroduce.setVisibility(View.VISIBLE);
            }else {
                mBind.tvMore.setVisibility(View.VISIBLE);
                mBind.llIntroduce.setVisibility(View.GONE);
            }
        }
    }
}
