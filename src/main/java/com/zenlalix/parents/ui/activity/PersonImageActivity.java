/*
 * Shows the avatar passed in the "ImgPhoto" extra. The title bar's right button opens a pop-up
 * menu to take a photo, pick one from the gallery or save the shown image. A new picture from
 * either source becomes a local file path, which is shown at once and handed to the presenter for
 * upload. ImgSuccess then sends the uploaded URL as the new avatar, and Success toasts and closes
 * the screen. The pop-up is created anew on each tap of the right button and kept in a field so
 * the shared click listener can dismiss it.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.databinding.ActivityPersonImageBinding;
import com.zenlalix.parents.mvp.contract.PersonalContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.PersonalPresenter;
import com.zenlalix.parents.ui.pop.PersonPhotoPopWin;
import com.zenlalix.parents.utils.FileUtil;
import com.zenlalix.parents.utils.PermissionUtil;
import com.zenlalix.parents.utils.PhotoUtils;
import com.zenlalix.parents.utils.SaveNetPhotoUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 个人头像: shows the avatar big; the menu takes a photo, picks one from the album or saves the
 * shown one. A new photo is uploaded and becomes the parent's avatar.
 */
public class PersonImageActivity extends BaseMvpActivity<PersonalPresenter, ActivityPersonImageBinding> implements PersonalContract.View {

    /**
     * The two request codes keep the camera and gallery results apart in onActivityResult.
     */
    private static final int RESULT_CAMERA = 101;
    private static final int RESULT_IMAGE = 102;
    PersonPhotoPopWin personPhotoPopWin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_image;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("个人头像");
        titleBar.setRightTitle("更多");
        PhotoUtils.pictures(mContext, getIntent().getStringExtra("ImgPhoto"), mBind.imgPhoto);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                personPhotoPopWin = new PersonPhotoPopWin(mContext, onClickListener);
                personPhotoPopWin.showAtLocation(mBind.imgPhoto, Gravity.BOTTOM, 0, 0);
            }
        });
    }

    /**
     * Every option first dismisses the menu; the field was set in onRightClick just before the
     * menu could be tapped.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            personPhotoPopWin.dismiss();
            if (v.getId() == R.id.tv_pictures) {
                // No output URI is given, so the camera returns only a small bitmap in the result
                // extras, which onActivityResult writes to a file.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), RESULT_CAMERA);
            } else if (v.getId() == R.id.tv_album) {
                // The gallery opens only after the permission check passes.
                if (PermissionUtil.checkPermission(PersonImageActivity.this)) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, RESULT_IMAGE);
                }
            } else if (v.getId() == R.id.tv_save) {
                Drawable drawable = mBind.imgPhoto.getDrawable();
                try {
                    // Only a BitmapDrawable is saved; any other drawable, or none at all, makes
                    // the tap do nothing.
                    if (drawable instanceof BitmapDrawable) {
                        SaveNetPhotoUtils.saveFile(mContext, ((BitmapDrawable) drawable).getBitmap());
                    }
                } catch (IOException e) {
                    // A failed save only shows a toast; the menu is already closed.
                    RxToast.showToast("保存失败");
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without data ends here for both request codes.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String path = null;
        if (requestCode == RESULT_IMAGE) {
            path = FileUtil.getImageAbsolutePath(this, data.getData());
        } else if (requestCode == RESULT_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // 相机只返回缩略图：先存成文件再上传
            File file = new File(getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            // Each shot gets its own cache file named by the current time. If opening or writing
            // the file fails, path stays null and nothing is shown or uploaded.
            try (FileOutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 90, out);
                path = file.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (path != null) {
            // The new picture is shown locally right away, before the upload result comes back.
            PhotoUtils.pictures(mContext, path, mBind.imgPhoto);
            mPresenter.setPicUrl(new File(path));
        }
    }

    @Override
    public void ImgSuccess(FileLoadBean data) {
        // The uploaded file's access URL goes as the third argument, with "family" first and null
        // second.
        mPresenter.Modifyparents("family", null, data.getAccessUrl());
    }

    @Override
    public void Success(ChildinfoMode data) {
        // The returned data is not read; any success toasts and closes.
        RxToast.showToast("修改成功");
        finish();
    }
}
