/*
 * Contract for the handlers that RealSchemeInterceptorChain tries in order before
 * X0BaseWebViewClient launches a URL outside.
 */
package com.tellebex.common_module.ui.web.interceptor;

import androidx.annotation.NonNull;

/**
 * Claims a URL that a web page tries to open (usually an app scheme). Returns true when it has
 * handled the URL, false to pass it on to the next interceptor.
 */
public interface Interceptor {
    boolean shouldOverrideUrlLoading(@NonNull String url);
}
