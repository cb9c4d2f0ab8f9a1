/* A stand-in for JD Kepler (not served here, nor is the JD app): opening a page reports that JD is not installed. */
package com.kepler.jd.login;

import android.content.Context;

import com.kepler.jd.sdk.bean.KeplerAttachParameter;

public class KeplerApiManager {
    private static final int NOT_INSTALLED = 3;
    private static final WebViewService WEB_VIEW_SERVICE = new WebViewService();

    public interface OpenAppAction {
        void onStatus(int status, String url);
    }

    public static class WebViewService {
        public void openAppWebViewPage(Context context, String url, KeplerAttachParameter parameter, OpenAppAction action) {
            action.onStatus(NOT_INSTALLED, url);
        }
    }

    public static WebViewService getWebViewService() {
        return WEB_VIEW_SERVICE;
    }
}
