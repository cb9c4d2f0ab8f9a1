/*
 * A stand-in for Alibaba Baichuan's AlibcTrade (not served here, nor is Taobao): a page asked for in the caller's
 * WebView loads there, with the caller's clients; any other open reports failure.
 */
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;

import java.util.Map;

public class AlibcTrade {
    private static final int FAILURE_CODE = -1;

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient, AlibcShowParams showParams,
                                AlibcTaokeParams taokeParams, Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (webView != null) {
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            webView.loadUrl(url);
            return 0;
        }
        callback.onFailure(FAILURE_CODE, "Taobao pages cannot be opened here");
        return FAILURE_CODE;
    }
}
