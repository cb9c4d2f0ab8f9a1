/*
 * Makes toasts callable from any thread. On the main thread the toast is shown at once; any other
 * thread posts the same call to the main looper, where the first branch then runs.
 */
package tellebex.common.util_lib;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import tellebex.common.imageloader.glide.provider.InitProvider;

/**
 * Shows a toast with the application context; callable from any thread.
 */
public class ToastUtil {

    /**
     * Created with the main looper when the class loads, so everything posted through it runs on
     * the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(String message) {
        showToast(message, Toast.LENGTH_SHORT);
    }

    public static void showToast(final String message, final int duration) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Uses the application context held in InitProvider, which has to be set before the
            // first toast is shown.
            Toast.makeText(InitProvider.sDefaultApplicationContext, message, duration).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showToast(message, duration);
                }
            });
        }
    }
}
