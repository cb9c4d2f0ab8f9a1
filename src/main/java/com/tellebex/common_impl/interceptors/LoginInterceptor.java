/*
 * Gates ARouter navigation on login: a route needs login when its path is in
 * RouteName.sNeedLoginPaths or its URI carries app_login=1. When the user is not logged in, the
 * original target is turned into an action string, the login page is opened with it, and the
 * original navigation is interrupted. Otherwise navigation continues unchanged.
 */
package com.tellebex.common_impl.interceptors;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.module_home.utils.UserUtils;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_service.RouteName;

@Interceptor(name = "login", priority = 0)
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        Uri uri = postcard.getUri();
        PLog.d("LoginInterceptor", "path:" + postcard.getPath() + ";uri:" + uri);
        PLog.d("LoginInterceptor", "bundle" + postcard.getExtras());
        boolean isLogin = RouteName.sNeedLoginPaths.contains(postcard.getPath())
                || (null != uri && "1".equals(uri.getQueryParameter("app_login")));
        boolean login = UserUtils.isLogin();
        if (!login && isLogin) {
            // Rewriting app_login to xxx3 means the action no longer carries the query key this
            // interceptor checks.
            if (null != postcard.getUri()) {
                ARouter.getInstance()
                        .build("/login/page")
                        .withString("action", postcard.getUri().toString().replace("app_login", "xxx3"))
                        .navigation();
            } else {
                // Without a URI the target is rebuilt from the path and extras, skipping
                // app_login; e.g. path /a/b with extras id=5 and app_login=1 gives "/a/b?id=5&".
                Bundle extras = postcard.getExtras();
                StringBuilder sb = new StringBuilder();
                sb.append(postcard.getPath());
                if (null != extras) {
                    sb.append("?");
                    for (String key : extras.keySet()) {
                        if (!"app_login".equals(key)) {
                            sb.append(key);
                            sb.append("=");
                            sb.append(extras.get(key));
                            sb.append("&");
                        }
                    }
                }
                ARouter.getInstance()
                        .build("/login/page")
                        .withString("action", sb.toString())
                        .navigation();
            }
            // Interrupting with a null exception stops the original navigation, so only the login
            // page opens.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
