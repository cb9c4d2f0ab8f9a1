/*
 * Presenter for the hot-search fragment that only binds its viewer; its destroy hook is empty.
 */
package com.tellebex.module_home.module.search.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

/**
 * 热搜结果列表
 *
 */
public class HotSearchPresenter extends BaseViewPresenter<HotSearchViewer> {

    public HotSearchPresenter(HotSearchViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
