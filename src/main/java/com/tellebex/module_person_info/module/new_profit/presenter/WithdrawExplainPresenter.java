/*
 * Presenter for the withdrawal explanation screen; it makes no requests, keeps no state and its
 * destroy hook is empty.
 */
package com.tellebex.module_person_info.module.new_profit.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class WithdrawExplainPresenter extends BaseViewPresenter<WithdrawExplainViewer> {

    public WithdrawExplainPresenter(WithdrawExplainViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
