/*
 * Callback through which a page of search products reaches the view; the status tells the view
 * whether to replace the list or append to it.
 */
package com.tellebex.module_home.module.search.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_home.bean.CommodityVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

/**
 * 搜索结果列表
 *
 */
public interface SearchResultFragmentViewer extends Viewer {

    void updateCommodityList(List<CommodityVo> commodityVoList, RefreshStatus refreshStatus);
}
