/*
 * Hosts four tabs in one container, creating each fragment the first time its radio button is
 * checked and afterwards only hiding and showing it. Startup registers for EventBus and the IM
 * unread watcher, sets up the shared full-screen picture viewer and, if a child is already stored,
 * opens the first tab at once. loadData starts the IM login and the child-info request. Success
 * stores the first child when none is saved, then opens the first tab if no tab is checked yet.
 * The message badge adds a stored notice count to the IM unread count; a type-2 CommonEvent
 * finishes the activity, and onDestroy drops both registrations.
 */
package com.zenlalix.parents.ui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.bumptech.glide.Glide;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.telbelio.mvplibrary.base.BaseMvpActivity;
import com.zenlalix.parents.R;
import com.zenlalix.parents.constant.Constant;
import com.zenlalix.parents.databinding.ActivityHomeBinding;
import com.zenlalix.parents.event.CommonEvent;
import com.zenlalix.parents.mvp.contract.HomeContract;
import com.zenlalix.parents.mvp.model.ChildinfoMode;
import com.zenlalix.parents.mvp.presenter.HomePresenter;
import com.zenlalix.parents.ui.fragment.GrowthFragment;
import com.zenlalix.parents.ui.fragment.MeFragment;
import com.zenlalix.parents.ui.fragment.MessageFragment;
import com.zenlalix.parents.ui.fragment.SpaceFragment;
import com.zenlalix.parents.utils.GlideSimpleTarget;
import com.zenlalix.parents.utils.MyUtils;
import com.zenlalix.parents.utils.SPUtils;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The tab host: growth, space, message and me. The first tab opens once a child is selected, since
 * it reads the child from the preferences.
 */
