/*
 * Same dispatch as the X0 version, but for an X5WebView. Its ValueCallback comes from the X5 SDK
 * package, not from android.webkit.
 */
package com.tellebex.app_home.web.view;

import android.os.Build;

import com.tencent.smtt.sdk.ValueCallback;
import com.tellebex.common_module.ui.web.x5.X5WebView;

/**
 * 本地调用js
 *
 */
public class ImplX5WebView implements IWebView {
    private X5WebView webView;

    public ImplX5WebView(X5WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url) {
        // The check reads the device's Android API level, not the X5 core's. At API 19 and above
        // the script is evaluated and its result dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //java调用前端js
            webView.evaluateJavascript(url, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    //js执行结果，这里不处理
                }
            });
        } else {
            // java调用前端js
            webView.loadUrl(url);
        }
    }

    @Override
    public String getUrl() {
        return webView.getUrl();
    }
}
