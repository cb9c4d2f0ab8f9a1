/*
 * Every call reads Resources.getSystem(), so no context is needed, and the values always describe
 * the whole display.
 */
package tellebex.common.util_lib.device;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp/px conversion and screen size, from the display's metrics.
 */
public class DensityUtil {

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dip2px(float dp) {
        // The result is rounded to the nearest pixel. At density 2.75, 10dp gives 27.5, which
        // becomes 28px.
        return Math.round(dp * metrics().density);
    }

    public static int px2dip(float px) {
        return Math.round(px / metrics().density);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
