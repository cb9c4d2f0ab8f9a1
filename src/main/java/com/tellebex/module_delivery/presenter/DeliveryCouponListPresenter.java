/*
 * Presenter that loads one page of delivery coupons filtered by status and passes it to the list
 * viewer. A RefreshResponseApply built from the caller's refresh layout, refresh status and status
 * view helper is attached to the request, and the same refreshStatus is handed back to the viewer
 * with the result.
 */
package com.tellebex.module_delivery.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_delivery.bean.DeliveryCouponVO;
import com.tellebex.module_delivery.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class DeliveryCouponListPresenter extends BaseViewPresenter<DeliveryCouponListViewer> {
    public DeliveryCouponListPresenter(DeliveryCouponListViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    /**
     * pageNo comes before couponStatus here, the same order Http.requestDeliveryCouponList uses.
     */
    public void requestCouponList(int pageNo, int couponStatus, SmartRefreshLayout smartRefreshLayout, RefreshStatus refreshStatus, StatusViewHelper mSVHelper) {
        InvokeCallback callback = Http.requestDeliveryCouponList(pageNo, couponStatus);
        callback.setResponseApply(new RefreshResponseApply(smartRefreshLayout, refreshStatus, mSVHelper));
        callback.execute(new PojoContextResponse<List<DeliveryCouponVO>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int code, @Nullable List<DeliveryCouponVO> list) {
                // The list is marked @Nullable and is forwarded without a check, so the viewer
                // must accept null.
                if (getViewer() != null)
                    getViewer().updateDeliveryCouponList(list, refreshStatus);
            }
        });
    }
}
