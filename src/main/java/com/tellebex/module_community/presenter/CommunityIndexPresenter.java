/*
 * Presenter for the community index screen. It only binds its viewer through the base class and
 * adds no logic.
 */
package com.tellebex.module_community.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

public class CommunityIndexPresenter extends BaseViewPresenter<CommunityIndexViewer> {

    public CommunityIndexPresenter(CommunityIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
