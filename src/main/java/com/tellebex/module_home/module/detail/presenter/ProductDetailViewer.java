/*
 * Callbacks the product detail presenter uses to push loaded data to the screen: head banners, the
 * detail and the description picture URLs.
 */
package com.tellebex.module_home.module.detail.presenter;

import androidx.annotation.NonNull;

import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.DetailBean;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface ProductDetailViewer extends Viewer {
    
    void setHeadBannerList(List<BannerVo> bannerVoList);
    
    void updateDetail(@NonNull DetailBean detailBean);
    
    void setDetailPicList(List<String> detailPicList);
}
