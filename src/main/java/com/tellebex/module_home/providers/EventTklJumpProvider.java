/*
 * Handles "/taobao/tkl_jump" by copying the tkl parameter to the clipboard and starting the launch
 * intent of the "com.taobao.taobao" package.
 */
package com.tellebex.module_home.providers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_service.providers.ICommonEventProvider;

import tellebex.common.simplify.launcher.LauncherHelper;
import tellebex.common.util_lib.device.CopyUtils;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/taobao/tkl_jump")
public class EventTklJumpProvider implements ICommonEventProvider {
    private Context context;

    @Override
    public void onReceiveUri(Uri uri) {
        String tkl = uri.getQueryParameter("tkl");

        // An empty or missing tkl does nothing: there is no copy and no launch.
        if (!TextUtil.isEmpty(tkl)) {
            // The copy comes before the launch, so the text is already on the clipboard when the
            // other app opens.
            CopyUtils.copy(context, tkl);

            Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.taobao.taobao");
            LauncherHelper.from(context).startActivity(intent);
        }
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
