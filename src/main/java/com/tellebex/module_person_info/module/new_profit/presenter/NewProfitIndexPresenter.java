/*
 * Fetches the income summary for the new profit index screen and passes the resulting
 * ProfitTotalVo to NewProfitIndexViewer.updateInfo; the presenter keeps no state and its destroy
 * hook does nothing.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.ProfitTotalVo;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;

public class NewProfitIndexPresenter extends BaseViewPresenter<NewProfitIndexViewer> {

    public NewProfitIndexPresenter(NewProfitIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void requestIncomeRecord() {
        Http.requestIncomeRecord().execute(new PojoContextResponse<ProfitTotalVo>(getActivity(), true) {
            @Override
            public void onResponsePojo(int code, ProfitTotalVo pojo) {
                // The response can arrive after the viewer is gone, so the update is skipped
                // whenever getViewer returns null.
                if (getViewer() != null) {
                    getViewer().updateInfo(pojo);
                }
            }
        });
    }
}
