/* A stand-in for SmartRefreshLayout 1.x's RefreshHeader (not served here): a header view, shown while refreshing. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}
