/*
 * View contract that receives the single-month profit table loaded by ProfitSingleMonthPresenter.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.module_person_info.bean.ProfitFormVo;

import tellebex.base.framework.mvp.Viewer;

public interface ProfitSingleMonthViewer extends Viewer {
    void updateProfitForm(ProfitFormVo pojo);
}
