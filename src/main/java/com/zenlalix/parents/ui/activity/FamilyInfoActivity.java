/*
 * Shows a child's family: a header with the child's photo, name and member count, then one row per
 * parent. The child id comes from the "childid" extra. The family is requested again in every
 * onResume, so the screen refreshes after returning from the add-member or member-detail screens.
 * Both of those screens are opened with the same child id, and the member screen also gets the
 * tapped parent.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityFamilyInfoBinding;
import com.zenlalix.parents.mvp.contract.FamilyInfoContract;
import com.zenlalix.parents.mvp.model.FamilyInfoMode;
import com.zenlalix.parents.mvp.presenter.FamilyInfoPresenter;
import com.zenlalix.parents.ui.adapter.FamliyInfoAdapter;
import com.zenlalix.parents.utils.PhotoUtils;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭信息
 */
public class FamilyInfoActivity extends BaseMvpActivity<FamilyInfoPresenter, ActivityFamilyInfoBinding> implements FamilyInfoContract.View {

    /**
     * Read once in initComponent and reused for every request and for both forwarded screens.
     */
    String childId;
    FamliyInfoAdapter mAdapter;
    List<FamilyInfoMode.FamilyParentsBean> mList = new ArrayList<>();
    List<String> parentRelations = new ArrayList<>(); //家长

    @Override
    public int getLayoutId() {
        return R.layout.activity_family_info;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        mBind.imgFinsh.setOnClickListener(view -> finish());
        childId = getIntent().getStringExtra("childid");
        mBind.famliyRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new FamliyInfoAdapter(R.layout.item_famliyinfo, mList);
        mBind.famliyRecyclerview.setAdapter(mAdapter);
        // The photo view is drawn here with a fixed argument before any data arrives. Success
        // redraws it from the child's image.
        PhotoUtils.CircleCrborder(mContext, "11", mBind.imgChildPhoto);


        mBind.lineAddFamliy.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("childid", childId);
            RxActivityTool.skipActivity(mContext, AddFamilyActivity.class, bundle);
        });




        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped parent is passed as a Serializable under "FamilyParents", together
                // with the child id.
                bundle.putSerializable("FamilyParents", mList.get(position));

            bundle.putString("childid", childId);
                RxActivityTool.skipActivity(mContext, MembersActivity.class, bundle);

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, including the first one after initComponent, so data
        // added elsewhere appears on return.
        mPresenter.requestFamily(childId);
    }

    @Override
    public void Success(FamilyInfoMode mode) {
        if (mode != null) {


            PhotoUtils.CircleCr(mContext, mode.getChildImage(), mBind.imgChildPhoto);
            mBind.tvChildName.setText(mode.getChildUserName() + "的家庭");
            // The count comes from the response, so it can show 0 while the earlier rows stay on
            // screen.
            mBind.tvFamilyNumber.setText(mode.getFamilyParents().size() + "位家庭成员");

            // The rows are replaced only when the response has at least one parent; an empty
            // family leaves the previous list unchanged.
            if (mode.getFamilyParents().size() > 0) {
                if (mList != null) {
                    mList.clear();
                }
                // Appends each parent's relation, in response order, to parentRelations. The list
                // is not cleared in this class.
                for (int i = 0; i < mode.getFamilyParents().size(); i++) {
                    parentRelations.add(mode.getFamilyParents().get(i).getRelation());
                }

                mList.addAll(mode.getFamilyParents());
                mAdapter.notifyDataSetChanged();
            }


        }

    }

    @Override
    public void Fail(String error) {


    }
}
