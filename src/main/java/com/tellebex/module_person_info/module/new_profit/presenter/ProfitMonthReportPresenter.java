/*
 * Presenter for the month report screen that makes no requests and keeps no state; only the viewer
 * is bound.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class ProfitMonthReportPresenter extends BaseViewPresenter<ProfitMonthReportViewer> {

    public ProfitMonthReportPresenter(ProfitMonthReportViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
