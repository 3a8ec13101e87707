/*
 * Base activity that places a subclass's data-bound layout inside a shared frame under a title
 * bar, then sets up the status bar. onCreate inflates the layout, attaches it, and then calls
 * initPresenter, initComponent, createEventHandlers and loadData in that order. The two int mode
 * fields are read only at the end of onCreate, so subclasses may change them in field initializers
 * or in any of those hooks.
 */
package com.telbelio.mvplibrary.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.telbelio.mvplibrary.R;
import com.telbelio.mvplibrary.utils.ScreenUtils;

public abstract class DataBindingActivity<B extends ViewDataBinding> extends BaseActivity{
    public B mBind;
    public TitleBar titleBar;
    public Context mContext;
    private FrameLayout fl_content;
    private OnTitleListener onTitleListener;
    public int NavigationbarColor = 1; //0为black 1为white
    public int setStatusBarTransparent = 1; // 0为IM 1为正常模式
    // 返回当前view的layoutId
    public abstract int getLayoutId();

    // 创建当前view对象
    public abstract void initComponent();

    // 创建当前的事件处理对象
    protected void createEventHandlers(){

    }

    protected boolean isVisibleTitle(){
        return true;
    };

    // 数据加载
    protected void loadData(Bundle savedInstanceState){

    }

    /**
     * 初始化presenter
     */
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // Inflated without a parent because initStatusView attaches its root to the fl_content
        // frame, so this must come before that call.
        mBind = DataBindingUtil.inflate(getLayoutInflater(), getLayoutId(), null, false);
        // Set before the hooks run; BaseMvpActivity.showError starts activities through it.
        mContext = this;
        initStatusView();
        initPresenter();
        initComponent();
        createEventHandlers();
        loadData(savedInstanceState);

        if (setStatusBarTransparent == 1) { //1 沉浸模式
            ScreenUtils.setStatusBarTransparent(getWindow());
        } else {
            ScreenUtils.setStatusBarTransparentIM(getWindow(), this);
        }

        //  切换状态栏浅色模式（深色图标）
        if (NavigationbarColor == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // OR adds the light-status-bar flag (dark icons), and the AND with its complement
                // below removes it; other system UI flags are kept. The flag exists from API 23.
                int vis = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(vis);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int vis = getWindow().getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                getWindow().getDecorView().setSystemUiVisibility(vis);
            }
        }
    }

    private void initStatusView() {
        titleBar = findViewById(R.id.title_bar);
        fl_content = findViewById(R.id.fl_content);
        fl_content.addView(mBind.getRoot());
        // isVisibleTitle is called here, before initPresenter and initComponent, so an override
        // can't rely on state those methods set up.
        if (isVisibleTitle()){
            titleBar.setVisibility(View.VISIBLE);
        }else{
            titleBar.setVisibility(View.GONE);
        }
        // These are defaults only; subclasses can change titleBar afterwards, for example in
        // initComponent.
        titleBar.setTitleSize(TypedValue.COMPLEX_UNIT_SP,18);
        titleBar.setTitle("Q学云");
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // Setting a listener replaces the default back behaviour: the activity is no
                // longer finished unless the listener does it.
                if(onTitleListener!=null){
                    onTitleListener.onTitleLeftClick();
                }else {
                    finish();
                }
            }

            @Override
            public void onTitleClick(View view) {
                if(onTitleListener!=null){
                    onTitleListener.onTitleCenterClick();
                }
            }

            @Override
            public void onRightClick(View view) {
                if(onTitleListener!=null){
                    onTitleListener.onTitleRightClick();
                }
            }
        });
    }

    protected void initOnTitleListener(OnTitleListener onListener) {
        onTitleListener = onListener;
    }

    /**
     * Only the left click must be implemented; center and right clicks do nothing by default.
     */
    public interface OnTitleListener {

        /**
         * 标题栏左侧被点击
         */
        public abstract void onTitleLeftClick();

        /**
         * 标题栏中心被点击
         */
        public default void onTitleCenterClick() {
        }

        /**
         * 标题栏右侧被点击
         */
        public default void onTitleRightClick() {
        }

    }

    @Override
    public void onClick(View v) {

    }

}
