package com.zenlalix.parents.mvp.model;

/**
 * The parent's VIP: vipExpireStatus "0" expired, "1" active until vipExpireTime, "2" never opened.
 */
public class VipConfigInfo {

    private String vipExpireStatus;
    /**
     * Only meaningful when vipExpireStatus is "1".
     */
    private String vipExpireTime;

    public String getVipExpireStatus() {
        return vipExpireStatus;
    }

    public String getVipExpireTime() {
        return vipExpireTime;
    }
}
