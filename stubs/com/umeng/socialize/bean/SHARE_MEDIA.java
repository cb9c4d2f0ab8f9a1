/* A stand-in for Umeng share's SHARE_MEDIA (not served here): the platforms the code names. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only six platforms here; Umeng's enum names many more.
     */
    WEIXIN, WEIXIN_CIRCLE, QQ, SINA, ALIPAY, DINGTALK
}
