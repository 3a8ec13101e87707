package com.zenlalix.parents.event;

/**
 * WeChat's pay answer as WXPayEntryActivity got it; errCode is WeChat's (0 paid, -1 error, -2 user
 * cancel).
 */
public class WxPayEvent {

    /**
     * Compare with 0 for success; both -1 and -2 mean nothing was paid.
     */
    public int errCode;

    public WxPayEvent(int errCode) {
        this.errCode = errCode;
    }
}
