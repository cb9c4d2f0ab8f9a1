/*
 * Shows category products through a multi-type adapter whose only helper is
 * CommodityAdapterHelper, so every item is drawn as a commodity.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;

import com.tellebex.module_home.adapter.helper.CommodityAdapterHelper;
import com.tellebex.module_home.bean.CommodityVo;

import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;

/**
 * 分类商品列表（两列瀑布流）
 */
public class CategoryCommodityRecyclerAdapter extends BaseMultiAdapter<CommodityVo> {

    public CategoryCommodityRecyclerAdapter(Context context) {
        super(context);
        registerAdapterHelper(new CommodityAdapterHelper());
    }
}
