/*
 * Lets the user pick weekdays for a repeat rule and hands the list back to the caller under
 * ClassData. An incoming selectorrepeat list is shown as is. When it is missing or empty, seven
 * unselected entries from Sunday to Saturday are built, and that order becomes the order of the
 * mask digits the caller builds. Taps toggle an entry in place, and only the Save title action
 * returns a result.
 */
package com.zenlalix.parents.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityRepeatBinding;
import com.zenlalix.parents.mvp.model.SeleetorRepeatMode;
import com.zenlalix.parents.ui.adapter.RepeatAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RepeatActivity extends BaseMvpActivity<BasePresenter, ActivityRepeatBinding> {

    /**
     * Sunday comes first, and this index order sets the digit order of the saved mask.
     */
    String[] weekDays = {"每周日", "每周一", "每周二", "每周三", "每周四", "每周五", "每周六"};
    List<SeleetorRepeatMode> data = new ArrayList<>();
    RepeatAdapter mAdapter;

    @Override
    public void initComponent() {
        data = (List<SeleetorRepeatMode>) getIntent().getSerializableExtra("selectorrepeat");
        if (data == null || data.size() == 0) {
            if (data == null) {
                data = new ArrayList<>();
            }
            for (int i = 0; i < weekDays.length; i++) {
                SeleetorRepeatMode day = new SeleetorRepeatMode();
                day.setWeeks(weekDays[i]);
                day.setSelect(false);
                data.add(day);
            }
        }

        titleBar.setTitle("重复");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Leaving without Save sets no OK result, so the caller keeps its previous
                // selection.
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                Intent intent = getIntent();

                Bundle bundle = new Bundle();
                bundle.putSerializable("ClassData", (Serializable) data);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBind.rvRelaseList.setLayoutManager(layoutManager);
        mAdapter = new RepeatAdapter(R.layout.item_repeat, data);
        mBind.rvRelaseList.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips isSelect, keeps switchs in step as 1 or 0, and redraws the whole
                // list.
                if (data.get(position).isSelect) {
                    data.get(position).isSelect = false;
                    mAdapter.notifyDataSetChanged();
                    data.get(position).setSwitchs(0);
                } else {
                    data.get(position).isSelect = true;
                    data.get(position).setSwitchs(1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_repeat;
    }
}
