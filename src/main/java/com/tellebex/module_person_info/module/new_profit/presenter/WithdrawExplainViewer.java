/*
 * Empty view contract for the withdrawal explanation screen, nothing beyond Viewer.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface WithdrawExplainViewer extends Viewer {
}
