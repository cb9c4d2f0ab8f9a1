/*
 * Handles routed event URIs by launching a WeChat mini program: onReceiveUri reads the id and path
 * query parameters and, only when both are non-empty, sends a launch request for the release build
 * of that program. The context used to create the WeChat API comes from init, so init must run
 * before a URI is received.
 */
package com.tellebex.common_impl.providers;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.providers.ICommonEventProvider;

import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/wx_miniProgram/jump")
public class EventMiniProgramJumpProvider implements ICommonEventProvider {

    private Context context;

    @Override
    public void onReceiveUri(@NonNull Uri uri) {
        String id = uri.getQueryParameter("id");
        String path = uri.getQueryParameter("path");
        if (!TextUtil.isEmpty(id) && !TextUtil.isEmpty(path)) {
            launchMiniProgram(id, path);
        }
    }

    private void launchMiniProgram(String id, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = id;
        // The path passes through URLUtils.decode on top of the decoding getQueryParameter already
        // applies.
        req.path = URLUtils.decode(path);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }


    @Override
    public void init(Context context) {
        this.context = context;
    }
}
