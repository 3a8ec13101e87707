/*
 * Lists a card's quiet periods and lets the parent toggle, delete or open one for editing. The
 * card comes from the GrowthMode "info" extra. onResume reloads configs of type "1" whenever the
 * screen returns, and Success(List) fills the adapter and sets the right title to 编辑, 完成 or blank.
 * Row buttons call doAction, which records the request, and the no-argument Success then applies
 * that change to the local list without reloading. The right title toggles isEdit, which the
 * adapter shows and which lets a row tap open QuietTimeAddActivity.
 */
package com.zenlalix.parents.ui.brand;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityQuietTimeBinding;
import com.zenlalix.parents.mvp.contract.CardConfigContract;
import com.zenlalix.parents.mvp.model.CardConfig;
import com.zenlalix.parents.mvp.model.GrowthMode;
import com.zenlalix.parents.mvp.presenter.CardConfigPresenter;
import com.zenlalix.parents.ui.adapter.QuietTimeAdapter;
import com.tamsiree.rxkit.RxActivityTool;

import java.util.ArrayList;
import java.util.List;

public class QuietTimeActivity extends BaseMvpActivity<CardConfigPresenter, ActivityQuietTimeBinding> implements CardConfigContract.View {
    /**
     * Edit mode, shared with the adapter through setEdit. It is reset when the last row is
     * deleted.
     */
    boolean isEdit = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time;
    }

    QuietTimeAdapter quietTimeAdapter;
    GrowthMode response;

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setTitle("静音时段");
        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        // The right title starts blank; Success(List) gives it a label once rows exist.
        titleBar.setRightTitle("");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
                if (isEdit) {
                    isEdit = false;
                    titleBar.setRightTitle("编辑");
                } else {
                    isEdit = true;
                    titleBar.setRightTitle("完成");
                }
                quietTimeAdapter.setEdit(isEdit);
            }
        });

        quietTimeAdapter = new QuietTimeAdapter(R.layout.item_quiet_time);
        quietTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The row position is stored before doAction runs, because doAction reads the row from
            // index.
            index = position;
            if (view.getId() == R.id.iv_del) {
                doAction(2);
            } else if (view.getId() == R.id.tv_switch) {
                doAction(1);

            }
        });
        quietTimeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Row taps open the editor only in edit mode, passing the card and the tapped config.
            // Outside edit mode they do nothing.
            if (isEdit) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("card", response.getCard());
                bundle.putSerializable("cardConfig", quietTimeAdapter.getData().get(position));
                RxActivityTool.skipActivity(mContext, QuietTimeAddActivity.class, bundle);
            }
        });
        quietTimeAdapter.setEnableLoadMore(false);
        mBind.rlTime.setLayoutManager(new LinearLayoutManager(this));
        mBind.rlTime.setNestedScrollingEnabled(false);
        mBind.rlTime.setAdapter(quietTimeAdapter);
        // Adding passes only the card, so QuietTimeAddActivity receives no existing config.
        mBind.tvAdd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("card", response.getCard());
            RxActivityTool.skipActivity(mContext, QuietTimeAddActivity.class, bundle);
        });
        // The dialog shown here is hidden when the list reply reaches Success(List).
        showDialog();
    }

    /**
     * action, index and type hold the pending request; the loading dialog keeps a second tap away
     * until the reply, so Success applies to the tapped row.
     */
    int action, index;
    String type;

    // action 1 toggles the item's status, action 2 deletes it
    private void doAction(int actions) {
        action = actions;
        showDialog();
        List<String> cards = new ArrayList<>();
        cards.add(response.getCard());
        CardConfig cardConfig = quietTimeAdapter.getData().get(index);
        if (action == 1) {
            // The new status is the flip of the current one: "1" becomes "0", and any other value,
            // including "0", becomes "1". It is kept in type so Success can write it to the row
            // once the request succeeds.
            type = cardConfig.getEnclosureStatus();
            if (type.equals("1")) {
                type = "0";
            } else {
                type = "1";
            }
            mPresenter.updateQuietTime(cards, cardConfig.getContent(), cardConfig.getRemainConfigId(), type, cardConfig.getEnclosureDesc());
        } else if (action == 2) {
            mPresenter.delQuietTime(cards, cardConfig.getRemainConfigId());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and after returning from QuietTimeAddActivity, so changes made there
        // show up here.
        mPresenter.getCardConfig(response.getCard(), "1");
    }

    @Override
    public void Success(List<CardConfig> cardConfigs) {
        hideDialog();
        // A null or empty reply blanks the right title but leaves the adapter's previous rows in
        // place.
        if (cardConfigs != null && cardConfigs.size() > 0) {
            if (isEdit){
                titleBar.setRightTitle("完成");
            }else {
                titleBar.setRightTitle("编辑");
            }
            quietTimeAdapter.setNewData(cardConfigs);
        } else {
            titleBar.setRightTitle("");
        }
    }

    @Override
    public void Success() {
        hideDialog();
        // Applies the recorded request locally. For a toggle at index 2 with type "0", row 2's
        // status becomes "0" and only that row redraws.
        if (action == 1) {
            CardConfig cardConfig = quietTimeAdapter.getData().get(index);
            cardConfig.setEnclosureStatus(type);
            quietTimeAdapter.notifyItemChanged(index);
        } else if (action == 2) {
            quietTimeAdapter.getData().remove(index);
            quietTimeAdapter.notifyDataSetChanged();
            // When the last row is removed, edit mode is switched off and the right title is
            // hidden.
            if (quietTimeAdapter.getData().size() == 0) {
                isEdit = false;
                titleBar.setRightTitle("");
                quietTimeAdapter.setEdit(isEdit);
            }
        }

    }

    @Override
    public void Fail(String msg) {
        hideLoading();
        toastShow(msg);
    }
}
