/*
 * Sets up the shared response handling with only a status view.
 */
package com.tellebex.common_module.ui.refresh;

import com.tellebex.common_module.ui.status_view.StatusViewHelper;

/**
 * RefreshResponseApply for a screen without a refresh layout: once the response has been handled,
 * the status view shows its empty (or network-error) state, unless the screen has hidden it.
 */
public class StatusViewResponseApply extends RefreshResponseApply {

    public StatusViewResponseApply(StatusViewHelper statusViewHelper) {
        // Both refresh-side arguments are null; only the status view helper is handed on.
        super(null, null, statusViewHelper);
    }
}
