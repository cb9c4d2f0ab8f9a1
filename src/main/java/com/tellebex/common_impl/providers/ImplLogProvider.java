/*
 * ARouter provider that forwards ILogProvider's d and e calls unchanged to PLog, so modules can
 * log through a route without depending on common_module.
 */
package com.tellebex.common_impl.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_service.providers.ILogProvider;

/**
 * The log for modules that reach it by route (RouteHandle): PLog, which writes only in debug.
 */
@Route(path = "/p_common/log")
public class ImplLogProvider implements ILogProvider {

    @Override
    public void d(String tag, String msg) {
        PLog.d(tag, msg);
    }

    @Override
    public void e(String tag, String msg) {
        PLog.e(tag, msg);
    }

    /**
     * ARouter calls init once when it first builds the provider; nothing needs setting up here.
     */
    @Override
    public void init(Context context) {

    }
}
