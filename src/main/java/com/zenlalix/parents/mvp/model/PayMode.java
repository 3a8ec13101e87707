package com.zenlalix.parents.mvp.model;

/**
 * What the payment channel needs for an order: orderInfo for Alipay, the other fields for WeChat.
 */
public class PayMode {

    private String orderInfo;
    private String appid;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    /**
     * Kept as text. The WeChat payment request is signed over these exact values, so reformatting
     * any of them breaks the sign.
     */
    private String timestamp;
    private String sign;

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
