package com.tellebex.module_home.module.search.presenter;

import tellebex.base.framework.mvp.Viewer;

/**
 * 热搜结果列表
 *
 */
public interface HotSearchViewer extends Viewer {

}