public class HomeActivity extends BaseMvpActivity<HomePresenter, ActivityHomeBinding> implements HomeContract.View,
        ImageWatcher.Loader, ConversationManagerKit.MessageUnreadWatcher {

    /**
     * One slot per tab index 0..3, filled lazily by showTab and never cleared, so a tab's fragment
     * is reused for the activity's life.
     */
    private final Fragment[] mFragments = new Fragment[4];
    /**
     * Index of the shown tab; -1 until the first showTab, so the first call has nothing to hide.
     */
    private int mCurrent = -1;
    /**
     * The IM unread count, part of the message badge; the IM service tells each change.
     */
    private int counts;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected boolean isVisibleTitle() {
        return false;
    }

    @Override
    public void initComponent() {
        EventBus.getDefault().register(this);
        // The full-screen picture viewer of the tabs (the space feed's pictures).
        mBind.imageWatcher.setTranslucentStatus(MyUtils.calcStatusBarHeight(mContext));
        mBind.imageWatcher.setErrorImageRes(R.mipmap.error_picture);
        // The activity itself is the loader; load below fetches each picture with Glide.
        mBind.imageWatcher.setLoader(this);
        // Pairs with the removal in onDestroy.
        ConversationManagerKit.getInstance().addUnreadWatcher(this);
        mBind.rgTab.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_growth) {
                showTab(0);
            } else if (checkedId == R.id.rb_space) {
                showTab(1);
            } else if (checkedId == R.id.rb_message) {
                showTab(2);
            } else if (checkedId == R.id.rb_me) {
                showTab(3);
            }
        });
        // Without a stored child no tab is checked here; Success checks the first tab later once
        // the child request returns.
        if (MyUtils.ChildInfo() != null) {
            mBind.rbGrowth.setChecked(true);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The user id from the preferences is the login argument, or "" when none is stored.
        mPresenter.loginJc((String) SPUtils.get(Constant.USERID, ""));
        mPresenter.setClideinfo();
    }

    private void showTab(int index) {
        // Re-checking the shown tab does nothing, so its fragment is not re-added or re-resumed.
        if (index == mCurrent) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0 && mFragments[mCurrent] != null) {
            // A hidden tab pauses, and resumes (loads afresh) when it is shown again.
            transaction.hide(mFragments[mCurrent]).setMaxLifecycle(mFragments[mCurrent], Lifecycle.State.STARTED);
        }
        // A first visit adds a new fragment, which goes through its normal lifecycle; later visits
        // only show it and lift its lifecycle cap back to RESUMED.
        if (mFragments[index] == null) {
            mFragments[index] = createFragment(index);
            // createFragment returns null only for an index outside 0..3; then nothing is added,
            // though mCurrent still takes the index.
            if (mFragments[index] != null) {
                transaction.add(R.id.fl_home, mFragments[index]);
            }
        } else {
            transaction.show(mFragments[index]).setMaxLifecycle(mFragments[index], Lifecycle.State.RESUMED);
        }
        // commitAllowingStateLoss lets the switch go through even after the state has been saved,
        // at the cost of losing the change if the activity is later restored.
        transaction.commitAllowingStateLoss();
        mCurrent = index;
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new GrowthFragment();
            case 1:
                return new SpaceFragment();
            case 2:
                return new MessageFragment();
            case 3:
                return new MeFragment();
            default:
                return null;
        }
    }

    /**
     * The message tab's badge: hidden at zero.
     */
    public void setMessageBadge(int count) {
        // For example, 0 hides the badge, 5 shows "5" and 150 shows "99+"; the text is set even
        // when the badge is hidden.
        mBind.tvAngle.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        mBind.tvAngle.setText(count > 99 ? "99+" : String.valueOf(count));
    }

    /**
     * The last IM unread count reported, 0 before the first report.
     */
    public int getCounts() {
        return counts;
    }

    /**
     * The badge is the notices' count kept by the message tab plus the IM unread count.
     */
    @Override
    public void updateUnread(int count) {
        // For example, a stored "unreadnumber" of 3 and an IM count of 4 give a badge of 7.
        counts = count;
        setMessageBadge((int) SPUtils.get("unreadnumber", 0) + counts);
    }

    public ImageWatcher getImageWatcher() {
        return mBind.imageWatcher;
    }

    @Override
    public void load(Context context, Uri uri, ImageWatcher.LoadCallback lc) {
        // Glide loads the bitmap from the URI's string form, and GlideSimpleTarget passes the
        // result to the viewer's callback.
        Glide.with(context).asBitmap().load(uri.toString()).into(new GlideSimpleTarget(lc));
    }

    @Override
    public void success() {
        Log.i(TAG, "success: jc login");
    }

    @Override
    public void fail(String msg) {
        Log.e(TAG, "fail: jc login " + msg);
    }

    /**
     * Selects the first child when none is saved yet, then opens the first tab.
     */
    @Override
    public void Success(ChildinfoMode data) {
        if (data != null) {
            // The user's Q number, shown by the add-friend screen.
            SPUtils.put("QSTUDENT", data.getExueCode());
        }
        // An already stored child is kept. Only an empty store takes the first child of a
        // non-empty list, and that child's student id and school id are stored with it.
        if (MyUtils.ChildInfo() == null && data != null && data.getChildBaseInfo() != null && !data.getChildBaseInfo().isEmpty()) {
            ChildinfoMode.ChildBaseInfoBean child = data.getChildBaseInfo().get(0);
            SPUtils.putSerializableEntity(Constant.CHILDINFO, child);
            SPUtils.put(Constant.CHILDID, child.getStudentId());
            SPUtils.put(Constant.SCHOOLID, child.getSchoolId());
        }
        // Covers startup without a stored child. If a tab is already checked, the current tab
        // stays as it is.
        if (mBind.rgTab.getCheckedRadioButtonId() == View.NO_ID) {
            mBind.rbGrowth.setChecked(true);
        }
    }

    /**
     * The logout of the settings screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommonEvent event) {
        // Other event types are ignored.
        if (event.type == 2) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls exit() instead of going to super.onKeyDown; every other key keeps the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The unread watcher is removed from the shared manager instance so it stops calling into
        // this finished activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ConversationManagerKit.getInstance().removeUnreadWatcher(this);
    }
}
