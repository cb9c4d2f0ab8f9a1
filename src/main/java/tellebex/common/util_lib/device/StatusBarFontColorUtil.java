/*
 * Switches the status bar to light icons by clearing a single system-UI flag on the decor view,
 * keeping every other flag as it was.
 */
package tellebex.common.util_lib.device;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarFontColorUtil {

    /**
     * Light (white) status bar icons and text: clears the light-status-bar flag.
     */
    public static void setStatusBarWhiteFontMode(Activity activity) {
        // The flag exists from API 23 (M), so older systems and a null activity are left
        // unchanged.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
