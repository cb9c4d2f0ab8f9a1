/*
 * Callback contract through which a presenter delivers a loaded commodity page together with its
 * refresh status.
 */
package com.tellebex.module_home.module.category.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_home.bean.CommodityVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface CategoryViewer extends Viewer {
    void updateCommodityList(List<CommodityVo> list, RefreshStatus refreshStatus);
}
