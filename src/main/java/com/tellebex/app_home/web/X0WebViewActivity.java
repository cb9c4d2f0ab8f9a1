/*
 * Hosts a web page in an X0WebView, with the page address and an optional title supplied through
 * the ARouter route "/app/webview_x0". setView injects the route fields and builds the X0Sonic
 * helper from the URL. It then wires the web view's client, download handler and title-tracking
 * chrome client. loadData later hands the validated URL to sonic, and it relies on the sonic and
 * webView fields that setView assigned. Back presses, whether from the bar button or the hardware
 * key, go to the web view's own back navigation. Login events reload the page.
 */
package com.tellebex.app_home.web;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.app_home.R;
import com.tellebex.app_home.web.interceptors.ZkAppSchemeInterceptor;
import com.tellebex.app_home.web.interceptors.ZkWebSchemeInterceptor;
import com.tellebex.app_home.web.view.ImplX0WebView;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.ui.web.x0.X0BaseWebViewClient;
import com.tellebex.common_module.ui.web.x0.X0ProgressWebChromeClient;
import com.tellebex.common_module.ui.web.x0.X0ProgressWebViewLayout;
import com.tellebex.common_module.ui.web.x0.X0WebView;
import com.tellebex.common_module.ui.web.x0.sonic.X0Sonic;
import com.tellebex.common_module.utils.CheckUtils;
import com.tellebex.common_service.events.LoginEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.ToastUtil;

@Route(path = "/app/webview_x0")
public class X0WebViewActivity extends BaseBarActivity {
    /**
     * Filled by ARouter from the "url" extra; loadData validates it before anything is loaded.
     */
    @Autowired(name = "url")
    public String url;

    /**
     * When non-empty, fixes the bar title for good; page titles are used only while this stays
     * empty.
     */
    @Autowired(name = "title")
    public String title;

    private X0Sonic sonic;

    private X0WebView webView;

    private X0ProgressWebViewLayout webViewLayout;

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.app_home_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Must run before anything else here, because the sonic constructor and the title check
        // below read the injected url and title.
        ARouter.getInstance().inject(this);
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

        // Created from the URL before setContentView; its session is later passed to the web view
        // client.
        sonic = new X0Sonic(getApplication(), url);
        //sonic版准备工作
        sonic.doBeforeContentView();

        setContentView(R.layout.app_home_activity_x0_web_view);

        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        webViewLayout = bindView(R.id.webLayout);

        webView = webViewLayout.getWebView();
        webView.setWebViewClient(
                new X0BaseWebViewClient(sonic.getSonicSession()
                        , new ZkAppSchemeInterceptor()
                        , new ZkWebSchemeInterceptor(new ImplX0WebView(webView))
                ));
        // The lambda's url parameter shadows the field, so the download's own address is opened
        // with an external ACTION_VIEW intent.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            LauncherHelper.from(getActivity()).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        });
        webViewLayout.setWebChromeClient(new X0ProgressWebChromeClient(webViewLayout.getProgressBar()) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Checks the activity field explicitly, since the callback parameter named title
                // shadows it.
                if (TextUtils.isEmpty(X0WebViewActivity.this.title) && !TextUtils.isEmpty(view.getTitle())) {
                    setTitle(view.getTitle());
                }
            }
        });
    }

    @Override
    protected void barActionInit() {
        super.barActionInit();

        // The bar's back button behaves exactly like the hardware back key below.
        bindView(R.id.action_back, view -> webView.pageBack(getActivity()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Guards against an event arriving before setView has assigned webView.
        if (webView != null) {
            webView.reload();
        }
    }

    @Override
    protected void loadData() {
        PLog.d("X0WebViewActivity", "url:" + url);
        if (CheckUtils.checkUrl(url)) {
            sonic.loadUrl(webView, url);
        } else {
            ToastUtil.showToast("加载地址出错");
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every back key-down is consumed here; pageBack alone decides between going back in
        // history and leaving.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            webView.pageBack(getActivity());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void willDestroy() {
        super.willDestroy();
        // Runs after the base teardown so the layout releases its web view last.
        webViewLayout.clear();
    }
}
