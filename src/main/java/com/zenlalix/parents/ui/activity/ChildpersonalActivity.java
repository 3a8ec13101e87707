/*
 * Shows the child passed as the "child" extra and lets the parent replace its photo. The path
 * runs: pick an image, resolve it to a file, upload it with setPicUrl, receive the address in
 * ImgSuccess, save it with ModifyPic, then show it in Success.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.databinding.ActivityChildpersonalBinding;
import com.zenlalix.parents.mvp.contract.PersonalContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.PersonalPresenter;
import com.zenlalix.parents.utils.FileUtil;
import com.zenlalix.parents.utils.PermissionUtil;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;

/**
 * 孩子资料: the child chosen on the Me tab; its photo can be replaced from the album.
 */
public class ChildpersonalActivity extends BaseMvpActivity<PersonalPresenter, ActivityChildpersonalBinding> implements PersonalContract.View {

    /**
     * Request code used to recognise the album result in onActivityResult.
     */
    private static final int RESULT_IMAGE = 100;
    ChildinfoMode.ChildBaseInfoBean child;
    /**
     * Set in ImgSuccess before ModifyPic is called, so Success always shows the address that was
     * just saved.
     */
    String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_childpersonal;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("孩子资料");
        child = (ChildinfoMode.ChildBaseInfoBean) getIntent().getSerializableExtra("child");
        // With no child, the screen keeps only its title and wires no photo click, so the later
        // steps that read child cannot run.
        if (child == null) {
            return;
        }
        PhotoUtils.CircleCr(mContext, child.getChildImage(), mBind.personPhoto);
        mBind.personName.setText(child.getStudentName());
        mBind.personQxh.setText(child.getExueCode());
        mBind.personSchool.setText(child.getSchoolName());
        mBind.personClass.setText(child.getClassName());
        mBind.rvNickname.setOnClickListener(view -> {
            // The picker opens only when the permission check passes; otherwise the click does
            // nothing here.
            if (PermissionUtil.checkPermission(this)) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, RESULT_IMAGE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result for another request code, is ignored.
        if (requestCode == RESULT_IMAGE && resultCode == RESULT_OK && data != null) {
            String path = FileUtil.getImageAbsolutePath(this, data.getData());
            // A URI that cannot be resolved to a file path skips the upload.
            if (path != null) {
                mPresenter.setPicUrl(new File(path));
            }
        }
    }

    /**
     * Reached only after a pick, which requires child to be non-null, so child.getStudentId() is
     * set here.
     */
    @Override
    public void ImgSuccess(FileLoadBean data) {
        imageUrl = data.getAccessUrl();
        mPresenter.ModifyPic(child.getStudentId(), imageUrl);
    }

    /**
     * Shows imageUrl rather than anything in data, because the new address was already stored in
     * ImgSuccess.
     */
    @Override
    public void Success(ChildinfoMode data) {
        RxToast.showToast("修改成功");
        PhotoUtils.CircleCr(mContext, imageUrl, mBind.personPhoto);
    }
}
