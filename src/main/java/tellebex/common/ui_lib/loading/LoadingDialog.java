/*
 * Keeps at most one spinner dialog for the whole process, remembered together with the activity it
 * sits on in two static fields. showLoading reuses a dialog already showing on the same activity.
 * Otherwise it dismisses the old dialog first and builds a new one. dismissLoading always clears
 * both fields, and its activity form leaves another screen's spinner in place.
 */
package tellebex.common.ui_lib.loading;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One loading spinner for the whole process, shown over an activity.
 */
public class LoadingDialog {

    private static Dialog sDialog;
    private static Activity sActivity;

    public static void showLoading(Activity activity) {
        showLoading(activity, true);
    }

    public static void showLoading(Activity activity, boolean cancelable) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // When the same activity already shows the spinner, only the cancelable flag is updated,
        // so repeated calls never stack dialogs.
        if (sActivity == activity && sDialog != null && sDialog.isShowing()) {
            sDialog.setCancelable(cancelable);
            return;
        }
        dismissLoading();
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(activity));
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        sDialog = dialog;
        sActivity = activity;
    }

    public static void dismissLoading() {
        // Dismissing through a finishing activity's window is skipped. Both fields are cleared
        // either way, which drops the static reference to the activity.
        if (sDialog != null && sDialog.isShowing() && !sActivity.isFinishing()) {
            sDialog.dismiss();
        }
        sDialog = null;
        sActivity = null;
    }

    /**
     * Dismisses the spinner only when it is shown over this activity.
     */
    public static void dismissLoading(Activity activity) {
        if (activity != null && activity == sActivity) {
            dismissLoading();
        }
    }
}
