/*
 * Multi-type adapter over CommodityVo with CommodityAdapterHelper as its single helper;
 * BrandRecyclerAdapter puts one inside each brand row.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;

import com.tellebex.module_home.adapter.helper.CommodityAdapterHelper;
import com.tellebex.module_home.bean.CommodityVo;

import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;

/**
 * 每日精选、品牌商品列表
 */
public class DayChoosyRecyclerAdapter extends BaseMultiAdapter<CommodityVo> {

    public DayChoosyRecyclerAdapter(Context context) {
        super(context);
        registerAdapterHelper(new CommodityAdapterHelper());
    }
}
