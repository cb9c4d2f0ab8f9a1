/*
 * Small view helpers; setMargins changes margins in place when the params support them.
 */
package com.tellebex.common_module.utils;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils {

    /**
     * Sets the margins of a view whose layout params have margins; others are left alone.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view != null && view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(left, top, right, bottom);
            // Editing the params object doesn't relayout the view by itself, so this request makes
            // the change show.
            view.requestLayout();
        }
    }
}
