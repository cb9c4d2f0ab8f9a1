/*
 * View contract that receives the single-day profit table loaded by ProfitDayReportPresenter.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.module_person_info.bean.ProfitFormVo;

import tellebex.base.framework.mvp.Viewer;

public interface ProfitDayReportViewer extends Viewer {
    void updateProfitForm(ProfitFormVo pojo);
}
