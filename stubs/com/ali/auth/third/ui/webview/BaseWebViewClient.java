/* A stand-in for Alibaba login's BaseWebViewClient (not served here): a plain WebViewClient for the login pages. */
package com.ali.auth.third.ui.webview;

import android.app.Activity;
import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {
    public BaseWebViewClient(Activity activity) {
    }
}
