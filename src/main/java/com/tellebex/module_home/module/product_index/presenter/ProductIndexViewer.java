/*
 * Callbacks through which ProductIndexPresenter hands loaded banners and categories to the product
 * home screen; the category list is non-null, while the banner list may be null.
 */
package com.tellebex.module_home.module.product_index.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CategoryVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface ProductIndexViewer extends Viewer {
    void setHeadBannerList(@Nullable List<BannerVo> bannerList);

    void setCategoryList(@NonNull List<CategoryVo> dataList);
}
