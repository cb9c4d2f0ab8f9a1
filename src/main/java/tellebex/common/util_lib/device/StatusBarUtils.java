/*
 * Looks up the framework's status_bar_height dimension by name at run time and returns it in
 * pixels. A lookup id of 0 means the dimension was not found.
 */
package tellebex.common.util_lib.device;

import android.content.Context;

public class StatusBarUtils {

    /**
     * The height of the system status bar in pixels; 0 when the system names none.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
