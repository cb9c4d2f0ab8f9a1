package com.tellebex.module_home.module.search.presenter;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

/**
 * 搜索关键字
 *
 */
public interface SearchKeyWordInputViewer extends Viewer {

    // 更新数据
    void updateResultList(String keyword, List<String> strings);

}
