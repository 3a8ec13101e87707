// Stand-in for PictureSelector 2.x: the options of one gallery request, sent as a system picker intent.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {

    private final Activity mActivity;
    private boolean mCompress;
    private int mMaxSelectNum = 9;
    private List<LocalMedia> mSelection = new ArrayList<>();

    PictureSelectionModel(Activity activity) {
        mActivity = activity;
    }

    /**
     * The engine is ignored; the library uses it to draw its own in-app gallery, while forResult
     * here hands off to the system picker.
     */
    public PictureSelectionModel imageEngine(ImageEngine engine) {
        return this;
    }

    public PictureSelectionModel isCompress(boolean compress) {
        mCompress = compress;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel selectionData(List<LocalMedia> selection) {
        mSelection = selection == null ? new ArrayList<>() : new ArrayList<>(selection);
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.remember(mActivity, mCompress, mMaxSelectNum, mSelection);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectNum > 1);
        mActivity.startActivityForResult(intent, requestCode);
    }
}
