/*
 * Fetches the current user's fan summary for a FansIndexViewer: requestFansInfo sends one request,
 * ties its outcome to the caller's StatusViewHelper, and passes the parsed FansInfoVo to the
 * viewer's updateFansInfo.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.bean.FansInfoVo;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class FansIndexPresenter extends BaseViewPresenter<FansIndexViewer> {
    public FansIndexPresenter(FansIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void requestFansInfo(StatusViewHelper statusViewHelper) {
        InvokeCallback invoke = Http.requestMyFansInfo();
        // Each request gets its own StatusViewResponseApply, so only this call's outcome drives
        // the given helper.
        invoke.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        invoke.execute(new PojoContextResponse<FansInfoVo>(getActivity(),false) {

            @Override
            public void onResponsePojo(int code, FansInfoVo pojo) {
                // When getViewer() returns null the result is dropped without any update.
                if (getViewer() != null) getViewer().updateFansInfo(pojo);
            }
        });
    }
}
