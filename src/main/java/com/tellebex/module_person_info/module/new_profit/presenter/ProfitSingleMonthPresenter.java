/*
 * Loads the profit table for one chosen month and passes the ProfitFormVo to
 * ProfitSingleMonthViewer.updateProfitForm while a viewer is still attached.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.ProfitFormVo;
import com.tellebex.module_person_info.http.Http;

import java.util.Calendar;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.util_lib.date.DateUtil;

public class ProfitSingleMonthPresenter extends BaseViewPresenter<ProfitSingleMonthViewer> {

    public ProfitSingleMonthPresenter(ProfitSingleMonthViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void requestReport(Calendar calendar) {
        // The calendar's time goes to DateUtil.parseDate with pattern yyyyMM, which carries only
        // year and month, so the 3rd and the 28th of March both request March.
        Http.requestHistoryReport(DateUtil.parseDate(calendar.getTime().getTime(), "yyyyMM"))
            .execute(new PojoContextResponse<ProfitFormVo>(getActivity(), true) {
                @Override
                public void onResponsePojo(int code, ProfitFormVo pojo) {
                    if (getViewer() != null) {
                        getViewer().updateProfitForm(pojo);
                    }
                }
            });
    }

}
