/*
 * Loads pages of orders from the server and hands each result to an OrderListShowViewer. The
 * refresh layout and status helper react to the response through the attached response apply. The
 * parsed list goes to the viewer together with the caller's RefreshStatus.
 */
package com.tellebex.module_home.module.orders.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.bean.OrderShowVo;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class OrderListShowPresenter extends BaseViewPresenter<OrderListShowViewer> {

    public OrderListShowPresenter(OrderListShowViewer mainViewer) {
        super(mainViewer);
    }

    /**
     * Fetches one page of orders by userCode, isPlat, status and platform. The refresh layout,
     * refreshStatus and status helper decide how the result is shown.
     */
    public void requestOrderList(int page, String userCode, int isPlat, int status, int platform, SmartRefreshLayout smartRefreshLayout, final RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
        // The request is only built here; nothing is sent until execute is called below.
        InvokeCallback invokeCallback = Http.requestOrderList(page, userCode, isPlat, status, platform);
        // Attached before execute so the refresh layout and status view react to this request's
        // response.
        invokeCallback.setResponseApply(new RefreshResponseApply(smartRefreshLayout, refreshStatus, statusViewHelper));
        invokeCallback.execute(new PojoContextResponse<List<OrderShowVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int code, @Nullable List<OrderShowVo> data) {
                // The viewer may be gone by the time the response arrives, and then the update is
                // dropped. A null list is forwarded as is, and refreshStatus is passed back
                // unchanged so the viewer knows which kind of load produced the data.
                if (getViewer() != null) {
                    getViewer().updateOrderList(data, refreshStatus);
                }
            }
        });
    }


    @Override
    public void willDestroy() {

    }
}
