/*
 * Presenter that only binds its viewer through BaseViewPresenter and has nothing to release in
 * willDestroy.
 */
package com.tellebex.module_delivery.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class DeliveryUseIndexPresenter extends BaseViewPresenter <DeliveryUseIndexViewer>{
    public DeliveryUseIndexPresenter(DeliveryUseIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
