/*
 * Shows a student's card in one of three layouts, chosen by each item's type. Type 0 is a bound
 * card with full details and an expiry status, type 1 is an unbound card with a bind button, and
 * type 2 is a card not yet activated with an activate button. Each branch writes only the view ids
 * of its own layout. It registers that layout's button as a child click for the host to handle.
 */
package com.zenlalix.parents.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenlalix.parents.R;
import com.zenlalix.parents.mvp.model.CardinfoMode;
import com.zenlalix.parents.utils.PhotoUtils;

import java.util.List;

public class StudentCardAadpter  extends BaseMultiItemQuickAdapter<CardinfoMode, BaseViewHolder> {



    public StudentCardAadpter(List<CardinfoMode> data) {
        super(data);
        // These type numbers must match the values CardinfoMode's getItemType returns; convert has
        // a branch only for 0, 1 and 2.
        addItemType(0, R.layout.item_student_card);
        addItemType(1, R.layout.item_nobinding);
        addItemType(2, R.layout.item_noactivation);
    }

    @Override
    protected void convert(BaseViewHolder helper, CardinfoMode item) {
           switch (item.getItemType()){
               case 0:
                   PhotoUtils.CircleCrImg(mContext,item.getPic(),helper.getView(R.id.img_zero_photo));
                   helper.setText(R.id.tv_zero_name,item.getStudentName());
                   helper.setText(R.id.tv_zero_card,"IMEI："+item.getCardNo());
                   helper.setText(R.id.tv_zero_phone,"手机号："+item.getPhone());
                   helper.setText(R.id.tv_zero_school,item.getSchoolName());
                   helper.setText(R.id.tv_zero_time,"到期日："+item.getExpireTime());
                   // Only the exact string "0" shows the expired status and any other value shows
                   // activated; getExpireStatus must be non-null here.
                   if(item.getExpireStatus().equals("0")){
                       helper.setText(R.id.tv_zero_start,"状态："+"已过期");
                   }else {
                       helper.setText(R.id.tv_zero_start,"状态："+"已激活");
                   }
                   helper.addOnClickListener(R.id.img_change_card);
                   break;
               case 1:
                   PhotoUtils.CircleCrImg(mContext,item.getPic(),helper.getView(R.id.img_one_photo));
                   helper.setText(R.id.tv_one_name,item.getStudentName());
                   helper.addOnClickListener(R.id.img_go_bind);
                   break;
               case 2:
                   PhotoUtils.CircleCrImg(mContext,item.getPic(),helper.getView(R.id.img_two_photo));
                   helper.setText(R.id.tv_two_name,item.getStudentName());
                   helper.setText(R.id.tv_two_card,"IMEI："+item.getCardNo());
                   helper.setText(R.id.tv_two_phone,"手机号："+item.getPhone());
                   helper.setText(R.id.tv_two_school,item.getSchoolName());
                   helper.addOnClickListener(R.id.img_go_activate);
                   break;
           }

    }
}
