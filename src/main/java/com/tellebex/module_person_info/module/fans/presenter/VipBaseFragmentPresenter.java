/*
 * Loads yesterday's and this month's fan history for a VipBaseFragmentViewer and forwards the
 * parsed FansInfoVo to its updateFansInfo.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.FansInfoVo;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;

public class VipBaseFragmentPresenter extends BaseViewPresenter<VipBaseFragmentViewer> {
    public VipBaseFragmentPresenter(VipBaseFragmentViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void loadFansHistoryInfo() {
        // No response apply is attached here, so no status view or refresh layout follows this
        // request.
        Http.requestMyFansHistoryInfo().execute(new PojoContextResponse<FansInfoVo>(getActivity(),false) {

            @Override
            public void onResponsePojo(int code, FansInfoVo pojo) {
                if (getViewer() != null) getViewer().updateFansInfo(pojo);
            }
        });
    }
}
