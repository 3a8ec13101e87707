/*
 * Asks for the VIP config, the parent's VIP expiry and getSuperClassH5Url, each with no arguments;
 * the view has three Success overloads, for VipConfigInfo, String and List<String>, plus Fail.
 */
package com.zenlalix.parents.mvp.contract;

import com.telbelio.mvplibrary.base.BasePresenter;
import com.telbelio.mvplibrary.base.BaseView;
import com.zenlalix.parents.mvp.model.VipConfigInfo;

import java.util.List;

public interface VipConfigContract {
    interface View extends BaseView {
        void Success(VipConfigInfo data);

        void Success(String data);

        void Success(List<String> data);


        void Fail(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {
        public abstract void getVipConfig();


        public abstract void getVipExpireByParent();

        public abstract void getSuperClassH5Url();
    }
}
