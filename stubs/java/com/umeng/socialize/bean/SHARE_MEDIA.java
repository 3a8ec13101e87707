// Stand-in for UMeng share: the platforms the app shares to.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only two of UMeng's many platforms are defined here.
     */
    WEIXIN,
    WEIXIN_CIRCLE
}
