/*
 * Lets the user write a post, attach up to picNum pictures and choose target classes, then
 * publishes it through the presenter. Picked images come back in onActivityResult, which fills
 * mSelectList with compressed paths and, below the limit, a trailing "" entry. The chosen classes
 * come back from ReleaseClassActivity under the "ClassData" extra. On publish, ReleaseDynamic
 * checks the text and classes. With no real image it calls setRelease directly; otherwise it calls
 * setPicUrl, and the ImgSuccess callback later sends the access URLs of the uploaded images to
 * setRelease.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.bean.ClassResBean;
import com.zenlalix.parents.bean.FileLoadBean;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityReleaseBinding;
import com.zenlalix.parents.mvp.contract.ReleaseContract;
import com.zenlalix.parents.mvp.model.RelaseClassMode;
import com.zenlalix.parents.mvp.presenter.ReleasePresenter;
import com.zenlalix.parents.ui.adapter.NineGridAdapter;
import com.zenlalix.parents.utils.ButtonUtils;
import com.zenlalix.parents.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxkit.view.RxToast;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 创建发布项
 *
 */
public class ReleaseActivity extends BaseMvpActivity<ReleasePresenter, ActivityReleaseBinding> implements ReleaseContract.View {


    /**
     * Request code for ReleaseClassActivity; the image picker uses the literal 188, and
     * onActivityResult tells the two apart by these values.
     */
    private int CLASSID = 100;
    private int Two = 2;
    NineGridAdapter adapter;
    /**
     * Stays null until the class picker first returns OK; ClassList treats null as no classes.
     */
    List<RelaseClassMode> selectedClasses;
    /**
     * This same list instance is handed to NineGridAdapter, so it is cleared and refilled in place
     * and then followed by notifyDataSetChanged, never reassigned.
     */
    List<String> mSelectList = new ArrayList<>();
    /**
     * The picker's own entries, passed back through selectionData so the picker reopens with the
     * previous selection.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the picker's selection count and the grid size, and decides whether the trailing
     * "" entry is added.
     */
    int picNum = 9;

