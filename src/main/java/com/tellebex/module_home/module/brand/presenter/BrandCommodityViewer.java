/*
 * Callback that delivers a page of brand commodities, tagged with whether it refreshes the list or
 * extends it.
 */
package com.tellebex.module_home.module.brand.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_home.bean.CommodityVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface BrandCommodityViewer extends Viewer {
    void updateCommodityList(List<CommodityVo> commodityVoList, RefreshStatus refreshType);
}
