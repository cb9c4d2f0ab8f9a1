/*
 * Single callback for the category list, which is null when the request fails.
 */
package com.tellebex.module_home.module.ninenine.presenter;

import androidx.annotation.Nullable;

import com.tellebex.module_home.bean.CategoryVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface NineNineViewer extends Viewer {
    void setCategoryList(@Nullable List<CategoryVo> list);
}
