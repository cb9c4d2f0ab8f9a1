/*
 * View contract receiving the past months' tables, newest month first, built by
 * ProfitMonthPresenter.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.module_person_info.bean.ProfitMonthVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface ProfitMonthViewer extends Viewer {
    void updateMonthReport(List<ProfitMonthVo> monthReport);
}
