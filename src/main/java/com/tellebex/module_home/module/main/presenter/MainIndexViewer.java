/*
 * Callbacks the home index presenter makes on its view: the banner list, which may be null, and
 * then each page of products tagged with its refresh status.
 */
package com.tellebex.module_home.module.main.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.bean.TypeBannerListVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface MainIndexViewer extends Viewer {

    /**
     * 获取到对应列表跟商品信息
     */
    void updateTypeBannerList(@Nullable List<TypeBannerListVo> typeBannerList);

    /**
     * 获取到对应分页数据
     *
     * @param refreshStatus 刷新状态
     */
    void updateCommodityList(List<CommodityVo> list, RefreshStatus refreshStatus);
}
