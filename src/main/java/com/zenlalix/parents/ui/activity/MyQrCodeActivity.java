/*
 * Shows a QR code for the current user, with the child's photo, name and account taken from the
 * "info" intent extra, and lets the user save it as an image. initComponent encodes the stored IM
 * user id into a 400 by 400 bitmap, passing the launcher icon as logo, keeps it in qrCodeBitmap
 * and displays it. The download button opens SavePopWin, whose download entry saves that same
 * bitmap, so qrCodeBitmap links creating the code to saving it.
 */
package com.zenlalix.parents.ui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;

import cn.bingoogolapple.qrcode.core.BGAQRCodeUtil;
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityMyQrCodeBinding;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.BasePresenter;
import com.zenlalix.parents.ui.pop.SavePopWin;
import com.zenlalix.parents.utils.CodeUtils;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.zenlalix.parents.utils.SaveNetPhotoUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.io.IOException;

public class MyQrCodeActivity extends BaseMvpActivity<BasePresenter, ActivityMyQrCodeBinding> {

    /**
     * A new instance is created on each download tap.
     */
    SavePopWin savePopWin;//保存二维码弹窗

    @Override
    public void initComponent() {
        // Stored IM user id, or an empty string when none is stored; this is the QR content.
        String data = (String) SPUtils.get(Constant.IM_USERID, "");
        NavigationbarColor = 2;
        mBind.imgLeft.setOnClickListener(v -> {
            finish();
        });
        // Without this extra, the header views keep their layout contents.
        childinfoMode = (ChildinfoMode) getIntent().getSerializableExtra("info");
        if (childinfoMode != null) {
            PhotoUtils.CircleCr(mContext, childinfoMode.getImage(), mBind.imgChildPhoto);
            mBind.tvName.setText(childinfoMode.getUserName());
            mBind.tvQAccount.setText(childinfoMode.getExueCode());
        }
        mBind.tvCenter.setText("我的二维码");
        mBind.imgDownload.setOnClickListener(v -> {
            showPopFromBottom(v);
        });
        qrCodeBitmap = CodeUtils.createImage(data, 400, 400, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
        mBind.myRqCode.setImageBitmap(qrCodeBitmap);
    }

    Bitmap qrCodeBitmap;

    public void showPopFromBottom(View view) {
        // The click listener below handles the popup's entries; it is centred over the re_my_code
        // view.
        savePopWin = new SavePopWin(MyQrCodeActivity.this, onClickListener);
        //显示窗口
        savePopWin.showAtLocation((View) findViewById(R.id.re_my_code), Gravity.CENTER,
                0, 0); //设置layout在PopupWindow中显示的位置
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_download://下载二维码
                    try {
                        // Holds the bitmap made in initComponent; the null check skips saving when
                        // creation returned nothing.
                        if (qrCodeBitmap != null)
                            SaveNetPhotoUtils.saveFile(mContext, qrCodeBitmap);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Failure is reported by toast, and the stack trace goes to the log.
                        RxToast.showToast("保存失败");
                    }
                    // The popup closes whether or not the save succeeded; a failed save is told.
                    savePopWin.dismiss();
                    break;
                default:
                    break;
            }
        }

    };

    private void createEnglishQRCode(String content) {
        // 异步生成二维码图片
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.app_logo);
                return QRCodeEncoder.syncEncodeQRCode("张三", BGAQRCodeUtil.dp2px(mContext, 150), Color.parseColor("#ff0000"), logoBitmap);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    qrCodeBitmap = bitmap;
                    mBind.myRqCode.setImageBitmap(qrCodeBitmap);
                } else {
                    RxToast.showToast("二维码生成失败");
                }
            }
        }.execute();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_qr_code;
    }

    @Override
    protected boolean isVisibleTitle() {
        // Hides the base title bar; the layout's own back button and centre title take its place.
        return false;
    }

    /**
     * Child shown in the header, read from the "info" extra.
     */
    ChildinfoMode childinfoMode;
}
