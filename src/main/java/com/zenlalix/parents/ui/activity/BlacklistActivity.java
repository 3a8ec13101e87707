/*
 * Shows the blocked-until time and code passed as extras, and its one button sends the user to
 * LoginActivity.
 */
package com.zenlalix.parents.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.telbelio.mvplibrary.base.BaseActivity;
import com.zenlalix.parents.R;
import com.tamsiree.rxkit.RxActivityTool;

/**
 * Tells a blocked account (codes 431 and 432) until when it is blocked; the way out is the login.
 */
public class BlacklistActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blacklist);
        String time = getIntent().getStringExtra("time");
        // Defaults to 0 when the extra is absent; time may be null in the same case.
        int code = getIntent().getIntExtra("code", 0);
        ((TextView) findViewById(R.id.tv_blacklist)).setText(getString(R.string.blacklist_tips, time, code));
        // finish() after opening the login removes this screen, so going back from the login does
        // not return here.
        findViewById(R.id.tv_blacklist_back).setOnClickListener(v -> {
            RxActivityTool.skipActivity(mActivity, LoginActivity.class);
            finish();
        });
    }
}
