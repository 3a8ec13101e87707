/*
 * Lists a child's electronic fences for a card and lets the parent switch, delete or edit them.
 * The list is fetched in onResume and again after each successful presenter request, and
 * ListSuccess refills the rows in place. The editing flag is switched from the title bar's right
 * button. When it is on, tapping a row opens ClassBrandActivity with that fence; the add button
 * opens the same screen with only the child's id.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddAfenceBinding;
import com.zenlalix.parents.mvp.contract.ClassBrandContract;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.mvp.model.BaseMode;
import com.zenlalix.parents.mvp.presenter.ClassBrandPresenter;
import com.zenlalix.parents.ui.adapter.AfenceAdapter;
import com.zenlalix.parents.ui.pop.AddFamilyPopWinTwo;
import com.tamsiree.rxkit.RxActivityTool;
import com.tamsiree.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.List;

public class AddAfenceActivity extends BaseMvpActivity<ClassBrandPresenter, ActivityAddAfenceBinding> implements ClassBrandContract.View {

    AddFamilyPopWinTwo addFamilyPopWin;
    /**
     * mList is handed to the adapter when it is built and is afterwards only cleared and refilled,
     * so notifyDataSetChanged is enough to show new rows.
     */
    List<AddAfenceMode> mList = new ArrayList<>();
    String studentid;
    AfenceAdapter mAdapter;
    private boolean editing = false;
    /**
     * Both come from the launching intent: card keys the list query, and studentid goes into every
     * fence request and into the bundles sent to ClassBrandActivity.
     */
    String card;

    @Override
    public void initComponent() {
        //设置标题
        titleBar.setTitle("电子围栏");
        titleBar.setBackgroundColor(getResources().getColor(R.color.bg_f5f5f5));
        studentid = getIntent().getStringExtra("childUserId");
        card = getIntent().getStringExtra("card");
        titleBar.setRightTitle("编辑");
        titleBar.setRightColor(getResources().getColor(R.color.the_theme_color));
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
                // Toggles between edit and done; the refresh lets rows redraw from isEditing().
                if (editing) {
                    titleBar.setRightTitle("编辑");
                    editing = false;
                } else {
                    titleBar.setRightTitle("完成");
                    editing = true;
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mBind.listAddFamliy.setLayoutManager(manager);
        // 设置适配器
        mAdapter = new AfenceAdapter(R.layout.item_addfence, mList,this);
        mBind.listAddFamliy.setAdapter(mAdapter);
        mBind.listAddFamliy.setItemAnimator(new DefaultItemAnimator());//这里设置默认的item动画
        // 添加按钮点击事件
        mBind.tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("childUserId", studentid);
            RxActivityTool.skipActivity(mContext, ClassBrandActivity.class, bundle);
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon reacts; taps on other child views of the row do nothing
                // here.
                if (view.getId() == R.id.img_delete) {
                    RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mContext);
                    dialogSureCancel.setContent("是否删除该电子围栏？");
                    dialogSureCancel.setSureListener(v -> {
                        // The fence is read from the adapter when the user confirms, and its
                        // content, description and number are sent with code "3". The row is not
                        // removed locally; Success() reloads the list instead.
                        mPresenter.editElectricFence("3",mAdapter.getData().get(position).getContent(),studentid,mAdapter.getData().get(position).getEnclosureDesc(),mAdapter.getData().get(position).getEnclosureNo());
                        dialogSureCancel.cancel();
                    });
                    dialogSureCancel.setCancelListener(v -> {
                        dialogSureCancel.cancel();
                    });
                    dialogSureCancel.show();
                }
            }
        });
        mAdapter.setOnItemClickListener(new AfenceAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(boolean isChecked,int position, int id) {
                if (isChecked) {
                    // AfenceAdapter passes the fence's number as position, which identifies the
                    // fence; status 1 turns the fence on and 0 turns it off.
                    mPresenter.editElectricFenceStatus(studentid, position, 1);
                } else {
                    mPresenter.editElectricFenceStatus(studentid, position, 0);
                }
            }
        });
        // In edit mode, a row tap passes the fence as a Serializable extra so ClassBrandActivity
        // can edit it. Outside edit mode the tap does nothing.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (editing) {
                    Bundle bundle = new Bundle();
                    bundle.putString("childUserId", studentid);
                    bundle.putSerializable("AddAfenceMode", mAdapter.getData().get(position));
                    RxActivityTool.skipActivity(mContext, ClassBrandActivity.class, bundle);
                }

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on resume picks up fences added or changed in ClassBrandActivity when the
        // user comes back; the arguments match those in Success().
        mPresenter.listCardRemainConfig(card, 3);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_afence;
    }

    @Override
    public void ListSuccess(List<AddAfenceMode> listCardConfig) {
        // A null result leaves the current rows untouched, while an empty one clears them.
        if (listCardConfig != null) {
            if (listCardConfig.size() > 0) {
                mList.clear();
                mList.addAll(listCardConfig);
                mAdapter.notifyDataSetChanged();

                // lineYc is hidden once more than two fences exist and shown otherwise. For
                // example, 3 fences hide it, while 2, 1 or 0 show it.
                if (listCardConfig.size() > 2) {
                    mBind.lineYc.setVisibility(View.GONE);
                } else {
                    mBind.lineYc.setVisibility(View.VISIBLE);
                }

            } else {
                mList.clear();
                mBind.lineYc.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public boolean isEditing() {
        return editing;
    }

    @Override
    public void Success(BaseMode baseMode) {
        mPresenter.listCardRemainConfig(card, 3);
    }
}
