/*
 * Pairs an add call for each dialog shown with a remove call once the dialog is gone.
 */
package tellebex.base.framework.collector;

import android.app.Dialog;

/**
 * Keeps the dialogs shown on a screen, so they can be dismissed with it.
 */
public interface DialogCollector {
    void addDialog(Dialog dialog);

    void removeDialog(Dialog dialog);
}
