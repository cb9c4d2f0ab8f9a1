/*
 * Callbacks through which the brand area screen receives its header banners and its brand list.
 */
package com.tellebex.module_home.module.brand.presenter;

import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.BrandVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface BrandAreaViewer extends Viewer {
    void setHeadBannerList(List<BannerVo> bannerVos);

    void setBrandList(List<BrandVo> brandVoList);
}
