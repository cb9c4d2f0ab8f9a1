/*
 * Static resource lookups that need no context from the caller; every lookup goes through the
 * application context kept in InitProvider.
 */
package tellebex.common.util_lib.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import tellebex.common.imageloader.glide.provider.InitProvider;

/**
 * Reads resources through the application context.
 */
public class Res {

    public static int color(@ColorRes int id) {
        // The colour and drawable are resolved with the application context, so the application
        // theme applies and an activity's theme does not.
        return ContextCompat.getColor(InitProvider.sDefaultApplicationContext, id);
    }

    public static String string(@StringRes int id) {
        return InitProvider.sDefaultApplicationContext.getString(id);
    }

    public static Drawable drawable(@DrawableRes int id) {
        return ContextCompat.getDrawable(InitProvider.sDefaultApplicationContext, id);
    }
}
