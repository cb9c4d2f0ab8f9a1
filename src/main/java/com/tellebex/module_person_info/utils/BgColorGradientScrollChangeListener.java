/*
 * Fades a view's background in as the user scrolls. The lb_cm_main color keeps its RGB while its
 * alpha follows scrollY, and the view is repainted only when the alpha changes.
 */
package com.tellebex.module_person_info.utils;

import android.graphics.Color;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.tellebex.module_person_info.R;

import tellebex.common.util_lib.device.DensityUtil;
import tellebex.common.util_lib.view.Res;

/******
 *
 *  工具类
 */

public class BgColorGradientScrollChangeListener implements NestedScrollView.OnScrollChangeListener {

    private View view;
    private float dY;
    private float minY;
    private int lastAlpha = -1;

    public BgColorGradientScrollChangeListener(View view) {
        this.view = view;

        minY = DensityUtil.dip2px(10);
        dY = DensityUtil.dip2px(50);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Alpha runs from 0 at minY (10dp) to 255 at 60dp. At density 2, minY is 20px and dY is
        // 100px, so scrollY 70 gives (70-20)*255/100 = 127.
        int alpha = (int) ((scrollY - minY) * 255 / dY);
        alpha = Math.max(0, Math.min(255, alpha));

        if (view != null && lastAlpha != alpha) {
            int color = Res.color(R.color.lb_cm_main);

            lastAlpha = alpha;
            view.setBackgroundColor(Color.argb(lastAlpha, Color.red(color), Color.green(color), Color.blue(color)));
        }

    }
}
