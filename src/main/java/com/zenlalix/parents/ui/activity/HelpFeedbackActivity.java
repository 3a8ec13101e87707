/*
 * Collects a feedback text, up to three pictures picked from the gallery and a phone number, and
 * sends them through the presenter. Each picked picture's local path goes into mPaths and is shown
 * as a 72dp thumbnail in linImages. On submit, an empty text stops with a toast. With no pictures
 * the feedback is sent at once with an empty URL list; otherwise the presenter uploads the paths
 * first, and ImgSuccess turns the returned beans into URLs and sends. HlepSuccess toasts and
 * closes the screen, while Fail only shows the message.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityHelpFeedbackBinding;
import com.zenlalix.parents.mvp.contract.HlepFeedbackContract;
import com.zenlalix.parents.mvp.presenter.HelpFeedbackPresenter;
import com.zenlalix.parents.utils.FileUtil;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.PermissionUtil;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈: a text, up to three pictures and a phone; the pictures are uploaded first.
 */
public class HelpFeedbackActivity extends BaseMvpActivity<HelpFeedbackPresenter, ActivityHelpFeedbackBinding> implements HlepFeedbackContract.View {

    private static final int RESULT_IMAGE = 100;
    private static final int MAX_IMAGES = 3;
    /**
     * Local file paths of the pictures picked so far, in picking order; the thumbnails are added
     * to linImages in the same order.
     */
    List<String> mPaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_feedback;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("帮助与反馈");
        mBind.imgAdd.setOnClickListener(view -> {
            // The gallery opens only when the permission check passes; otherwise the tap does
            // nothing here.
            if (PermissionUtil.checkPermission(this)) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, RESULT_IMAGE);
            }
        });
        mBind.tvSubmit.setOnClickListener(view -> {
            // The text is trimmed only for this check; send reads and passes it untrimmed, so
            // whitespace-only input is refused but padded text goes out as typed.
            if (TextUtils.isEmpty(mBind.edContent.getText().toString().trim())) {
                RxToast.showToast("请输入反馈内容");
                return;
            }
            if (mPaths.isEmpty()) {
                send(new ArrayList<>());
            } else {
                mPresenter.setPicUrl(mPaths);
            }
        });
    }

    /**
     * Both routes to the request end here (direct submit and ImgSuccess), so the text and phone
     * are read at send time, after any upload has finished.
     */
    private void send(List<String> urls) {
        mPresenter.requestFeedback("2", Constant.clientUserType, MyUtils.getAppVersionName(mContext),
                mBind.edContent.getText().toString(), urls, mBind.edPhone.getText().toString());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RESULT_IMAGE && resultCode == RESULT_OK && data != null) {
            String path = FileUtil.getImageAbsolutePath(this, data.getData());
            if (path != null) {
                mPaths.add(path);
                ImageView image = new ImageView(mContext);
                int size = MyUtils.dp2px(72);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMarginEnd(MyUtils.dp2px(8));
                // Inserting at childCount - 1 keeps whatever view is last in linImages at the end;
                // for example, with a single child at index 0, the first thumbnail takes index 0
                // and that child moves to index 1.
                mBind.linImages.addView(image, mBind.linImages.getChildCount() - 1, params);
                PhotoUtils.pictures(mContext, path, image);
                // Once the third path is added the add button is hidden, which is what caps the
                // picks at MAX_IMAGES.
                if (mPaths.size() >= MAX_IMAGES) {
                    mBind.imgAdd.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void ImgSuccess(List<FileLoadBean> list) {
        // The URLs keep the order of the returned list.
        List<String> urls = new ArrayList<>();
        for (FileLoadBean bean : list) {
            urls.add(bean.getAccessUrl());
        }
        send(urls);
    }

    @Override
    public void HlepSuccess() {
        RxToast.showToast("提交成功，感谢您的反馈");
        finish();
    }

    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);
    }
}
