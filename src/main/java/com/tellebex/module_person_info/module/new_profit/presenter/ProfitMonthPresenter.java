/*
 * Builds the profit tables of past months by sending one history report request per month together
 * through Request.all, then pairs each result with its month as a ProfitMonthVo and hands the list
 * to ProfitMonthViewer. The month of each entry is not read from the response but recomputed by
 * stepping a fresh calendar back in the same order used to build the requests.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.ProfitFormVo;
import com.tellebex.module_person_info.bean.ProfitMonthVo;
import com.tellebex.module_person_info.http.Http;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import tellebex.common.api_client_lib.callback.context.MultiResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.Request;
import tellebex.common.util_lib.date.DateUtil;

public class ProfitMonthPresenter extends BaseViewPresenter<ProfitMonthViewer> {

    public ProfitMonthPresenter(ProfitMonthViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void requestMonthReport(int totalCount) {
        List<InvokeCallback> list = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < totalCount; i++) {
            // The month is stepped back before the first request, so the current month is left
            // out: called in May with totalCount 3 it asks for April, March and February.
            calendar.add(Calendar.MONTH, -1);
            list.add(Http.requestHistoryReport(DateUtil.parseDate(calendar.getTime().getTime(), "yyyyMM")));
        }

        Request.all(list.toArray(new InvokeCallback[0])).execute(new MultiResultContextResponse(getActivity(), false) {
            @Override
            public void onResponseSuccess(JSONResp[] results) {
                List<ProfitMonthVo> monthList = new ArrayList<>();
                Calendar calendar = Calendar.getInstance();
                for (JSONResp result : results) {
                    // Result i is matched to i+1 months back by repeating the same stepping, so
                    // the results must be in the order the requests were listed.
                    calendar.add(Calendar.MONTH, -1);
                    ProfitMonthVo vo = new ProfitMonthVo();
                    vo.formVo = result.toObject(ProfitFormVo.class);
                    vo.date = calendar.getTime().getTime();
                    monthList.add(vo);
                }

                if (getViewer() != null) {
                    getViewer().updateMonthReport(monthList);
                }
            }
        });
    }
}
