/* A stand-in for Alibaba Baichuan's AlibcLoginCallback (not served here): the outcome of a Taobao login or logout. */
package com.alibaba.baichuan.trade.biz.login;

public interface AlibcLoginCallback {
    void onSuccess(int code, String openId, String nick);

    void onFailure(int code, String message);
}
