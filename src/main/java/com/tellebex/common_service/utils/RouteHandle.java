/*
 * Dispatches route strings to handler providers that RouteServiceManager looks up by path. Each
 * string is trimmed and logged. If it embeds another URL, its query part is escaped. It then goes
 * first to the URL route handler and, if that declines, to the default handler. The varargs form
 * tries the strings in order and stops at the first one that is handled.
 */
package com.tellebex.common_service.utils;

import android.text.TextUtils;

import com.tellebex.common_service.providers.ILogProvider;
import com.tellebex.common_service.providers.IRouteHandleProvider;

public class RouteHandle {

    /**
     * Returns false for a null array, and also when no element is handled. Elements after the
     * first success are not tried.
     */
    public static boolean handle(String... value) {
        for (int i = 0; value != null && i < value.length; i++) {
            if (handle(value[i])) {
                return true;
            }
        }
        return false;
    }

    public static boolean handle(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }

        String path = value.trim();

        ILogProvider logProvider = (ILogProvider) RouteServiceManager
                .provide("/p_common/log");
        if (logProvider != null) logProvider.d("RouteHandle", "path=" + path);

        // 参数中含有嵌套的url时，对参数部分的 ':' 和 '/' 进行编码
        int indexOf = path.indexOf("?");
        if (indexOf > 0 && path.lastIndexOf("://") > indexOf) {
            if (logProvider != null) logProvider.e("RouteHandle Encode", "path=" + path);
            String paramStr = path.substring(indexOf);
            paramStr = paramStr.replaceAll(":", "%3A").replaceAll("/", "%2F");
            path = path.substring(0, indexOf) + paramStr;
        }

        IRouteHandleProvider urlRouteHandleProvider = (IRouteHandleProvider) RouteServiceManager
                .provide("/p_common/url_route_handle");
        // A provider that is not registered (null) is skipped, and a provider returning false
        // passes the path on to the next one.
        if (urlRouteHandleProvider != null && urlRouteHandleProvider.handle(path)) {
            return true;
        }

        IRouteHandleProvider defaultRouteHandleProvider = (IRouteHandleProvider) RouteServiceManager
                .provide("/p_common/default_route_handle");
        if (defaultRouteHandleProvider != null && defaultRouteHandleProvider.handle(path)) {
            return true;
        }

        if (logProvider != null) logProvider.e("RouteHandle Error", "path=" + path);
        return false;
    }


}
