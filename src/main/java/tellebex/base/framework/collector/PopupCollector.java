/*
 * The same add and remove pairing as the dialog collector, applied to popup windows.
 */
package tellebex.base.framework.collector;

import android.widget.PopupWindow;

/**
 * Keeps the popup windows shown on a screen, so they can be dismissed with it.
 */
public interface PopupCollector {
    void addPopupWindow(PopupWindow popupWindow);

    void removePopupWindow(PopupWindow popupWindow);
}
