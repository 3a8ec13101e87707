/*
 * Shows AddAfenceMode items as rows that display their description. At each bind, the owning
 * AddAfenceActivity's isEditing() decides whether the row shows the delete and arrow icons or the
 * on/off switch. The switch starts on when the status is "1". Toggling it reports the new state,
 * getEnclosureNo and the row's position to the listener given to setOnItemClickListener.
 */
package com.zenlalix.parents.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.AddAfenceMode;
import com.zenlalix.parents.ui.brand.AddAfenceActivity;
import com.suke.widget.SwitchButton;

import java.util.List;

public class AfenceAdapter extends BaseQuickAdapter<AddAfenceMode,BaseViewHolder> {
    /**
     * This listener must be set before any switch is toggled, because the switch callback calls it
     * without a null check.
     */
    private AfenceAdapter.OnItemClickListener onItemClickListener;
    private AddAfenceActivity activity;
    public AfenceAdapter(int layoutResId, List<AddAfenceMode> data,AddAfenceActivity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, AddAfenceMode item) {
        helper.setText(R.id.tv_content,item.getEnclosureDesc());
        SwitchButton switchButton=helper.getView(R.id.switch_button1);
        // The editing state is read only when a row is bound, so a mode change appears only after
        // the rows are bound again.
        if (activity.isEditing()){
            helper.getView(R.id.img_delete).setVisibility(View.VISIBLE);
            helper.getView(R.id.img_right).setVisibility(View.VISIBLE);
            switchButton.setVisibility(View.GONE);
        }else {
            helper.getView(R.id.img_delete).setVisibility(View.GONE);
            helper.getView(R.id.img_right).setVisibility(View.GONE);
            switchButton.setVisibility(View.VISIBLE);
        }
        helper.addOnClickListener(R.id.img_delete);
        // Only "1" turns the switch on; every other value leaves it off.
        if (item.getEnclosureStatus().equals("1")){
            switchButton.setChecked(true);
        }else {
            switchButton.setChecked(false);
        }
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // getLayoutPosition is read at toggle time, so it gives the row's current place
                // rather than its place when it was bound.
                onItemClickListener.onItemClick(isChecked,item.getEnclosureNo(),helper.getLayoutPosition());
            }
        });
    }
    public interface OnItemClickListener {
        void onItemClick(boolean checked,int enclosureNo,int helperPosition);
    }

    public void setOnItemClickListener(AfenceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
