/*
 * Shows the signed-in parent's profile and a horizontal list of their children, and stores the
 * chosen child in SPUtils for other screens. On every resume the presenter is asked for account
 * data. Success fills the header, rebuilds the child list and re-applies the index kept in the
 * static selectedChild. Tapping a child moves the selection flag and calls getChildInfo, which
 * sets childBaseInfoBean for the family and detail buttons and persists that child's ids. Fail
 * shows a toast and opens the login screen.
 */
package com.zenlalix.parents.ui.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpFragment;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.FragmentMeBinding;
import com.zenlalix.parents.mvp.contract.MeContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.MePresenter;
import com.zenlalix.parents.ui.activity.ChildpersonalActivity;
import com.zenlalix.parents.ui.activity.FamilyInfoActivity;
import com.zenlalix.parents.ui.activity.HelpFeedbackActivity;
import com.zenlalix.parents.ui.activity.LoginActivity;
import com.zenlalix.parents.ui.activity.MyDynamicActivity;
import com.zenlalix.parents.ui.activity.PersonalActivity;
import com.zenlalix.parents.ui.activity.ScanCodeActivity;
import com.zenlalix.parents.ui.activity.SettingActivity;
import com.zenlalix.parents.ui.activity.StudentCardActivity;
import com.zenlalix.parents.ui.activity.SuperClassActivity;
import com.zenlalix.parents.ui.adapter.ChildNameAdapter;
import com.zenlalix.parents.utils.ButtonUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

public class MeFragment extends BaseMvpFragment<MePresenter, FragmentMeBinding> implements MeContract.View {
    /**
     * Request code passed to startActivityForResult when the personal screen is opened.
     */
    private int INFO_CODE = 100;
    ChildinfoMode.ChildBaseInfoBean childBaseInfoBean;
    ChildinfoMode childinfoMode;
    ChildNameAdapter mAdapter;
    /**
     * Static, so the chosen index is shared by every instance and kept across fragment recreation
     * while the process lives; Success resets it to 0 if the new child list is shorter.
     */
    private static int selectedChild;
    /**
     * Success clears and refills this same list rather than replacing it, and the item click
     * handler indexes into it by adapter position.
     */
    List<ChildinfoMode.ChildBaseInfoBean> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected void initComponent() {

        mBind.rePerson.setOnClickListener(view -> {
            //防止快速重复点击
            if (!ButtonUtils.isFastDoubleClick(R.id.re_person)) {
                startActivityForResult(new Intent(getActivity(), PersonalActivity.class), INFO_CODE);
            }
        });
        mBind.cradSetting.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, SettingActivity.class));
        // Does nothing until a child has been loaded, since childBaseInfoBean is only set in
        // getChildInfo; the same guard applies to the details button below.
        mBind.cardFamliy.setOnClickListener(view -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putString("childid", childBaseInfoBean.getStudentId());
                RxActivityTool.skipActivity(mContext, FamilyInfoActivity.class, bundle);
            }
        });
        // Camera permission is requested on each tap; the scanner opens only when every requested
        // permission is granted, otherwise a toast asks the user to enable the camera.
        mBind.imgZxing.setOnClickListener(view -> {
            XXPermissions.with(this)
                    .permission(Permission.CAMERA)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                RxActivityTool.skipActivity(mContext, ScanCodeActivity.class);
                            } else {
                                RxToast.showToast("请开启相机权限");

                            }
                        }
                    });
        });
        mBind.reletiveMyDt.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, MyDynamicActivity.class));
        mBind.reHelp.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, HelpFeedbackActivity.class));
        mBind.reVip.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, SuperClassActivity.class));
        mBind.tvDetails.setOnClickListener(view -> {
            if (childBaseInfoBean != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("child", childBaseInfoBean);
                RxActivityTool.skipActivity(mContext, ChildpersonalActivity.class, bundle);
            }
        });
        mBind.reStudentcard.setOnClickListener(view -> RxActivityTool.skipActivity(mContext, StudentCardActivity.class));

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.HORIZONTAL);
        mBind.listChild.setLayoutManager(manager);
        mAdapter = new ChildNameAdapter(R.layout.item_child_name, mList);
        mBind.listChild.setAdapter(mAdapter);
        // Clears the flag on every child before setting the tapped one, so one child in mList is
        // marked, then refreshes the whole list and loads that child's details.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (ChildinfoMode.ChildBaseInfoBean bean : mList) {
                bean.setSelector(false);
            }
            selectedChild = position;
            mList.get(position).setSelector(true);
            mAdapter.notifyDataSetChanged();
            getChildInfo(mAdapter.getData(), position);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads account data each time the fragment resumes, so edits made on other screens show
        // up on return.
        mPresenter.setClideinfo();
    }

    @Override
    public void Success(ChildinfoMode childinfoMode) {
        this.childinfoMode=childinfoMode;
        mBind.tvUserName.setText(childinfoMode.getUserName());
        mBind.tvQQ.setText(childinfoMode.getExueCode());
        PhotoUtils.CircleCrborder(mContext, childinfoMode.getImage(), mBind.imgPhoto);
        // The parent's user id is stored for use outside this fragment.
        SPUtils.put(Constant.PARENTID, childinfoMode.getUserId());
        // With a null or empty child list, mList and the child header keep their previous
        // contents; only the adapter is refreshed.
        if (childinfoMode.getChildBaseInfo() != null && childinfoMode.getChildBaseInfo().size() > 0) {
            if (mList != null) {
                mList.clear();
            }
            // Example: selectedChild is 2 but the server now returns two children, so index 2 is
            // out of range and the first child is chosen instead.
            if(selectedChild>=childinfoMode.getChildBaseInfo().size()){
                selectedChild=0;
            }
            // The flag is set on the fresh server object before it is copied into mList, so the
            // adapter draws the remembered child as selected.
            childinfoMode.getChildBaseInfo().get(selectedChild).setSelector(true);
            mList.addAll(childinfoMode.getChildBaseInfo());
            getChildInfo(childinfoMode.getChildBaseInfo(), selectedChild);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Caller must pass a valid index into list. Caches the child for the button handlers, saves
     * the whole entity plus its student and school ids under Constant keys, then fills the child
     * photo and text views.
     */
    private void getChildInfo(List<ChildinfoMode.ChildBaseInfoBean> list, int position) {
        childBaseInfoBean = list.get(position);
        SPUtils.putSerializableEntity(Constant.CHILDINFO, list.get(position));
        SPUtils.put(Constant.CHILDID, list.get(position).getStudentId());
        SPUtils.put(Constant.SCHOOLID, list.get(position).getSchoolId());
        PhotoUtils.CircleCr(mContext, list.get(position).getChildImage(), mBind.imgChildPhoto);
        mBind.tvChildName.setText(list.get(position).getStudentName());
        mBind.tvChildSchool.setText(list.get(position).getSchoolName());
        mBind.tvChildCode.setText("Q学号:" + list.get(position).getExueCode());
        mBind.tvRole.setText(list.get(position).getRelation());
    }

    @Override
    public void Fail() {
        RxToast.showToast("账号验证失败");
        RxActivityTool.skipActivity(mContext, LoginActivity.class);
    }
}
