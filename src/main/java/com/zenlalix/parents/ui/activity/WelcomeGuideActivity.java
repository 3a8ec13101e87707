package com.zenlalix.parents.ui.activity;

import android.os.Bundle;

import com.telbelio.mvplibrary.base.BaseActivity;
import com.zenlalix.parents.R;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * The guide page shown once after the agreement is accepted; it leads on to the login.
 */
public class WelcomeGuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_guide);
        findViewById(R.id.tv_guide_start).setOnClickListener(v -> {
            RxActivityTool.skipActivity(mActivity, LoginActivity.class);
            // Finishing here means back from the login does not return to the guide.
            finish();
        });
    }
}
