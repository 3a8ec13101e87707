/*
 * Lets the user find another user by a typed query or open a QR scanner. The search key sends the
 * text to the presenter; Success takes the first match's Qcode, checks it with the IM SDK's
 * getUsersInfo, and then opens FriendProfileActivity with a ChatInfo holding only that id. The
 * screen also shows the user's own stored number and closes the keyboard when a tap lands outside
 * the focused field or the screen finishes.
 */
package com.zenlalix.parents.im.menu;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ContactAddActivityBinding;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.mvp.contract.AddMoreContract;
import com.zenlalix.parents.mvp.model.AddMode;
import com.zenlalix.parents.mvp.presenter.AddMorePresenter;
import com.zenlalix.parents.ui.activity.ScanCodeActivity;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.SPUtils;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class AddMoreActivity extends BaseMvpActivity<AddMorePresenter, ContactAddActivityBinding> implements AddMoreContract.View {
    @Override
    public void initComponent() {
        titleBar.setLeftIcon(R.drawable.icon_back_all);
        titleBar.setTitle(getResources().getString(R.string.add_friend));
        tv_qxue=findViewById(R.id.tv_qxue);
        // Reads the stored "QSTUDENT" value; when it was never saved the label shows the prefix
        // with an empty number.
        tv_qxue.setText("我的Q学号："+SPUtils.get("QSTUDENT",""));
        mBind.editSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

            }
        });
        mBind.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The hint tag is shown only while the field is empty, so it disappears on the
                // first typed character and returns when the text is cleared.
                if (editable!=null && !editable.equals("") && editable.length() > 0) {
                    mBind.tvSearchTag.setVisibility(View.GONE);
                }
                else {
                    mBind.tvSearchTag.setVisibility(View.VISIBLE);
                }
            }
        });
        mBind.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits; returning true consumes it, while
                // other actions return false and keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    //搜索键点击事件
                    mPresenter.requestAddMore(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        // The scanner opens only when every requested permission was granted; a partial grant
        // shows a toast asking for camera access.
        mBind.relScan.setOnClickListener((v)-> XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all) {
                    RxActivityTool.skipActivity(mContext, ScanCodeActivity.class);
                }else {
                    RxToast.showToast("请开启相机权限");
                }
            }
        }));
    }
    private void getUserInfo(final String userId) {
        List<String> users = new ArrayList<>();
        users.add(userId);
        //通过 userId 查询用户资料
        V2TIMManager.getInstance().getUsersInfo(users, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onError(int code, String desc) {
                ToastUtil.toastShortMessage(desc);

            }

            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                // Passing a ChatInfo rather than a ContactItemBean makes FriendProfileActivity
                // keep it as its cInfo.
                ChatInfo contact = new ChatInfo();
                contact.setId(userId);
                Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("content", contact);
                MyApp.getInstance().startActivity(intent);
            }
        });
    }
    private TextView tv_qxue;

    @Override
    public void finish() {
        super.finish();
        // Uses the search field's window token after super.finish to close the keyboard as the
        // screen goes away.
        SoftKeyBoardUtil.hideKeyBoard(mBind.editSearch.getWindowToken());
    }
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The raw touch point and the global visible rect are both screen coordinates, so a tap at
        // (500, 900) outside a field spanning (0,200)-(1080,320) clears focus and hides the
        // keyboard, while taps inside leave it open.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // The touch is always passed on, so a tap that closes the keyboard still reaches the view
        // underneath.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void Success(List<AddMode> addModes) {
        // A null list shows nothing, an empty one a no-data toast, and with several matches only
        // the first is opened.
        if (addModes!=null){
            if (addModes.size()>0){
                //查询并打开用户资料
                getUserInfo(addModes.get(0).getQcode());
            }else {
                RxToast.info("暂无数据");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_add_activity;
    }
}
