/*
 * Binds its viewer through BaseViewPresenter and makes no requests; willDestroy releases nothing.
 */
package com.tellebex.module_task.fragment.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class NormalTaskPresenter extends BaseViewPresenter<NormalTaskViewer> {
    public NormalTaskPresenter(NormalTaskViewer baseView) {
        super(baseView);
    }

    @Override
    public void willDestroy() {

    }
}
