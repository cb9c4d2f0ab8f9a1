/*
 * Binds a VipExplainViewer to the base presenter, with no requests of its own and nothing to
 * release in willDestroy.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class VipExplainPresenter extends BaseViewPresenter<VipExplainViewer> {
    public VipExplainPresenter(VipExplainViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
