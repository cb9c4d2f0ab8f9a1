/*
 * Wraps a context and routes every start through one guarded path. The for-result variant falls
 * back to a plain start when it cannot get a result.
 */
package tellebex.common.simplify.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/**
 * Starts activities from any context: a non-Activity context gets FLAG_ACTIVITY_NEW_TASK; a null intent or one that
 * no activity handles is dropped.
 */
public class LauncherHelper {

    private final Context context;

    public static LauncherHelper from(Context context) {
        return new LauncherHelper(context);
    }

    private LauncherHelper(Context context) {
        this.context = context;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void startActivity(Intent intent) {
        // A null intent or context ends the call quietly.
        if (intent == null || context == null) {
            return;
        }
        if (!(context instanceof Activity)) {
            // Android refuses an activity start from outside an activity without NEW_TASK. The
            // flag is added to the caller's own intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only an Activity gets a result back; other contexts just start the intent.
     */
    public void startActivityForResult(Intent intent, int requestCode) {
        // A null intent goes to startActivity, which drops it.
        if (!(context instanceof Activity) || intent == null) {
            startActivity(intent);
            return;
        }
        try {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            // An intent that no activity handles is logged and dropped, and no result comes back.
            e.printStackTrace();
        }
    }
}
