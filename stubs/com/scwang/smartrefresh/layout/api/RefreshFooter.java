/* A stand-in for SmartRefreshLayout 1.x's RefreshFooter (not served here): a footer view, shown while loading more. */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter {
}
