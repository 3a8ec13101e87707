/*
 * Reads IMEI, ICCID and an optional phone, checks them in that order, and asks the presenter to
 * bind the card to the child from MyUtils.ChildInfo(). Success closes the screen, and failure
 * shows the message it is given.
 */
package com.zenlalix.parents.ui.activity;

import android.text.TextUtils;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddcardBinding;
import com.zenlalix.parents.mvp.contract.AddCardContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.AddCardPresenter;
import com.zenlalix.parents.utils.MyUtils;
import com.tamsiree.rxkit.view.RxToast;

/**
 * Binds a student card to the selected child by typing its IMEI and ICCID; the phone is optional.
 */
public class AddcardActivity extends BaseMvpActivity<AddCardPresenter, ActivityAddcardBinding> implements AddCardContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcard;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("手动添加");
        mBind.btnSubmit.setOnClickListener(view -> {
            // Inputs are trimmed, so text of spaces alone counts as empty below.
            String imei = mBind.edImei.getText().toString().trim();
            String iccid = mBind.edIccid.getText().toString().trim();
            // IMEI is checked before ICCID, so only the first missing field is reported.
            if (TextUtils.isEmpty(imei)) {
                RxToast.showToast("请输入IMEI号");
            } else if (TextUtils.isEmpty(iccid)) {
                RxToast.showToast("请输入ICCID号");
            } else {
                // The child is looked up at submit time, and no request is made while there is
                // none.
                ChildinfoMode.ChildBaseInfoBean child = MyUtils.ChildInfo();
                if (child == null) {
                    RxToast.showToast("请先添加孩子");
                    return;
                }
                // The arguments go in the order student id, IMEI, phone, ICCID, school id; the
                // phone may be an empty string.
                mPresenter.addCard(child.getStudentId(), imei, mBind.edPhone.getText().toString().trim(), iccid, child.getSchoolId());
            }
        });
    }

    @Override
    public void Success() {
        RxToast.showToast("绑定成功");
        finish();
    }

    /**
     * Shows the message the presenter passes, and the screen stays open for another try.
     */
    @Override
    public void Fail(String msg) {
        toastShow(msg);
    }
}
