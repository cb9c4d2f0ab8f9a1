/*
 * Supplies the Sonic engine with the host services it calls back into, using the X5 WebView stack:
 * user agent, cookies, logging, toasts, network state, a cache directory and response objects. The
 * engine invokes these methods itself; the class keeps no fields and reaches everything through
 * the context held by the base class.
 */
package com.tellebex.common_module.ui.web.x5.sonic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.sonic.sdk.SonicRuntime;
import com.tencent.sonic.sdk.SonicSessionClient;
import com.tellebex.common_module.helper.FileHelper;
import com.tellebex.common_module.log.PLog;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.NetWorkUtil;

public class SonicRuntimeImpl extends SonicRuntime {
    public SonicRuntimeImpl(Context context) {
        super(context);
    }

    @Override
    public String getUserAgent() {
        return WebSettings.getDefaultUserAgent(getContext());
    }

    @Override
    public String getCurrentUserAccount() {
        // The app's package name is reported as the account, so the value is the same for every
        // user of the app.
        return getContext().getPackageName();
    }

    @Override
    public void log(String tag, int level, String message) {
        // The level argument is ignored and every message is logged at debug level.
        PLog.d(tag, message);
    }

    @Override
    public void showToast(CharSequence text, int duration) {
        ToastUtil.showToast(String.valueOf(text), duration);
    }

    @Override
    public boolean setCookie(String url, List<String> list) {
        // An empty URL or a null or empty list sets nothing and returns false; otherwise each
        // cookie string is set for the URL and true is returned without checking the individual
        // results.
        if (!TextUtils.isEmpty(url) && list != null && list.size() > 0) {
            CookieManager cookieManager = CookieManager.getInstance();
            for (String cookie : list) {
                cookieManager.setCookie(url, cookie);
            }
            return true;
        }
        return false;
    }

    @Override
    public String getCookie(String url) {
        return CookieManager.getInstance().getCookie(url);
    }

    @Override
    public void notifyError(SonicSessionClient client, String url, int errorCode) {
    }

    @Override
    public Object createWebResourceResponse(String mimeType, String encoding, InputStream data, Map<String, String> headers) {
        WebResourceResponse resourceResponse = new WebResourceResponse(mimeType, encoding, data);
        // Headers are attached only on API 21 and above; on older devices the response carries
        // just the mime type, encoding and body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            resourceResponse.setResponseHeaders(headers);
        }
        return resourceResponse;
    }


    @Override
    public boolean isNetworkValid() {
        return NetWorkUtil.isNetworkAvailable(getContext());
    }

    @Override
    public void postTaskToThread(Runnable task, long delayMillis) {
        // delayMillis is not used: each task starts at once on a new thread named X5SonicThread.
        new Thread(task, "X5SonicThread").start();
    }

    @Override
    public File getSonicCacheDir() {
        return new File(FileHelper.getInstance().getWebDir());
    }

    @Override
    public boolean isSonicUrl(String url) {
        // Every URL is accepted as a Sonic URL.
        return true;
    }

    @Override
    public String getHostDirectAddress(String originHost) {
        // Returning null offers no direct address for the host.
        return null;
    }
}
