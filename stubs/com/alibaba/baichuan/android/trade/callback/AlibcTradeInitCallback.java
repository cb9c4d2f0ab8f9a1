/* A stand-in for Alibaba Baichuan's AlibcTradeInitCallback (not served here): the outcome of the SDK's init. */
package com.alibaba.baichuan.android.trade.callback;

public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String message);
}
