/*
 * Static helpers that set up and tear down a WebView. setWebSetting turns on JavaScript, DOM and
 * database storage, an app cache under the FileHelper web directory, file and content access,
 * geolocation, zoom and wide-viewport fitting, and on Lollipop and later mixed-content
 * compatibility. It also picks a cache mode from the current network state and tags the user agent
 * with app version details. clearWebSetting detaches callbacks, disables JavaScript, clears
 * history, removes the view from its parent and destroys it.
 */
package com.tellebex.common_module.ui.web.x0;

import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.tellebex.common_module.helper.FileHelper;
import com.tellebex.common_module.utils.AppUtils;

import tellebex.common.util_lib.device.NetWorkUtil;

public class X0WebSettingUtils {

    public static void setWebSetting(Context context, WebView webView) {
        // A null context or WebView makes the call a no-op.
        if (webView != null && context != null) {

            WebSettings webSettings = webView.getSettings();
            webSettings.setDomStorageEnabled(true);
            //支持js
            webSettings.setJavaScriptEnabled(true);

            // 允许JS自动打开窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

            // 提高渲染优先级
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); // 排版适应屏幕
            // 设置自适应屏幕，两者合用
            // 将图片调整到适合webview的大小
            webSettings.setUseWideViewPort(true);
            // 缩放至屏幕的大小
            webSettings.setLoadWithOverviewMode(true);

            //定位
            webSettings.setGeolocationEnabled(true);

            // 文件权限
            webSettings.setAllowFileAccess(true);
            webSettings.setBlockNetworkImage(false);

            webSettings.setSupportZoom(true);    //支持缩放

            webSettings.setAllowContentAccess(true); //允许访问内容网址
            //缓存
            webSettings.setAppCacheEnabled(true);//是否使用缓存
            webSettings.setAppCachePath(FileHelper.getInstance().getWebDir());//缓存位置
            webSettings.setSavePassword(false); // 是否保存密码
            webSettings.setSaveFormData(false); // 是否保存表单数据

            webSettings.setDatabaseEnabled(true);   //开启 database storage API 功能
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // 兼容模式下允许http与https混合使用
            }

            //有网络时使用默认缓存策略，无网络时优先读取本地缓存
            if (NetWorkUtil.isNetworkAvailable(context)) {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
            } else {
                webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            }
            // 拼接 user-agent
            String ua = webSettings.getUserAgentString();
            // The marker check stops repeated calls from appending the tag twice. The result looks
            // like "<default ua>,mfww,android,V<versionName> <versionCode>".
            if (!ua.contains("mfww")) {
                webSettings.setUserAgentString(ua + ",mfww,android,V" + AppUtils.getAppVersionName(context) + " " + AppUtils.getAppVersionCode(context));
            }
        }
    }

    public static void clearWebSetting(WebView webView) {
        if (webView != null) {
            // WebView.getWebChromeClient exists only from API 26, so on older devices the progress
            // client is not reached from here.
            if (Build.VERSION.SDK_INT >= 26) {
                WebChromeClient webChromeClient = webView.getWebChromeClient();
                if (webChromeClient instanceof X0ProgressWebChromeClient) {
                    ((X0ProgressWebChromeClient) webChromeClient).clear();
                }
            }
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.setDownloadListener(null);
            webView.setOnKeyListener(null);
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            // The view is removed from its parent before destroy so the destroyed view is no
            // longer part of the hierarchy.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            // After this call the WebView must not be used again.
            webView.destroy();
        }
    }
}
