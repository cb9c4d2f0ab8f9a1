package com.tellebex.module_home.module.search.presenter;

import tellebex.base.framework.mvp.Viewer;

/**
 * 搜索结果列表
 *
 */
public interface SearchResultViewer extends Viewer {
}
