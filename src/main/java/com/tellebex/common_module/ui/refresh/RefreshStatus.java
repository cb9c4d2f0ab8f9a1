package com.tellebex.common_module.ui.refresh;

/**
 * What a paged list request is for: the first page again (pull to refresh) or the next page.
 */
public enum RefreshStatus {
    REFRESH_DATA,
    LOAD_MORE_DATA
}
