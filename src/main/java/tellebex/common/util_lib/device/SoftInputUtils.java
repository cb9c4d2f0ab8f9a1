/*
 * Hides or shows the on-screen keyboard for one view through the input method service.
 */
package tellebex.common.util_lib.device;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SoftInputUtils {

    public static void hideSoftInput(View view) {
        // Uses the view's window token, so the call acts on the window the view is currently
        // attached to.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftInput(View view) {
        // Focus is requested first because the keyboard opens for the focused view. SHOW_IMPLICIT
        // lets the system decline to show it.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }
}
