/*
 * Presenter for the order recovery screen: it passes its viewer to the base class and does nothing
 * when destroyed.
 */
package com.tellebex.module_home.module.order_recovery.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class OrderRecoveryPresenter extends BaseViewPresenter<OrderRecoveryViewer> {
    public OrderRecoveryPresenter(OrderRecoveryViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
