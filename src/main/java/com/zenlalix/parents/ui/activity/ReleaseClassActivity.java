/*
 * Lists the user's classes, lets them be ticked on and off, and returns the ticked ones to the
 * caller. Tapping the right title "完成" puts selectedClasses into the launching intent under
 * "ClassData" and finishes with RESULT_OK, which ReleaseActivity reads. The left button finishes
 * without a result. The right title is grey while nothing is chosen and takes the theme colour
 * otherwise. When exactly one class loads, it is chosen automatically.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityReleaseClassBinding;
import com.zenlalix.parents.mvp.contract.ReleaseClassContract;
import com.zenlalix.parents.mvp.model.RelaseClassMode;
import com.zenlalix.parents.mvp.presenter.ReleaseClassPresenter;
import com.zenlalix.parents.ui.adapter.ReleaseClassAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReleaseClassActivity extends BaseMvpActivity<ReleaseClassPresenter, ActivityReleaseClassBinding> implements ReleaseClassContract.View {

    List<RelaseClassMode> datas = new ArrayList<>();
    /**
     * Holds the same objects as datas, so a class can be removed by reference when it is ticked
     * off.
     */
    List<RelaseClassMode> selectedClasses = new ArrayList<>();
    ReleaseClassAdapter mAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_release_class;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("选择班级");
        titleBar.setRightTitle("完成");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.text_gray_6));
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
                // The launching intent is reused to carry the result; the list is returned even
                // when it is empty.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("ClassData", (Serializable) selectedClasses);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mBind.rvRelaseList.setLayoutManager(mLayoutManager);
        mAdapter = new ReleaseClassAdapter(R.layout.item_release_class, datas);
        mBind.rvRelaseList.setAdapter(mAdapter);
        // isSelect == false marks a chosen class
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A class enters selectedClasses when isSelect goes from true to false and leaves it
            // when it goes back to true.
            if (datas.get(position).isSelect) {
                datas.get(position).isSelect = false;
                mAdapter.notifyDataSetChanged();
                selectedClasses.add(datas.get(position));
                // The colour stays on while any class is chosen; it turns grey when none is.
                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
            } else {
                datas.get(position).isSelect = true;
                mAdapter.notifyDataSetChanged();
                selectedClasses.remove(datas.get(position));
                titleBar.setRightColor(mContext.getResources().getColor(selectedClasses.isEmpty() ? R.color.text_gray_6 : R.color.the_theme_color));
            }
        });

        // Loading is started here; rows appear only when Success adds them to datas.
        mPresenter.getChildrenClassList("1");
    }

    @Override
    public void Success(List<RelaseClassMode> list) {
        // Loaded rows are appended to datas; a null list leaves the screen empty.
        if (list != null) {
            datas.addAll(list);
            // With a single class there is nothing to choose, so it is marked chosen and the right
            // title is coloured, letting the user confirm straight away; with two or more nothing
            // is preselected.
            if (datas.size() == 1) {
                datas.get(0).isSelect = false;
                selectedClasses.add(datas.get(0));
                titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Load errors are ignored and the list stays as it was.
     */
    @Override
    public void Fail(String msg) {

    }
}
