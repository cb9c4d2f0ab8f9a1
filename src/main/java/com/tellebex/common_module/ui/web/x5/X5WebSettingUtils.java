/*
 * Configures and tears down X5 WebViews through static helpers. setWebSetting turns on JavaScript,
 * DOM storage, zoom, file and content access, and app caching in the shared web directory. It also
 * picks the cache mode from current connectivity and tags the user agent once. clearWebSetting
 * detaches the clients and listeners, removes the view from its parent and destroys it, so the
 * WebView must not be used afterwards.
 */
package com.tellebex.common_module.ui.web.x5;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tellebex.common_module.helper.FileHelper;
import com.tellebex.common_module.utils.AppUtils;

import tellebex.common.util_lib.device.NetWorkUtil;

public class X5WebSettingUtils {

    /**
     * WebSetting设置
     */
    public static void setWebSetting(Context context, WebView webView){
        //参数合法性检查
        if(webView == null || context == null) return;

        com.tencent.smtt.sdk.WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setGeolocationEnabled(true);// 地理位置

        // 设置可以访问文件
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);

        webSettings.setSupportZoom(true);// 支持页面放大

        webSettings.setAllowContentAccess(true);

        //开启h5(APPCache)缓存功能
        webSettings.setAppCacheEnabled(true);
        webSettings.setAppCachePath(FileHelper.getInstance().getWebDir());

        //是否允许保存密码
        webSettings.setSavePassword(false);
        //禁用表单数据本地保存
        webSettings.setSaveFormData(false);

        webSettings.setDatabaseEnabled(true);

        // The mode is fixed at setup time; a later change in connectivity does not switch it.
        if (NetWorkUtil.isNetworkAvailable(context)){ //根据是否有网络设置不同的缓存模式,有网络就使用自动模式,无网络则只使用本地缓存
            webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        }else{
            webSettings.setCacheMode(android.webkit.WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        // Checking for the mfww marker keeps repeated calls on the same WebView from appending the
        // suffix twice.
        if (!webSettings.getUserAgentString().contains("mfww")) {
            // With version name 2.1 and version code 30, the agent becomes the original string
            // followed by ,mfww,android,V2.1 30.
            final String customUserAgent = webSettings.getUserAgentString() + ","
                    + "mfww" + "," + "android" + ",V"
                    + AppUtils.getAppVersionName(context) + " " +
                    AppUtils.getAppVersionCode(context);
            webSettings.setUserAgentString(customUserAgent);
        }

    }

    /**
     * 释放资源
     * @param webView WebView对象
     */
    public static void clearWebSetting(WebView webView){
        if (webView == null)
            return;

        // On API 26 and above, a progress chrome client gets its own clear call before it is
        // detached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && webView.getWebChromeClient() instanceof X5ProgressWebChromeClient){
            X5ProgressWebChromeClient chromeClient = (X5ProgressWebChromeClient) webView.getWebChromeClient();
            chromeClient.clear();
        }
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.setDownloadListener(null);
        webView.setOnKeyListener(null);
        webView.getSettings().setJavaScriptEnabled(false);

        webView.clearHistory();

        // The view is removed from its parent first, so destroy runs on a view that is no longer
        // in the layout.
        if (webView.getParent() instanceof ViewGroup){
            ViewGroup viewGroup = (ViewGroup) webView.getParent();
            viewGroup.removeView(webView);
        }

        webView.destroy();
    }
}
