/*
 * Passes script strings from IWebView to an X0WebView, using evaluateJavascript when the device
 * supports it. Any result the script returns is ignored.
 */
package com.tellebex.app_home.web.view;

import android.os.Build;
import android.webkit.ValueCallback;

import com.tellebex.common_module.ui.web.x0.X0WebView;

/**
 * 本地调用js
 */
public class ImplX0WebView implements IWebView {
    private X0WebView webView;

    public ImplX0WebView(X0WebView webView) {
        this.webView = webView;
    }

    @Override
    public void loadUrl(String url) {
        // On KITKAT (API 19) and newer, the string runs through evaluateJavascript. Older releases
        // hand the same string to loadUrl instead.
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
