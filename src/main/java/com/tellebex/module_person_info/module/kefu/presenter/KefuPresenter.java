/*
 * A presenter that adds no behaviour to its base class, and its willDestroy hook is empty.
 */
package com.tellebex.module_person_info.module.kefu.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class KefuPresenter extends BaseViewPresenter<KefuViewer> {
    public KefuPresenter(KefuViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
