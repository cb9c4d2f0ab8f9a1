/*
 * Starts the Baichuan trade SDK asynchronously for the app and logs the outcome. init returns
 * before the SDK is ready.
 */
package com.tellebex.module_baichuan;

import android.app.Application;
import android.util.Log;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;

public class BaiChuan {

    public static void init(Application app) {

        AlibcTradeSDK.asyncInit(app, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {
                Log.d("BaiChuan", "asyncInit.onSuccess");
            }

            @Override
            public void onFailure(int code, String message) {
                // Only the message is logged; the failure code is not.
                Log.d("BaiChuan", "asyncInit.onFailure[" + message);
            }
        });

    }
}
