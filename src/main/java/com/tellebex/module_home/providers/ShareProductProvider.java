/*
 * Opens ShareProductDialog for a product. Share type 2 first passes through TbAuthMgr.tbAuth and
 * builds the dialog only in its callback, while other types show it at once.
 */
package com.tellebex.module_home.providers;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_service.providers.IShareProductProvider;
import com.tellebex.common_service.utils.WarehouseRelease;
import com.tellebex.module_home.module.share.dialog.ShareProductDialog;
import com.tellebex.module_home.utils.TbAuthMgr;

@Route(path = "/p_home/share_product")
public class ShareProductProvider implements IShareProductProvider {
    @Override
    public void show(Activity context, String pdtId, int shareType, String title) {
        // The releaseProvider call at the end runs as soon as tbAuth returns, whether or not its
        // callback has run yet.
        if (shareType == 2) { // 淘宝商品分享需要授权
            TbAuthMgr.tbAuth(context,
                    () -> {
                        new ShareProductDialog(context)
                                .setPdtId(pdtId, shareType, title)
                                .showPopupWindow();
                    });
        } else {
            new ShareProductDialog(context)
                    .setPdtId(pdtId, shareType, title)
                    .showPopupWindow();
        }

        // 释放
        WarehouseRelease.releaseProvider(this);
    }

    @Override
    public void init(Context context) {

    }
}
