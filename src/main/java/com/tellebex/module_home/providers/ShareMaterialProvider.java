/*
 * Shows ShareMaterialDialog with the given material text and success message, passing null as the
 * middle setData argument. It then releases this provider instance through WarehouseRelease.
 */
package com.tellebex.module_home.providers;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_service.providers.IShareMaterialProvider;
import com.tellebex.common_service.utils.WarehouseRelease;
import com.tellebex.module_home.module.share.dialog.ShareMaterialDialog;

@Route(path = "/p_home/share_material")
public class ShareMaterialProvider implements IShareMaterialProvider {
    @Override
    public void show(Activity context, String materialContent, String materialSuccessStr) {
        // A new dialog is built on every call, and the provider itself keeps no state between
        // calls.
        new ShareMaterialDialog(context)
                .setData(materialContent, null, materialSuccessStr)
                .showPopupWindow();

        // 释放
        WarehouseRelease.releaseProvider(this);
    }

    @Override
    public void init(Context context) {

    }
}
