/*
 * Runs the scanner screen: the camera feed, or a QR image picked from the gallery, produces text
 * that onScanQRCodeSuccess sorts into one of three formats. Card codes show a confirmation dialog,
 * and on confirm the presenter adds or replaces a card for the stored child. Other identifiers go
 * to the presenter, and the first match it returns opens a friend profile. Presenter replies come
 * back through Success and Fail, which either close the screen or restart detection. The camera
 * runs only between onStart and onStop.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityScanCodeBinding;
import com.zenlalix.parents.im.contact.FriendProfileActivity;
import com.zenlalix.parents.mvp.contract.ScanCodeContract;
import com.zenlalix.parents.mvp.model.AddMode;
import com.zenlalix.parents.mvp.presenter.ScanCodePresenter;
import com.zenlalix.parents.utils.DialogUtils;
import com.zenlalix.parents.utils.FileUtil;
import com.zenlalix.parents.utils.MyApp;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PermissionUtil;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ScanCodeActivity extends BaseMvpActivity<ScanCodePresenter, ActivityScanCodeBinding> implements ScanCodeContract.View, QRCodeView.Delegate{

    /**
     * Request code for the gallery pick; onActivityResult only decodes results that carry this
     * code with RESULT_OK and non-null data.
     */
    private static final int RESULT_IMAGE = 100;

    /**
     * Launch mode read from the "type" extra, or -1 when it is absent. A value of 1 makes
     * confirmed cards replace the current one, and any other value adds a card; only 0 or 1 shows
     * the manual-add entry.
     */
    private int type;

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    public void initComponent() {
        NavigationbarColor = 2;

        mBind.imgLeft.setOnClickListener(view -> finish());

        mBind.imgRight.setOnClickListener(view -> {
            // The picker opens only when PermissionUtil.checkPermission returns true; otherwise
            // the tap does nothing here.
            if (PermissionUtil.checkPermission(this)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, RESULT_IMAGE);
            }
        });

        type = getIntent().getIntExtra("type", -1);

        if (type == 0 || type == 1) {
            mBind.tvManualAdd.setVisibility(View.VISIBLE);
        } else {
            mBind.tvManualAdd.setVisibility(View.GONE);
        }

        mBind.tvManualAdd.setOnClickListener(view -> {
            // Manual entry replaces this screen rather than stacking on it, so pressing back from
            // there does not come back to the scanner.
            RxActivityTool.skipActivity(mContext, AddcardActivity.class);
            finish();
        });

        // Registers this activity for the scan callbacks; without it, decoded text and brightness
        // changes would never reach the methods below.
        mBind.zxingview.setDelegate(this);
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The camera is released again in onStop, so it runs only while the screen is started, and
        // not while the gallery picker covers it.
        mBind.zxingview.startCamera();
        mBind.zxingview.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        mBind.zxingview.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        mBind.zxingview.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        if (result != null && !"".equals(result)) {
            // Formats are tried in order: the bracketed-prefix form split on "::", then a comma
            // pair, then a plain identifier. For example "[qxueyun]A::B" loses the prefix to give
            // "A::B" and splits to ["A","B"]. The limit of -1 keeps a trailing empty part, so
            // "A::" gives ["A",""].
            if (result.contains("[qxueyun]") && result.contains("::")) {
                String infos[] = result.substring("[qxueyun]".length()).split("::", -1);
                // While a confirmation dialog is already open, repeated detections return here, so
                // only one dialog is shown.
                if (DialogUtils.getDialog() != null && DialogUtils.getDialog().isShowing()) {
                    return;
                }
                DialogUtils.showDialog(this, infos[0], infos[1], new DialogUtils.DialogClickListener() {
                    @Override
                    public void click() {
                        String childId = MyUtils.ChildInfo().getStudentId();
                        String schoolId = MyUtils.ChildInfo().getSchoolId();
                        // The first part goes to the presenter as the second argument and the
                        // second part as the fourth, with an empty third; child and school ids
                        // come from the stored child info.
                        showLoading();
                        if (type == 1) {
                            mPresenter.replaceCard(childId, infos[0], "", infos[1], schoolId);
                        } else {
                            mPresenter.addCard(childId, infos[0], "", infos[1], schoolId);
                        }
                    }

                    @Override
                    public void cancal() {
                        // Cancelling resumes detection so that another code can be scanned.
                        mBind.zxingview.startSpot();
                    }
                });
            } else if (result.contains(",")) {
                // Comma pairs are handled like the prefixed form, e.g. "A,B" splits to ["A","B"]
                // and "A," to ["A",""].
                String[] infos = result.split(",", -1);
                if (DialogUtils.getDialog() != null && DialogUtils.getDialog().isShowing()) {
                    return;
                }
                DialogUtils.showDialog(this, infos[0], infos[1], new DialogUtils.DialogClickListener() {
                    @Override
                    public void click() {
                        String childId = MyUtils.ChildInfo().getStudentId();
                        String schoolId = MyUtils.ChildInfo().getSchoolId();
                        showLoading();
                        if (type == 1) {
                            mPresenter.replaceCard(childId, infos[0], "", infos[1], schoolId);
                        } else {
                            mPresenter.addCard(childId, infos[0], "", infos[1], schoolId);
                        }
                    }

                    @Override
                    public void cancal() {
                        mBind.zxingview.startSpot();
                    }
                });
            } else if (result.startsWith("p") || result.startsWith("t") || (result.startsWith("1") && result.length() == 11)) {
                mPresenter.requestAddMore(result);
            } else {
                RxToast.showToast("请扫描相应的二维码");
            }
        } else {
            RxToast.showToast("请扫描相应的二维码");
        }
        // Restarts detection after each handled result; the early returns above skip this while a
        // dialog is showing.
        mBind.zxingview.startSpot();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean b) {
        String tipText = mBind.zxingview.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        // True appends the low-light hint once; false cuts the tip back to the text before the
        // hint. For example "Scan" becomes "Scan" plus the hint when it gets dark, and "Scan"
        // again when light returns.
        if (b) {
            if (!tipText.contains(ambientBrightnessTip)) {
                mBind.zxingview.getScanBoxView().setTipText(tipText + ambientBrightnessTip);
            }
        } else {
            if (tipText.contains(ambientBrightnessTip)) {
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mBind.zxingview.getScanBoxView().setTipText(tipText);
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restarts spotting with the scan box after any return from the picker, including a
        // cancelled pick.
        mBind.zxingview.startSpotAndShowRect();
        if (requestCode == RESULT_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // The Uri is resolved to a file path and decoded; the decoded text goes to the
            // delegate's onScanQRCodeSuccess, just as a camera scan does.
            mBind.zxingview.decodeQRCode(FileUtil.getImageAbsolutePath(this, selectedImage));
        }
    }

    @Override
    public void Success(List<AddMode> response) {
        // A null list does nothing and an empty one shows the hint toast. Otherwise only the first
        // entry's Qcode is used, as the user id to look up.
        if (response != null) {
            if (response.size() == 0) {
                RxToast.showToast("请扫描相应的二维码");
            } else {
                List<String> list = new ArrayList<>();
                list.add(response.get(0).getQcode());
                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        ToastUtil.toastShortMessage(desc);
                    }

                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        ChatInfo chatInfo = new ChatInfo();
                        chatInfo.setId(response.get(0).getQcode());
                        // Starting from the application context instead of this activity requires
                        // FLAG_ACTIVITY_NEW_TASK. The scanner closes only after the lookup
                        // succeeds; a lookup error just shows its description.
                        Intent intent = new Intent(MyApp.getInstance(), FriendProfileActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("content", chatInfo);
                        MyApp.getInstance().startActivity(intent);
                        finish();
                    }
                });
            }
        }
    }

    @Override
    public void Success() {
        hideDialog();
        finish();
    }

    @Override
    public void Fail(String msg) {
        // Clears the loading state set when the dialog was confirmed, shows the message and
        // resumes scanning for another try.
        hideLoading();
        toastShow(msg);
        mBind.zxingview.startSpot();
    }

}
