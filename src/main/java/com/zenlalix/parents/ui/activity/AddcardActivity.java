package com.zenlalix.parents.ui.activity;

import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.databinding.ActivityAddcardBinding;
import com.zenlalix.parents.mvp.presenter.BasePresenter;

/**
 * Binds a student card by hand (IMEI, ICCID, phone). So far only the screen the scanner opens;
 * the form comes with the card-binding job.
 */
public class AddcardActivity extends BaseMvpActivity<BasePresenter, ActivityAddcardBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_addcard;
    }

    @Override
    public void initComponent() {
        titleBar.setTitle("添加学生证");
    }
}
