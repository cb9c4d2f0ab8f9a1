package com.tellebex.app_home.web.interceptors;

import androidx.annotation.NonNull;

import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.ui.web.interceptor.Interceptor;
import com.tellebex.common_service.utils.RouteHandle;

public class ZkAppSchemeInterceptor implements Interceptor {
    @Override
    public boolean shouldOverrideUrlLoading(@NonNull String url) {
        if (url.startsWith("zkapp://")) {
            boolean handle = RouteHandle.handle(url);
            if (!handle) {
                PLog.w("Scheme", "error:" + url);
            }
            // A failed route is only logged, so the scheme URL is still reported as handled.
            return true;
        }
        return false;
    }
}
