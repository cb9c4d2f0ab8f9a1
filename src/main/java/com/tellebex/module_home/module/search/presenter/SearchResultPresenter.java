/*
 * Presenter for the search result screen that does nothing beyond binding its viewer; willDestroy
 * is empty.
 */
package com.tellebex.module_home.module.search.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

/**
 * 搜索结果列表
 *
 */
public class SearchResultPresenter extends BaseViewPresenter<SearchResultViewer> {

    public SearchResultPresenter(SearchResultViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }
}
