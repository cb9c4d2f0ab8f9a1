/*
 * View contract that receives the income summary loaded by
 * NewProfitIndexPresenter.requestIncomeRecord.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.module_person_info.bean.ProfitTotalVo;

import tellebex.base.framework.mvp.Viewer;

public interface NewProfitIndexViewer extends Viewer {
    void updateInfo(ProfitTotalVo pojo);
}
