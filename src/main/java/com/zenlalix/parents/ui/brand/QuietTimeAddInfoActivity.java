/*
 * Edits one line of text and returns it to the caller as the info extra with RESULT_OK. A
 * GrowthMode extra named info whose factory value is not "1" switches to a reminder mode with a
 * different title and hint, a 30-character input filter and a live counter. Otherwise it edits a
 * plain label, as when QuietTimeAddActivity starts it with only desc. The caller's current text
 * arrives as desc and prefills the field.
 */
package com.zenlalix.parents.ui.brand;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.telbelio.mvplibrary.base.BasePresenter;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityQuietTimeAddInfoBinding;
import com.zenlalix.parents.mvp.model.GrowthMode;

public class QuietTimeAddInfoActivity extends BaseMvpActivity<BasePresenter, ActivityQuietTimeAddInfoBinding> {

    String desc;
    GrowthMode response;

    @Override
    public void initComponent() {
        response = (GrowthMode) getIntent().getSerializableExtra("info");
        titleBar.setTitle("标签");
        if (response != null && !response.getFactory().equals("1")) {
            titleBar.setTitle("提醒语");
            mBind.edInfo.setHint("请用一句话提醒孩子该做的事情，会在学生证语音播放");
            mBind.edInfo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            mBind.tvNum.setVisibility(View.VISIBLE);
            // The watcher is attached before desc is set below, so the counter also reflects the
            // prefilled text.
            mBind.edInfo.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    mBind.tvNum.setText(editable.length() + "/30");
                }
            });
        }
        desc = getIntent().getStringExtra("desc");

        if (!TextUtils.isEmpty(desc)) {
            mBind.edInfo.setText(desc);
        }

        titleBar.setRightColor(mContext.getResources().getColor(R.color.the_theme_color));
        titleBar.setRightTitle("保存");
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
                // Trimmed before measuring and returning, so surrounding spaces never count toward
                // the 30-character limit.
                String info = mBind.edInfo.getText().toString().trim();
                if (response != null && !response.getFactory().equals("1")) {
                    if (info.length() > 30) {
                        toastShow("最多添加30个字符");
                        return;
                    }
                }

                // Reuses the launching intent to carry the result back.
                Intent intent = getIntent();

                Bundle bundle = new Bundle();
                bundle.putSerializable("info", info);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_quiet_time_add_info;
    }
}
