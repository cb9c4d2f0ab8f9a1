/*
 * Records the app version across launches: checkApkUpdate reads the previously stored version from
 * the "version" MMKV store, stores the current one, and logs both. MMKV must be initialized first,
 * which AppLike.onCreate does before its lifecycle callback calls this.
 */
package com.tellebex.common_impl.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.tencent.mmkv.MMKV;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.utils.AppUtils;

@Route(path = "/p_common/update")
public class ImplUpdateProvider implements IProvider {


    public void checkApkUpdate(Context context) {
        MMKV mmkv = MMKV.mmkvWithID("version");
        String oldVersion = mmkv.getString("version", "");
        String currentVersion = AppUtils.getAppVersionName(context);
        mmkv.putString("version", currentVersion);
        PLog.d("ApkVersionUpdate", "oldVersion:" + oldVersion + ";newVersion:" + currentVersion);
    }

    @Override
    public void init(Context context) {

    }
}
