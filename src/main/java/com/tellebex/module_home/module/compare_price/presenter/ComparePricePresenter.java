/*
 * Presenter bound to a ComparePriceViewer; it keeps no state and releases nothing on destroy.
 */
package com.tellebex.module_home.module.compare_price.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class ComparePricePresenter extends BaseViewPresenter<ComparePriceViewer> {
    public ComparePricePresenter(ComparePriceViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
