/*
 * Opens a URL through the Baichuan trade SDK with fixed show settings, into the caller's WebView
 * and WebViewClient, and reports the outcome to a trade callback. TaobaoAuthActivity uses it to
 * load the Taobao authorize page.
 */
package com.tellebex.module_baichuan;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.HashMap;

public class AliUrlOpen {

    /**
     * 通过百川打开url
     * @param activity
     * @param url
     * @param webview
     * @param client
     * @param linkingCallback 为 null 时使用空回调
     */
    public static void openByUrl(Activity activity, String url, WebView webview, WebViewClient client, AlibcTradeCallback linkingCallback) {
        AlibcShowParams showParams = new AlibcShowParams(OpenType.Auto);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);

        AlibcTaokeParams params = new AlibcTaokeParams("", "", "");
        HashMap<String, String> extraParams = new HashMap<>();

        // Makes sure the SDK always receives a non-null callback. Both methods of the replacement
        // ignore their results.
        if (null == linkingCallback) {
            linkingCallback = new AlibcTradeCallback() {
                @Override
                public void onTradeSuccess(AlibcTradeResult tradeResult) {
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            };

        }

        // The caller's WebView and WebViewClient go to the SDK together with the URL. This is how
        // TaobaoAuthActivity's client sees the redirect in shouldOverrideUrlLoading.
        AlibcTrade.openByUrl(activity, "", url, webview, client, null, showParams, params, extraParams,
                linkingCallback);
    }
}
