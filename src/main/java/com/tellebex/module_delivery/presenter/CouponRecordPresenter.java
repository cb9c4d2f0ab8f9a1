/*
 * Presenter that fetches the destroy-count summary for the coupon record screen and hands it to
 * the viewer. preLoad attaches a StatusViewResponseApply built on the caller's status view helper,
 * then passes any non-null result to setDestroyCountVO.
 */
package com.tellebex.module_delivery.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_delivery.bean.DestroyCountVO;
import com.tellebex.module_delivery.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class CouponRecordPresenter extends BaseViewPresenter<CouponRecordViewer> {
    public CouponRecordPresenter(CouponRecordViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    public void preLoad(StatusViewHelper mSVHelper) {
        InvokeCallback callback = Http.requestDestroyCount();
        callback.setResponseApply(new StatusViewResponseApply(mSVHelper));
        callback.execute(new PojoContextResponse<DestroyCountVO>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, DestroyCountVO obj) {
                // The viewer may be detached by the time the response arrives, and a null body is
                // skipped, so the viewer keeps whatever count it already had.
                if (getViewer() != null) {
                    if (obj != null) {
                        getViewer().setDestroyCountVO(obj);
                    }
                }
            }
        });
    }
}
