package com.tellebex.app_home.web.view;

/**
 * 本地调用页面js方法相关统一接口
 * js的调用是需要在主线程中执行的
 */
public interface IWebView {

    /**
     * Implementations run the string as script: evaluated on KitKat and later, loaded as a URL
     * below that.
     */
    void loadUrl(String url);

    /** The address of the page shown now. */
    String getUrl();

}
