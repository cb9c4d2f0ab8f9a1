/*
 * View contract WithdrawPresenter calls into: info (possibly null), countdown start, and
 * successful submission.
 */
package com.tellebex.module_person_info.module.withdraw.presenter;

import com.tellebex.module_person_info.bean.WithdrawInfoVo;

import tellebex.base.framework.mvp.Viewer;

public interface WithdrawViewer extends Viewer {

    void updateWithdrawInfo(WithdrawInfoVo data);
    void startCountDown();

    void onApplySuccess();
}
