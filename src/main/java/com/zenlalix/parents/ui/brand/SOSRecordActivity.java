/*
 * Displays an SOS record list in a vertical RecyclerView through SosRecordAdapter. The list is
 * filled locally with the three strings 0, 1 and 2 before the adapter is created, and no presenter
 * call is made here.
 */
package com.zenlalix.parents.ui.brand;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivitySosrecordBinding;
import com.zenlalix.parents.ui.adapter.SosRecordAdapter;

import java.util.ArrayList;
import java.util.List;

public class SOSRecordActivity extends BaseMvpActivity<BasePresenter, ActivitySosrecordBinding> {

    List<String> datas = new ArrayList<>();
    SosRecordAdapter mAdapter;

    @Override
    public void initComponent() {
        titleBar.setTitle("SOS记录");
        // Each row gets its own index as text.
        for (int i = 0; i < 3; i++) {
            datas.add(i + "");
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBind.sosList.setLayoutManager(layoutManager);
        mAdapter = new SosRecordAdapter(R.layout.item_sosrecord, datas);
        mBind.sosList.setAdapter(mAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sosrecord;
    }
}
