/*
 * Throttles clicks by wrapping a listener together with its own record of the last click it let
 * through.
 */
package tellebex.common.ui_lib.widget.delegate;

import android.os.SystemClock;
import android.view.View;

public class ClickDelegate {

    /**
     * Wraps the listener so that clicks within delayMs of the last one passed on are ignored. null stays null.
     */
    public static View.OnClickListener delay(final View.OnClickListener listener, final int delayMs) {
        if (listener == null) {
            return null;
        }
        return new View.OnClickListener() {
            // -1 means no click yet, so the first click always passes. The time belongs to the
            // wrapper, so views sharing one wrapper share one throttle.
            private long last = -1;

            @Override
            public void onClick(View v) {
                // uptimeMillis does not follow wall-clock changes. Example with delayMs 500:
                // clicks at 1000, 1300 and 1500 pass, drop and pass, since 1500 - 1000 = 500 is
                // not below the limit.
                long now = SystemClock.uptimeMillis();
                if (last < 0 || now - last >= delayMs) {
                    last = now;
                    listener.onClick(v);
                }
            }
        };
    }
}
