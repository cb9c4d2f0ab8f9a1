/*
 * Tells list loaders whether to replace their data or add to it.
 */
package com.tellebex.common_module.ui.refresh;

/**
 * Whether a list request reloads the first page or appends the next.
 */
public enum RefreshStatus {
    REFRESH_DATA,
    LOAD_MORE_DATA
}
