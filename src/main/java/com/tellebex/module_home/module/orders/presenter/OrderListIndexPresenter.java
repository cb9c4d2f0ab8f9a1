/*
 * Presenter for the order list index screen that only binds its viewer through the base class and
 * holds no state.
 */
package com.tellebex.module_home.module.orders.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class OrderListIndexPresenter extends BaseViewPresenter<OrderListIndexViewer> {

    public OrderListIndexPresenter(OrderListIndexViewer mainViewer) {
        super(mainViewer);
    }


    @Override
    public void willDestroy() {

    }
}
