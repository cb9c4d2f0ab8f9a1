/*
 * Only links ShareAdWebViewViewer to the presenter base; willDestroy has nothing to release, since
 * this class starts no work and keeps no state.
 */
package com.tellebex.module_task.web.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

/**
 * The page loads and the join request are made by the activity, so this presenter makes no requests.
 */
public class ShareAdWebViewPresenter extends BaseViewPresenter<ShareAdWebViewViewer> {
    public ShareAdWebViewPresenter(ShareAdWebViewViewer baseView) {
        super(baseView);
    }

    @Override
    public void willDestroy() {

    }
}
