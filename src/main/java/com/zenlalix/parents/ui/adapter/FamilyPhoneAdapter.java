/*
 * Binds family phone contacts to rows with a name, a number and an SOS switch whose state follows
 * the item's hasSos flag, where "1" means on. Toggling the switch calls the owning
 * FamilyPhoneActivity's upSos with the contact's user id and "1" or "0", so the activity carries
 * out the update. Taps on the name are delivered as child clicks.
 */
package com.zenlalix.parents.ui.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.FamilyPhoneMode;
import com.zenlalix.parents.ui.brand.FamilyPhoneActivity;
import com.suke.widget.SwitchButton;

import java.util.List;

public class FamilyPhoneAdapter extends BaseQuickAdapter<FamilyPhoneMode, BaseViewHolder> {
    /**
     * Screen that receives SOS toggles; it is set once in the constructor.
     */
    FamilyPhoneActivity  activity;
    public FamilyPhoneAdapter(int layoutResId, List<FamilyPhoneMode> data,FamilyPhoneActivity activity) {
        super(layoutResId, data);
        this.activity=activity;
    }

    /**
     * Refers to the switch of the row bound last; each convert call reassigns it.
     */
    private SwitchButton switchButton;
    @Override
    protected void convert(BaseViewHolder helper, FamilyPhoneMode item) {
             helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        TextView tv_1=helper.getView(R.id.tv_1);
        switchButton=helper.getView(R.id.switch_button2);
        // Any value other than "1" counts as off, and the text color follows the same choice.
        // getHasSos must not return null, since equals is called on it.
        if (item.getHasSos().equals("1")){
            switchButton.setChecked(true);
            tv_1.setTextColor(mContext.getResources().getColor(R.color.the_theme_color));
        }else {
            switchButton.setChecked(false);
            tv_1.setTextColor(mContext.getResources().getColor(R.color.clr_999999));
        }
        Log.e("1111", "convert: ------------"+item.getHasSos() );
        helper.addOnClickListener(R.id.tv_name);

        // A new listener is installed on every bind and captures this row's item, so the user id
        // sent to upSos belongs to the contact shown in the row.
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
               if (view.isChecked()){
                   activity.upSos(item.getUserId(),"1");
               }else {
                   activity.upSos(item.getUserId(),"0");
               }

            }
        });

    }
}
