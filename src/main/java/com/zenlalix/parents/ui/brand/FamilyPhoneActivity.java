/*
 * Lists a child's family (SOS) numbers and lets the parent add, update or delete them. onResume
 * requests the list for the student in the GrowthMode extra, so the list refreshes each time the
 * screen comes back from AddPhoneActivity. Success refills the adapter's list and picks which add
 * button to show, so that the list stays at five numbers or fewer. Deleting goes through a confirm
 * dialog to removeRelations, and both RemoveSuccess and onFail request the list again so the
 * screen matches the server.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityFamilyPhoneBinding;
import com.zenlalix.parents.mvp.contract.FamilyPhoneContract;
import com.zenlalix.parents.mvp.model.FamilyPhoneMode;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.FamilyPhonePresenter;
import com.zenlalix.parents.ui.adapter.FamilyPhoneAdapter;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

/**
 * 亲情号码
 */
public class FamilyPhoneActivity extends BaseMvpActivity<FamilyPhonePresenter, ActivityFamilyPhoneBinding> implements FamilyPhoneContract.View {
    FamilyPhoneAdapter mAdapter;
    /**
     * The backing list handed to the adapter; it is cleared and refilled in place so that
     * notifyDataSetChanged shows the new rows.
     */
    List<FamilyPhoneMode> list = new ArrayList<>();
    /**
     * Student and device data from the intent; every request uses its student id or factory value.
     */
    GrowthMode response;


    @Override
    public void initComponent() {
        titleBar.setTitle("亲情号码");
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        if(response!=null){
            Log.i(TAG, "initComponent: "+response.toString());
        }
        mAdapter = new FamilyPhoneAdapter(R.layout.item_family_phone, list, this);
        mBind.PhoneRecyclist.setLayoutManager(new LinearLayoutManager(mContext));
        mBind.PhoneRecyclist.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mBind.tvAdd.setOnClickListener(v -> openAddPhone());
        // tvAdd and tvSub open the same screen, and setButtonVisibility shows only one of them
        // depending on whether the list is empty.
        mBind.tvSub.setOnClickListener(v -> openAddPhone());

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Tapping a row's tv_name child starts deleting that row's user.
                    case R.id.tv_name:
                        remove(mAdapter.getData().get(position).getUserId());
                        break;
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in initComponent refreshes the list each time the screen returns
        // to the front.
        mPresenter.showRelationList(response.getStudentId());
    }


    @Override
    public void RemoveSuccess() {
        mPresenter.showRelationList(response.getStudentId());
    }


    @Override
    public void Success(List<FamilyPhoneMode> data) {
        // Null and empty results are handled alike: the rows are cleared, tvSub is shown and tvAdd
        // hidden. With 2 numbers, the rows are shown, tvSub is hidden and tvAdd is shown.
        if (data != null) {
            if (data.size() > 0) {
                list.clear();
                list.addAll(data);
                mAdapter.notifyDataSetChanged();
                setButtonVisibility(View.GONE, View.VISIBLE);
            } else {
                list.clear();
                mAdapter.notifyDataSetChanged();
                setButtonVisibility(View.VISIBLE, View.GONE);
            }
        } else {
            list.clear();
            mAdapter.notifyDataSetChanged();
            setButtonVisibility(View.VISIBLE, View.GONE);
        }


        // Five numbers is the limit, matching the check in openAddPhone(); an empty list keeps the add
        // button of its own layout only.
        if (data != null && data.size() >= 5) {
            mBind.tvAdd.setVisibility(View.GONE);
        }else if (list.size() > 0){
            mBind.tvAdd.setVisibility(View.VISIBLE);
        }


    }


    private void remove(String userId) {
        RxDialogSureCancel rxDialogSureCancel = new RxDialogSureCancel(mContext);
        rxDialogSureCancel.setTitle("删除提示");
        // The confirm text depends on the device factory: "1" gets a plain question, and any other
        // value warns that only one number can be deleted per month.
        if (response.getFactory().equals("1")) {
            rxDialogSureCancel.setContent("确实删除亲情号码？");
        } else {
            rxDialogSureCancel.setContent("一个月仅可删除一个亲情号码，\n确定要删除本条亲情号码吗？");
        }
        rxDialogSureCancel.getContentView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rxDialogSureCancel.getTitleView().setTextColor(getResources().getColor(R.color.black));
        rxDialogSureCancel.getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rxDialogSureCancel.setSureListener(view -> {
            // The dialog closes before the request is sent; RemoveSuccess or onFail then reloads
            // the list.
            rxDialogSureCancel.cancel();
            mPresenter.removeRelations(response.getFactory(), userId);
        });
        rxDialogSureCancel.setCancelListener(view -> rxDialogSureCancel.cancel());
        rxDialogSureCancel.show();
    }


    /**
     * Forwards the device factory, the record id and the new number to the presenter's updateSos.
     */
    public void upSos(String id, String sosNumber) {
        mPresenter.updateSos(response.getFactory(), id, sosNumber);
    }

    private void openAddPhone() {
        // The limit counts the rows currently shown. Below five, the GrowthMode is passed to
        // AddPhoneActivity as "info".
        if (mAdapter.getData().size() >= 5) {
            Toast.makeText(mContext, "SOS号码最多设置5个", Toast.LENGTH_SHORT).show();
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, AddPhoneActivity.class, bundle);

        }
    }


    /**
     * 布局显示
     */
    private void setButtonVisibility(int subVisibility, int addVisibility) {
        mBind.tvSub.setVisibility(subVisibility);
        mBind.tvAdd.setVisibility(addVisibility);

    }


    @Override
    public void finsh() {
        RxToast.showToast("保存成功");
    }

    @Override
    public void onFail(String msg) {
        RxToast.showToast(msg);
        // Reloads after a failure so the list matches the server again.
        mPresenter.showRelationList(response.getStudentId());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_phone;
    }
}
