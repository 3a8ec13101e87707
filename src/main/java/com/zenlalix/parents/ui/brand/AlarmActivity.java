/*
 * Shows a card's reminder settings, fetched with type "6", and lets the parent switch, delete or
 * edit each one. The factory from the passed GrowthMode picks the title and the adapter's row
 * style. The list is fetched in onResume, so rows added or edited in AlarmAddActivity appear on
 * return. A switch or delete goes through doAction, which records the pending row and its new
 * values in fields; Success() then applies that change to the local list without refetching. The
 * add button is hidden once five rows exist.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAlarmBinding;
import com.zenlalix.parents.mvp.contract.AlarmContract;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.AlarmPresenter;
import com.zenlalix.parents.ui.adapter.AlarmAdapter;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.List;

public class AlarmActivity extends BaseMvpActivity<AlarmPresenter, ActivityAlarmBinding> implements AlarmContract.View {
    GrowthMode response;
    boolean isEdit = false;
    AlarmAdapter alarmAdapter;
    /**
     * index, type, content and action hold the pending request between doAction() and Success(); a
     * new request sent before the reply would overwrite them.
     */
    int index;
    String type;//状态
    String content;
    int action;//操作

    @Override
    public void initComponent() {
        //设置标题
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setTitle("闹钟设置");
        // Factory "1" keeps the alarm title; any other factory value switches to the
        // time-management title and add label.
        if (!response.getFactory().equals("1")) {
            titleBar.setTitle("时间管理");
            mBind.tvAdd.setText("添加时间提醒(最多5个)");
        }
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        // The edit button stays blank until Success(List) finds at least one row, so it never
        // appears over an empty list.
        titleBar.setRightTitle("");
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
                if (isEdit) {
                    isEdit = false;
                    titleBar.setRightTitle("编辑");
                } else {
                    isEdit = true;
                    titleBar.setRightTitle("完成");
                }
                alarmAdapter.setEdit(isEdit);
            }
        });
        alarmAdapter = new AlarmAdapter(R.layout.item_alarm);
        alarmAdapter.setType(response.getFactory());
        // The tapped position is stored before doAction so that the reply can find the same row.
        // The delete icon maps to action 2 and the switch to action 1.
        alarmAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            index = position;
            if (view.getId() == R.id.iv_del) {
                doAction(2);
            } else if (view.getId() == R.id.tv_switch) {
                doAction(1);
            }
        });
        alarmAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (isEdit) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("info", response);
                bundle.putSerializable("cardConfig", alarmAdapter.getData().get(position));
                RxActivityTool.skipActivity(mContext, AlarmAddActivity.class, bundle);
            }
        });
        alarmAdapter.setEnableLoadMore(false);
        mBind.rlTime.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlTime.setNestedScrollingEnabled(false);
        mBind.rlTime.setAdapter(alarmAdapter);
        mBind.tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", response);
            RxActivityTool.skipActivity(mContext, AlarmAddActivity.class, bundle);
        });
        // This loading dialog is closed when the fetch started in onResume returns.
        showDialog();
    }

    private void doAction(int action) {
        this.action = action;
        // Reads the row stored in index by the child click; Success() later uses the same index,
        // and the loading dialog keeps a second tap away until the reply.
        showDialog();
        CardConfig cardConfig = alarmAdapter.getData().get(index);
        if (this.action == 1) {
            type = cardConfig.getEnclosureStatus();
            // Flips the status between "1" and "0" and mirrors the change in content's "-1-" or
            // "-0-" segment. For example, "07:30-1-127" becomes "07:30-0-127". Both are written
            // locally only after the server confirms.
            if (type.equals("1")) {
                type = "0";
                content = cardConfig.getContent().replace("-1-", "-0-");
            } else {
                type = "1";
                content = cardConfig.getContent().replace("-0-", "-1-");
            }
            // The config's id and description are sent unchanged along with the new content and
            // status.
            mPresenter.updateAlarm(response.getCard(), content, cardConfig.getRemainConfigId(), type, cardConfig.getEnclosureDesc());
        } else if (this.action == 2) {
            mPresenter.delAlarm(response.getCard(), cardConfig.getRemainConfigId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getCardConfig(response.getCard(), "6");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_alarm;
    }

    @Override
    public void Success(List<CardConfig> list) {
        hideDialog();
        if (list != null && list.size() > 0) {
            if (isEdit) {
                titleBar.setRightTitle("完成");
            } else {
                titleBar.setRightTitle("编辑");
            }
            alarmAdapter.setNewData(list);
            // Five or more rows hide the add button; for example, five rows hide it and four show
            // it.
            if (alarmAdapter.getData().size() >= 5) {
                mBind.tvAdd.setVisibility(View.GONE);
            } else {
                mBind.tvAdd.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty or null list only blanks the edit button.
            titleBar.setRightTitle("");
        }
    }

    @Override
    public void Success() {
        hideDialog();
        if (this.action == 1) {
            // Only the affected row is redrawn, using the values kept by doAction.
            alarmAdapter.getData().get(index).setEnclosureStatus(type);
            alarmAdapter.getData().get(index).setContent(content);
            alarmAdapter.notifyItemChanged(index);
        } else if (this.action == 2) {
            // Deleting the last row ends edit mode and blanks the edit button. The five-row limit
            // is checked again, so going from 5 rows to 4 brings the add button back.
            alarmAdapter.getData().remove(index);
            alarmAdapter.notifyDataSetChanged();
            if (alarmAdapter.getData().size() == 0) {
                isEdit = false;
                alarmAdapter.setEdit(isEdit);
                titleBar.setRightTitle("");
            }
            if (alarmAdapter.getData().size() >= 5) {
                mBind.tvAdd.setVisibility(View.GONE);
            } else {
                mBind.tvAdd.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void Fail(String msg) {
        // A failure shows the message and leaves the list as it was.
        hideLoading();
        toastShow(msg);
    }
}
