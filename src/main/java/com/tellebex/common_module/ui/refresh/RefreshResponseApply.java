/*
 * Wraps a request's response callbacks while still passing each call on to the wrapped callback.
 * When the request ends, the SmartRefresh layout is told to stop its refresh or load-more
 * animation. Once a result arrives, an optional status view is switched to its empty or
 * network-error state. Only the three-argument constructor sets the status view helper, so with
 * the two-argument one success and failure reach just the wrapped callback.
 */
package com.tellebex.common_module.ui.refresh;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;

import org.json.JSONObject;

import thirdparty.http.lib.callback.IResponse;
import thirdparty.http.lib.callback.ResponseWrapper;

import tellebex.common.api_client_lib.request.ResponseApply;

public class RefreshResponseApply implements ResponseApply {

    private StatusViewHelper statusViewHelper;
    private RefreshStatus refreshStatus;
    private RefreshLayout refreshLayout;

    public RefreshResponseApply(RefreshLayout refreshLayout, RefreshStatus refreshStatus) {
        this.refreshLayout = refreshLayout;
        this.refreshStatus = refreshStatus;
    }

    public RefreshResponseApply(RefreshLayout refreshLayout, RefreshStatus refreshStatus,
                                StatusViewHelper statusViewHelper) {
        this.refreshLayout = refreshLayout;
        this.refreshStatus = refreshStatus;
        this.statusViewHelper = statusViewHelper;
    }

    @Override
    public IResponse apply(@Nullable IResponse realResponse) {
        return new ResponseWrapper(realResponse) {
            @Override
            public void onResponseSuccess(int requestCode, JSONObject jsonObject) {
                super.onResponseSuccess(requestCode, jsonObject);
                // Success and failure both call statusEmpty. It picks the empty or network-error
                // view and, if a RecyclerView was registered, shows the list instead when its
                // adapter has items.
                if (null != statusViewHelper) {
                    statusViewHelper.statusEmpty();
                }
            }

            @Override
            public void onResponseFailure(int requestCode, int resultCode, String message) {
                super.onResponseFailure(requestCode, resultCode, message);
                if (null != statusViewHelper) {
                    statusViewHelper.statusEmpty();
                }
            }

            @Override
            public void onResponseEnd(int requestCode) {
                super.onResponseEnd(requestCode);
                if (null != refreshLayout) {
                    // Any status other than REFRESH_DATA is treated as load-more, and
                    // finishLoadMore is given a 10 ms delay.
                    if (refreshStatus == RefreshStatus.REFRESH_DATA) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore(10);
                    }
                }
            }
        };
    }

}