    @Override
    public void initComponent() {
        mBind.rvRelase.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new NineGridAdapter(ReleaseActivity.this, mSelectList, mBind.rvRelase);
        adapter.setMaxSize(picNum);
        mBind.rvRelase.setAdapter(adapter);
        // Tapping the grid's add entry opens the image picker.
        adapter.setOnAddPicturesListener(() -> pickImage());

        //取消发布
        mBind.tvCancel.setOnClickListener(view -> {
            finish();
        });

        //确定发布
        mBind.btnRelase.setOnClickListener(view -> {
            // Taps that ButtonUtils reports as a fast repeat are ignored, so one publish is not
            // sent twice.
            if (ButtonUtils.isFastDoubleClick(R.id.btn_relase)) {
            } else {
                ReleaseDynamic();
            }
        });


        //选择班级
        mBind.rvSelectorClass.setOnClickListener(view -> {
            RxActivityTool.skipActivityForResult(this, ReleaseClassActivity.class, CLASSID);
        });


        //发布内容监听
        mBind.edReleaseCon.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Past 500 characters the counter is not updated and keeps its last value, for
                // example "500/500" when a 501st character is typed.
                if (s.length() > 500) {
                    return;
                } else {
                    mBind.tvNumberWord.setText(s.length() + "/500");
                }
            }
        });

    }

    private void pickImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .maxSelectNum(picNum)
                .selectionData(selectList)
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result replaces the whole previous image list rather than appending to it.
        if (requestCode == 188) {
            if (resultCode == RESULT_OK) {
                mSelectList.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        LocalMedia localMedia = selectList.get(i);
                        if (localMedia != null) {
                            // Only entries that carry a compressed path are shown or uploaded;
                            // entries without one are dropped silently.
                            if (localMedia.getCompressPath() != null) {
                                mSelectList.add(localMedia.getCompressPath());
                            }
                        }
                    }
                }
                // With 3 pictures the list becomes [p1, p2, p3, ""] and with none it is [""]; with
                // 9 no "" entry is added.
                if (mSelectList.size() < picNum) {
                    mSelectList.add("");
                }
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == CLASSID) {
            if (resultCode == RESULT_OK) {
                // Replaces any earlier class choice; an empty returned list empties the selection
                // but leaves the label text as it was.
                selectedClasses = (List<RelaseClassMode>) data.getExtras().getSerializable("ClassData");

                if (selectedClasses != null) {
                    if (selectedClasses.size() > 0) {
                        mBind.tvClassName.setText("已选择" + selectedClasses.size() + "个班级");
                    }
                }
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_release;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void success(String data) {
        RxToast.showToast("发布成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void Fail(String msg) {
        RxToast.showToast(msg);
    }

    @Override
    public void ImgSuccess(List<FileLoadBean> img) {
        // Keeps the order of the upload results, one URL per returned file, and sends the current
        // text and classes with them.
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            strings.add(img.get(i).getAccessUrl());
        }
        mPresenter.setRelease(Constant.clientUserType,
                mBind.edReleaseCon.getText().toString(),
                strings,
                ClassList());
    }


    /**
     * Builds new ClassBean objects on every call, copying class id, student id and class name; it
     * returns an empty list when nothing is chosen.
     */
    private List<ClassResBean.ClassBean> ClassList() {
        List<ClassResBean.ClassBean> data = new ArrayList<>();

        if (selectedClasses != null) {
            for (int i = 0; i < selectedClasses.size(); i++) {
                ClassResBean.ClassBean classResBean = new ClassResBean.ClassBean();

                classResBean.setClassId(selectedClasses.get(i).getClassId());
                classResBean.setStudentId(selectedClasses.get(i).getStudentId());
                classResBean.setClassName(selectedClasses.get(i).getClassName());
                data.add(classResBean);
            }
        }

        return data;
    }

    private void ReleaseDynamic() {
        // Checks run in order: text first, then classes, so only the first missing item is
        // reported.
        if (TextUtils.isEmpty(mBind.edReleaseCon.getText().toString())) {
            RxToast.showToast("请输入发布内容");
            return;
        }

        if (ClassList().size() == 0) {
            RxToast.showToast("请选择发布班级");
            return;
        }

        // A list that is empty or starts with the "" placeholder means no pictures, so the post
        // goes out with null images and no upload.
        if (mSelectList.size() == 0 || TextUtils.isEmpty(mSelectList.get(0))) {
            mPresenter.setRelease(Constant.clientUserType,
                    mBind.edReleaseCon.getText().toString(),
                    null,
                    ClassList());
        } else {
            //上传图片
            mPresenter.setPicUrl(mSelectList);
        }
    }

    /**
     * Drops the picker entry at the given position, ignoring positions past the end; mSelectList
     * is not changed here.
     */
    public void remove(int position) {
        if (selectList != null && position < selectList.size()) {
            selectList.remove(position);
        }
    }


    /**
     * 多图片压缩
     */
    private void compressMore(final List<String> files) {
        final LinkedList<Runnable> tasks = new LinkedList<>();
        final List<String> newList = new ArrayList<>();
        final Handler handler = new Handler();
        for (String path : files) {
            if (path.equals("")) {
                continue;
            }
            class Task implements Runnable {
                String path;

                Task(String path) {
                    this.path = path;
                }

                @Override
                public void run() {
                    Luban.with(mContext)
                            .load(new File(path))
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    newList.add(file.getPath());
                                    if (!tasks.isEmpty()) {
                                        Runnable runnable = tasks.pop();
                                        handler.post(runnable);
                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                }
                            }).launch();
                }
            }
            tasks.add(new Task(path));
        }
        handler.post(tasks.pop());
    }

}
