/*
 * Shows one family member's details, passed in the starting intent, and offers two ways to send
 * that member an invitation text built from their name and phone: an SMS compose helper and a
 * WeChat share through Umeng. When the stored user id matches the member's parent id, the relation
 * row opens a popup for changing it and its indicator icon is shown. A single shared listener
 * reports share outcomes with toasts.
 */
package com.zenlalix.parents.ui.activity;

import android.view.Gravity;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityMembersBinding;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.mvp.presenter.FamilyInfoPresenter;
import com.zenlalix.parents.ui.pop.RelationPopWin;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.view.RxToast;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

public class MembersActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityMembersBinding> {
    String childId;
    String invitecontent;
    FamilyInfoMode.FamilyParentsBean familyParentsBean;
    RelationPopWin relationPopWin;
    @Override
    public int getLayoutId() {
        return R.layout.activity_members;
    }

    @Override
    public void initComponent() {
        titleBar.setBackgroundColor(mContext.getResources().getColor(R.color.bg_f5f5f5));
        titleBar.setTitle("家庭成员");
        // Both extras are expected; the bean is dereferenced straight away, so a missing
        // "FamilyParents" extra fails at the next line.
        familyParentsBean = (FamilyInfoMode.FamilyParentsBean) getIntent().getSerializableExtra("FamilyParents");
        childId = getIntent().getStringExtra("childid");
        PhotoUtils.CircleCr(mContext, familyParentsBean.getImage(), mBind.imgPhoto);
        mBind.tvName.setText(familyParentsBean.getParentName());
        mBind.tvBetween.setText(familyParentsBean.getRelation());
        mBind.tvPhone.setText(familyParentsBean.getPhone());
        // The invitation text is built once from the member's name and phone and reused by both
        // the SMS and the share actions.
        invitecontent = familyParentsBean.getParentName() + "邀请您加入示例应用，您的账号" + familyParentsBean.getPhone() + "下载地址：https://static.app.example/dist/index.html#/loginh5?type=2";

        mBind.linSMS.setOnClickListener(v -> {
            MyUtils.CallSMS(mContext, familyParentsBean.getPhone(), invitecontent);
        });

        mBind.linRelation.setOnClickListener(v -> {
            // SEND_SMS is requested before sharing: a full grant shares, a partial grant only
            // shows a toast, and a denial still shares.
            XXPermissions.with(this)
                    .permission(Permission.SEND_SMS)
                    .request(new OnPermissionCallback() {

                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (all) {
                                new ShareAction(MembersActivity.this).withText(invitecontent).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                            } else {
                                RxToast.showToast("请允许相关权限");
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // The invitation is shared as text, which needs no SMS permission.
                            new ShareAction(MembersActivity.this).withText(invitecontent).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
                        }
                    });
        });

        String userId = (String) SPUtils.get(Constant.USERID, "");
        // The length check stops an empty stored user id from matching an empty parent id; without
        // a match the row gets no click listener and img5 is hidden.
        if (userId.length() > 0 && userId.equals(familyParentsBean.getParentId())) {
            mBind.reAlterRelation.setOnClickListener(v -> {
                showPopFromBottom(v);
            });
            mBind.img5.setVisibility(View.VISIBLE);
        } else {
            mBind.img5.setVisibility(View.GONE);
        }
    }

    public void showPopFromBottom(View v) {
        // A new popup is built on every click from the child id, the member and the relation text
        // view, and is shown centred over lin_main.
        relationPopWin = new RelationPopWin(this, childId, familyParentsBean, mBind.tvBetween);
        relationPopWin.showAtLocation((View) findViewById(R.id.lin_main), Gravity.CENTER, 0, 0);
    }

    /**
     * One listener is reused for every share; only result, error and cancel produce toasts.
     */
    UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            RxToast.showToast("分享成功");

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            RxToast.showToast("分享失败");

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            RxToast.showToast("分享取消");

        }
    };
}
