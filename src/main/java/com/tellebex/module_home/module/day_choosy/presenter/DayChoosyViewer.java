/*
 * Callbacks the day-choosy presenter uses to push the head banners and each page of products into
 * the view.
 */
package com.tellebex.module_home.module.day_choosy.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CommodityVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface DayChoosyViewer extends Viewer {
    void setHeadBannerList(List<BannerVo> result);

    void updateCommodityList(List<CommodityVo> result, RefreshStatus status);
}
