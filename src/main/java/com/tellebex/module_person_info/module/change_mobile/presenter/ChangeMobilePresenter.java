/*
 * Presenter for the ChangeMobileViewer screen. It adds no behaviour of its own: resume only defers
 * to BaseViewPresenter and willDestroy does nothing.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class ChangeMobilePresenter extends BaseViewPresenter<ChangeMobileViewer> {

    public ChangeMobilePresenter(ChangeMobileViewer v) {
        super(v);
    }

    @Override
    public void resume() {
        super.resume();
    }

    @Override
    public void willDestroy() {

    }
}
