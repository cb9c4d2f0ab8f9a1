package com.tellebex.common_impl.providers;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.module_home.utils.UserUtils;
import com.tellebex.common_module.utils.CheckUtils;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.IRouteHandleProvider;
import com.tellebex.common_service.utils.RouteHandle;

@Route(path = "/p_common/url_route_handle")
public class ImplURLRouteHandleProvider implements IRouteHandleProvider {

    @Override
    public boolean handle(String url) {
        if (url.startsWith("www.")) {
            url = "http://" + url;
        }
        if (CheckUtils.checkUrl(url)) {
            // Query flags are read from the decoded form of the URL.
            Uri uri = Uri.parse(URLUtils.decode(url));
            boolean login = UserUtils.isLogin();
            boolean needLogin = "1".equals(uri.getQueryParameter("app_login"));
            if (!login && needLogin) {
                // The login check comes first, so a logged-out user who needs login never reaches
                // the auth jump; renaming app_login to xxx1 keeps the action from carrying that
                // flag again.
                ARouter.getInstance()
                        .build("/login/page")
                        .withString("action", URLUtils.encode(url).replace("app_login", "xxx1"))
                        .navigation();
                return true;
            }
            if ("1".equals(uri.getQueryParameter("app_tb_auth"))) {
                RouteHandle.handle("/home_tb_auth/jump?action=" + URLUtils.encode(url.replace("app_tb_auth", "xxx2")));
                return true;
            }
            if (URLUtils.decode(url).startsWith("http://nothing")) {
                return true;
            }
            ARouter.getInstance()
                    .build(Uri.parse("/app/webview?url=" + URLUtils.encode(url)))
                    .navigation();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void init(Context context) {

    }
}
