/*
 * Supplies the platform services the Sonic SDK asks of its runtime: user agent, account value,
 * cookies, logging, toasts, network state, background threads, the cache directory and building
 * web responses. Each override forwards to an Android API or an app helper. The runtime keeps no
 * state of its own beyond the Context handed to the SDK base class. X0Sonic creates one instance
 * when it first creates the Sonic engine.
 */
package com.tellebex.common_module.ui.web.x0.sonic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.tellebex.common_module.helper.FileHelper;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.NetWorkUtil;

/**
 * Runtime of the sonic sdk.
 */
public class SonicRuntimeImpl extends SonicRuntime {


    public SonicRuntimeImpl(Context context) {
        super(context);
    }




    @Override
    public String getUserAgent() {
        // The default user agent API exists only from API 17, so older devices get an empty
        // string.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            return WebSettings.getDefaultUserAgent(getContext());
        else
            return "";
    }

    @Override
    public String getCurrentUserAccount() {
        // The package name serves as the account value, so it is the same for every user of the
        // app on the device.
        return getContext().getPackageName();
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void log(String tag, int level, String message) {
        // Only the error and info levels get their own log call; every other level, warning
        // included, is written at debug.
        switch (level) {
            case Log.ERROR:
                Log.e(tag, message);
                break;
            case Log.INFO:
                Log.i(tag, message);
                break;
            default:
                Log.d(tag, message);
                break;
        }
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // Response headers can only be attached from API 21; on earlier devices the headers map is
        // dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            resourceResponse.setResponseHeaders(headers);
        return resourceResponse;
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        ToastUtil.showToast(String.valueOf(text), duration);
    }

    @Override
    public boolean setCookie(String url, List<String> cookies) {
        // An empty url, a null list or an empty list returns false without touching the
        // CookieManager.
        if (TextUtils.isEmpty(url) || cookies == null || cookies.size() <= 0)
            return false;

        CookieManager cookieManager = CookieManager.getInstance();

        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }
        return true;
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {

    }

    @Override
    public boolean isNetworkValid() {
        return NetWorkUtil.isNetworkAvailable(getContext());
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // The task starts at once on a new thread named X0SonicThread.
        new Thread(task, "X0SonicThread").start();
    }

    @Override
    public File getSonicCacheDir() {
        // The Sonic cache uses the same web directory that X5WebSettingUtils gives to the app
        // cache path.
        return new File(FileHelper.getInstance().getWebDir());
    }

    @Override
    public boolean isSonicUrl(String url) {
        // Every url is treated as a Sonic url.
        return true;
    }

    @Override
    public String getHostDirectAddress(String host) {
        return null;
    }
}
