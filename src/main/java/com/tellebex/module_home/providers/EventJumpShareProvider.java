/*
 * Turns a "/share/jump" event into navigation to the product share page, reading pdtId and the
 * platform code from the URI. Platform 2 first goes through TbAuthMgr.tbAuth and navigates only
 * from its callback. Any other value navigates at once.
 */
package com.tellebex.module_home.providers;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_service.providers.ICommonEventProvider;
import com.tellebex.module_home.utils.TbAuthMgr;

import tellebex.common.util_lib.java.MathUtil;

@Route(path = "/share/jump")
public class EventJumpShareProvider implements ICommonEventProvider {
    private Context context;

    @Override
    public void onReceiveUri(Uri uri) {
        String pdtId = uri.getQueryParameter("pdtId");
        // A missing or non-numeric platform parses to 0, which skips the authorization gate and
        // navigates directly.
        int shareType = MathUtil.parseInteger(uri.getQueryParameter("platform"), 0);

        if (shareType == 2) {
            // 跳转之前判断是否淘宝授权过
            TbAuthMgr.tbAuth(context, () -> jumpSharePage(pdtId, shareType));
        } else {
            jumpSharePage(pdtId, shareType);
        }
    }

    private void jumpSharePage(String pdtId, int shareType) {
        ARouter.getInstance().build("/home/product_share")
                .withString("pdtId", pdtId)
                .withInt("platform", shareType)
                .navigation();
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }
}
