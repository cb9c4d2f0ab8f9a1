/*
 * Shows a WebView page that runs Taobao OAuth in token (implicit) mode through the Baichuan SDK
 * and hands the result back to TbAuthCall. TbAuthCall.login starts it through show after the SDK
 * login succeeds. onCreate opens the authorize URL, and the WebViewClient waits for a load of the
 * redirect URI carrying access_token. It then parses the fragment into a map, passes the map to
 * TbAuthCall.callback and finishes the page. Leaving the page clears TbAuthCall's stored callback,
 * in onPause when finishing or else in onDestroy.
 */
package com.tellebex.module_baichuan;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.ali.auth.third.ui.webview.BaseWebViewClient;
import com.tellebex.common_module.ui.web.x0.X0WebSettingUtils;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;

import java.net.URLEncoder;
import java.util.HashMap;

/**
 * 淘宝授权页面
 */
public class TaobaoAuthActivity extends Activity {

    /**
     * Kept so that back presses can walk the WebView history before leaving the page.
     */
    private WebView webView;

    /**
     * Built once, when this class is loaded, from TbAuthCall's static fields. TbAuthCall.init must
     * therefore run before this class is first used, or the default values stay in the URL. The
     * redirect URI is URL-encoded because it sits inside a query value.
     */
    private static final String tb_auth_url = "https://oauth.taobao.com/authorize" +
            "?response_type=token&client_id=" + TbAuthCall.client_id +
            "&redirect_uri=" + URLEncoder.encode(TbAuthCall.redirect_uri) + "&view=wap";

    /**
     * NEW_TASK is added because TbAuthCall calls this with the application context, which is not
     * an activity.
     */
    public static void show(Context context) {
        Intent intent = new Intent(context, TaobaoAuthActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void transparentStatusBar(Activity activity) {
        // On API 21 and up, the window draws a transparent status bar and the navigation bar is
        // made translucent. Older versions only get the translucent status flag.
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        transparentStatusBar(this);
        setContentView(R.layout.module_baichuan_auth_webview);

        TextView tv_title = findViewById(R.id.action_title);
        tv_title.setText("淘宝授权");

        findViewById(R.id.action_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = findViewById(R.id.web);
        // WebView settings are applied before the SDK loads anything into this WebView.
        X0WebSettingUtils.setWebSetting(this, webView);
        // The SDK loads the authorize URL in this WebView using the client below. The trade
        // callback finishes the page on either SDK outcome.
        AliUrlOpen.openByUrl(this, tb_auth_url, webView,
                new BaseWebViewClient(this) {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // 跳转到回调地址时，从 '#' 之后的片段中解析出授权结果
                        if ((url.startsWith("http://") || url.startsWith("https://"))
                                && url.startsWith(TbAuthCall.redirect_uri)
                                && url.contains("access_token=")) {

                            // For example, the redirect URI plus "#access_token=abc&expires_in=60"
                            // gives "access_token=abc&expires_in=60" here, and the loop below maps
                            // it to {access_token=abc, expires_in=60}.
                            String params = url.substring(url.indexOf("#") + 1);
                            String[] split = params.split("&");
                            if (split.length > 0) {
                                HashMap<String, String> map = new HashMap<>();
                                for (int i = 0; i < split.length; i++) {
                                    String[] item = split[i].split("=");
                                    // Pieces without exactly one "=", such as "a" or "a=b=c", are
                                    // skipped. Values are stored exactly as they appear in the
                                    // fragment, with no URL decoding.
                                    if (item.length == 2) {
                                        map.put(item[0], item[1]);
                                    }
                                }
                                // The callback runs before finish(), because finishing leads to
                                // onPause and onDestroy, which clear TbAuthCall's stored callback.
                                TbAuthCall.callback(map);
                                finish();
                            }
                        }
                        // Returning false for every URL lets the WebView keep loading all of them,
                        // including the redirect itself.
                        return false;
                    }
                },
                new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                        finish();
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        finish();
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // Back goes through WebView history first and leaves the page only when there is no
        // earlier entry.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When finishing, the stored callback is dropped as soon as the page pauses. A pause while
        // the page stays open keeps the callback.
        if (isFinishing()) {
            TbAuthCall.release();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also clears the callback when the page is destroyed without a finishing pause, for
        // example on a configuration change.
        TbAuthCall.release();
    }
}
