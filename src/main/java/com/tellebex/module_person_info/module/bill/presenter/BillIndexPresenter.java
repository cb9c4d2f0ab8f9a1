/*
 * Presenter for the bill index screen; it only binds its viewer and does nothing when destroyed.
 */
package com.tellebex.module_person_info.module.bill.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class BillIndexPresenter extends BaseViewPresenter<BillIndexViewer> {

    public BillIndexPresenter(BillIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }
}
