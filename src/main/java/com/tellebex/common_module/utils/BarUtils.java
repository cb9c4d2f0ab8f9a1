/*
 * Sizes and pads top bars so their content sits below the system status bar. The bar height comes
 * from StatusBarUtils on KitKat and later, and is 0 before that.
 */
package com.tellebex.common_module.utils;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.device.StatusBarUtils;

public class BarUtils {

    /**
     * 设置高度（包含状态栏高度）
     *
     * @param view
     */
    public static void setActionBarLayout(View view) {
        // Default content height of 48, converted by DensityUtil.dip2px like any other height.
        setActionBarLayout(view, 48);
    }


    public static void setActionBarLayout(View view, int height) {
        if (view == null || view.getContext() == null) {
            return;
        }
        int barHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            barHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Height is the converted content height plus the bar height, and the top padding
            // pushes content below the bar; e.g. 144 px and a 72 px bar give 216 px with 72 px
            // padding. Without layout params, padding is left untouched too.
            lp.height = DensityUtil.dip2px(height) + barHeight;
            view.setPadding(0, barHeight, 0, 0);
        }
    }

    /**
     * 设置Statusbar空间
     *
     * @param view view
     */
    public static void setStatusBarTopPadding(View view, int topPadding) {
        if (view == null || view.getContext() == null) {
            return;
        }
        int barHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            barHeight = StatusBarUtils.getStatusBarHeight(view.getContext());
        }
        // Replaces all four paddings: top becomes topPadding plus the bar height, the rest become
        // 0.
        view.setPadding(0, topPadding + barHeight, 0, 0);
    }
}
