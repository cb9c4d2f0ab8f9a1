/*
 * Runs the action URI through TbAuthMgr.tbAuth first, then dispatches it with RouteHandle from the
 * callback.
 */
package com.tellebex.module_home.providers;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.utils.TbAuthMgr;

@Route(path = "/home_tb_auth/jump")
public class EventTbAuthProvider implements ICommonEventProvider {
    private Context context;

    /**
     * True only while the authorization callback is running RouteHandle.handle. If that handling
     * re-enters onReceiveUri on this instance, the action is dispatched directly without another
     * tbAuth.
     */
    private boolean tbAuthCache = false;

    @Override
    public void onReceiveUri(Uri uri) {
        String action = uri.getQueryParameter("action");

        if (this.tbAuthCache) { // 直接跳转
            RouteHandle.handle(action);

            // Reset at once so the skip applies to a single call only.
            this.tbAuthCache = false;
        } else {
            TbAuthMgr.tbAuth(this.context,
                    () -> {
                        this.tbAuthCache = true;

                        RouteHandle.handle(action);

                        this.tbAuthCache = false;
                    });
        }
    }

    @Override
    public void init(Context context) {
        this.tbAuthCache = false;
        this.context = context;
    }
}
