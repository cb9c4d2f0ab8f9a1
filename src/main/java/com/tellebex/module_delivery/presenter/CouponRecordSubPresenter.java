/*
 * Presenter for a page of use records. requestRecordList fetches one page for a record type and
 * forwards it to the viewer together with the refresh status the call was made with.
 */
package com.tellebex.module_delivery.presenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_delivery.bean.DeliveryRecordVO;
import com.tellebex.module_delivery.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class CouponRecordSubPresenter extends BaseViewPresenter<CouponRecordSubViewer> {
    public CouponRecordSubPresenter(CouponRecordSubViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    /**
     * The same layout, refresh status and status view helper go to the RefreshResponseApply
     * attached to the request, and refreshStatus is also captured by the callback so the viewer
     * gets back the status this exact page was requested with.
     */
    public void requestRecordList(int pageNo, int type, SmartRefreshLayout smartRefreshLayout, RefreshStatus refreshStatus, StatusViewHelper mSVHelper) {
        // Http takes type before pageNo, the opposite of this method's own parameter order.
        InvokeCallback callback = Http.requestDeliveryUseRecordList(type, pageNo);
        callback.setResponseApply(new RefreshResponseApply(smartRefreshLayout, refreshStatus, mSVHelper));
        callback.execute(new PojoContextResponse<List<DeliveryRecordVO>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int code, List<DeliveryRecordVO> list) {
                // Unlike CouponRecordPresenter, no null check is made on the list, so
                // updateDeliveryCouponList must cope with a null list.
                if (getViewer() != null)
                    getViewer().updateDeliveryCouponList(list, refreshStatus);
            }
        });
    }
}
