/*
 * Sets up optional app-wide components once. It starts the X5 WebView core preload and installs
 * default SmartRefreshLayout header and footer factories tinted with the module's main colour. A
 * static flag turns repeated calls into no-ops.
 */
package com.tellebex.common_module.config;

import android.content.Context;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.smtt.sdk.QbSdk;
import com.tellebex.common_module.R;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.ui.header.MaterialHeader;

public class DelayInit {

    /**
     * Set before any work starts, so a second call returns at once even if the first call failed
     * partway through.
     */
    private static boolean isInit = false;

    public static void initUnnecessary(Context context) {
        if (isInit) {
            return;
        }
        isInit = true;
        //下面非必需方法，用于做一些初始化加载功能
        //预加载x5内核
        QbSdk.initX5Environment(context, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                PLog.d("COMMON_MODULE", "initX5Environment onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean b) {
                PLog.d("COMMON_MODULE", "initX5Environment onViewInitFinished:" + b);
            }
        });

        // SmartRefreshLayout instances created after this call use these factories for their
        // default header and footer.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((ctx, layout) -> {
            return new MaterialHeader(ctx).setColorSchemeColors(ctx.getResources().getColor(R.color.lb_cm_main));
        });
        //设置加载样式
        SmartRefreshLayout.setDefaultRefreshFooterCreator((ctx, layout) -> {
            return new BallPulseFooter(ctx).setAnimatingColor(ctx.getResources().getColor(R.color.lb_cm_main));
        });
    }
}
