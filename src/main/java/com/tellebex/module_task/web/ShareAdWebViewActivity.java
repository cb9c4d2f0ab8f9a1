/*
 * Shows a web page in an X5 web view and lets the user share it, reporting a successful share for
 * the advertisement. Routing fills the string fields from Intent extras. setView then builds the
 * web view around a sonic session for url, and loadData loads url through that session. Once a
 * page finishes, the share button is bound. A successful share through the route-provided share
 * service calls Http.joinTask with advertiseId.
 */
package com.tellebex.module_task.web;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.smtt.sdk.WebView;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.common_module.ui.web.x5.X5BaseWebViewClient;
import com.tellebex.common_module.ui.web.x5.X5ProgressWebChromeClient;
import com.tellebex.common_module.ui.web.x5.X5ProgressWebViewLayout;
import com.tellebex.common_module.ui.web.x5.X5WebView;
import com.tellebex.common_module.ui.web.x5.sonic.X5Sonic;
import com.tellebex.common_module.utils.CheckUtils;
import com.tellebex.common_service.providers.IShareWebLinkProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_task.R;
import com.tellebex.module_task.http.Http;
import com.tellebex.module_task.web.presenter.ShareAdWebViewPresenter;
import com.tellebex.module_task.web.presenter.ShareAdWebViewViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;

@Route(path = "/task/share_webview")
public class ShareAdWebViewActivity extends BaseBarActivity implements ShareAdWebViewViewer {
    @Autowired(name = "url")
    public String url;

    @Autowired(name = "title")
    public String title;

    @Autowired(name = "share_title")
    public String share_title;

    @Autowired(name = "share_message")
    public String share_message;

    @Autowired(name = "advertiseId")
    public String advertiseId;

    private X5ProgressWebViewLayout webViewLayout;

    @PresenterLifeCycle
    ShareAdWebViewPresenter presenter = new ShareAdWebViewPresenter(this);

    private X5Sonic sonic;
    private X5WebView webView;

    @Override
    public Activity getActivity() {
        return super.getActivity();
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_task_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Injection must run first, since url is read right below to build the sonic session and
        // later to load and share the page.
        ARouter.getInstance().inject(this);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        this.sonic = new X5Sonic(this.getApplication(), url);
        // The sonic hook runs before setContentView inflates the layout.
        this.sonic.doBeforeContentView();

        setContentView(R.layout.module_task_activity_share_ad_web_view);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        webViewLayout = bindView(R.id.webLayout);
        webView = webViewLayout.getWebView();
        webView.setWebViewClient(new X5BaseWebViewClient(sonic.getSonicSession()) {
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                // The share button is bound with whether url is non-empty, and only after a page
                // has finished loading.
                bindView(R.id.share_btn, !TextUtils.isEmpty(url));
            }
        });
        webViewLayout.setWebChromeClient(new X5ProgressWebChromeClient(webViewLayout.getProgressBar()) {
            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // A title extra wins. With title null and the page titled "Offers", the bar shows
                // "Offers"; a non-empty title extra keeps the page title from ever replacing it.
                if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(view.getTitle())) {
                    setTitle(view.getTitle());
                }
            }
        });

        bindView(R.id.share_btn, v -> {
            // If no share provider is registered at this route, the click does nothing.
            IShareWebLinkProvider provider = (IShareWebLinkProvider) RouteServiceManager.provide("/p_home/share_web_link");
            if (provider != null) {
                provider.show(getActivity(), 2, url, share_title, share_message, "", "", success -> {
                    // The task is joined only when the share callback reports success; the request
                    // is executed with no result handling here.
                    if (success) {
                        Http.joinTask(advertiseId).execute();
                    }
                });
            }
        });

    }

    @Override
    protected void barActionInit() {
        super.barActionInit();

        // Back delegates to webView.pageBack with the activity rather than finishing directly.
        bindView(R.id.action_back).setOnClickListener(v -> webView.pageBack(getActivity()));
    }


    @Override
    protected void loadData() {
        // A url failing CheckUtils.checkUrl shows a load-address error toast and closes the screen
        // without loading anything.
        if (CheckUtils.checkUrl(url)) {
            sonic.loadUrl(webView, url);
        } else {
            ToastUtil.showToast("加载地址出错");
            finish();
        }
    }

    @Override
    protected void willDestroy() {
        super.willDestroy();
        // Releases the web layout after the base class's teardown has run.
        webViewLayout.clear();
    }
}
