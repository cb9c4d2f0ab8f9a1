/* A stand-in for Alibaba Baichuan's AlibcTradeSDK (not served here): init has nothing to set up and succeeds. */
package com.alibaba.baichuan.android.trade;

import android.app.Application;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class AlibcTradeSDK {
    public static void asyncInit(Application application, AlibcTradeInitCallback callback) {
        // Calls back at once on the calling thread, unlike the real asyncInit, which reports after
        // its setup.
        callback.onSuccess();
    }
}
