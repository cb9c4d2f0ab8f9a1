/*
 * Empty view contract for the month report screen, nothing beyond Viewer.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ProfitMonthReportViewer extends Viewer {
}
