package com.zenlalix.parents.ui.activity;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddcardBinding;
import com.zenlalix.parents.mvp.presenter.BasePresenter;

/**
 * 手动添加学生卡 (the cards issue builds its form); the scanner opens it for a manual entry.
 */
public class AddcardActivity extends BaseMvpActivity<BasePresenter, ActivityAddcardBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcard;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("添加学生卡");
    }
}
