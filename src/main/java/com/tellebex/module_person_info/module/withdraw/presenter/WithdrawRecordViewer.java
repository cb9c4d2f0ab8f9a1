/*
 * View contract for the record list: each loaded page, possibly null, arrives with the
 * RefreshStatus it was requested with.
 */
package com.tellebex.module_person_info.module.withdraw.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_person_info.bean.WithdrawRecordVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface WithdrawRecordViewer extends Viewer {

    void updateWithdrawRecordList(List<WithdrawRecordVo> data, RefreshStatus refreshStatus);
}
