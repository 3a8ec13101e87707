/*
 * Collects one or more new family members for the child named by the "childid" extra and sends
 * them in a single request. Rows live in mList, which backs the adapter; a row's relation comes
 * from a bottom popup. Submitting checks every row first and only then calls the presenter, whose
 * success closes the screen.
 */
package com.zenlalix.parents.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddFamilyBinding;
import com.zenlalix.parents.mvp.contract.AddFamilyContract;
import com.zenlalix.parents.mvp.model.AddFamliyMode;
import com.zenlalix.parents.mvp.presenter.AddFamilyPresenter;
import com.zenlalix.parents.ui.adapter.AddFamliyAdapter;
import com.zenlalix.parents.ui.pop.AddFamilyPopWin;
import com.tamsiree.rxkit.view.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加家庭成员: one row per new member (name, phone, relation), sent together.
 */
public class AddFamilyActivity extends BaseMvpActivity<AddFamilyPresenter, ActivityAddFamilyBinding> implements AddFamilyContract.View {

    String childId;
    AddFamliyAdapter mAdapter;
    /**
     * The rows edited on screen; the adapter is built on this list, so the relation picked in the
     * popup is written straight into it.
     */
    List<AddFamliyMode.ParentsBean> mList = new ArrayList<>();
    AddFamilyPopWin addFamilyPopWin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_family;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("添加家庭成员");
        childId = getIntent().getStringExtra("childid");
        mBind.famliyList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddFamliyAdapter(R.layout.item_add_famliy, mList);
        mBind.famliyList.setAdapter(mAdapter);
        // The same call the add button makes, done once here so the form opens with one row to
        // fill.
        mAdapter.addData();
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.lin_selector) {
                // A new popup per click, so its listener captures this click's position and view.
                addFamilyPopWin = new AddFamilyPopWin(mContext);
                addFamilyPopWin.setListener(checkedValues -> {
                    // Stores the choice in the data and also sets the label directly, which only
                    // works if tv_relation sits inside the clicked lin_selector view.
                    mList.get(position).setRelation(checkedValues);
                    ((TextView) view.findViewById(R.id.tv_relation)).setText(checkedValues);
                });
                addFamilyPopWin.showAtLocation(mBind.famliyList, Gravity.BOTTOM, 0, 0);
            }
        });
        mBind.tvAdd.setOnClickListener(view -> mAdapter.addData());
        mBind.tvSubmit.setOnClickListener(view -> {
            // Stops at the first bad row with one message; a request is only sent when every row
            // has a name, a relation and a phone.
            for (AddFamliyMode.ParentsBean bean : mList) {
                if (TextUtils.isEmpty(bean.getUserName()) || TextUtils.isEmpty(bean.getRelation())) {
                    RxToast.showToast("请完善家人信息");
                    return;
                }
                // Only the length is checked: "13800138000" passes, while a 10-digit entry or a
                // missing phone is refused.
                if (bean.getPhone() == null || bean.getPhone().length() != 11) {
                    RxToast.showToast("请输入正确的11位手机号");
                    return;
                }
            }
            // Sends the adapter's rows together with the child id from the "childid" extra.
            mPresenter.requestFamliy(childId, mAdapter.getData());
        });
    }

    /**
     * Called by the presenter after the request succeeds.
     */
    @Override
    public void Success() {
        RxToast.showToast("添加成功");
        finish();
    }
}
