/*
 * Multi-type adapter over CommodityVo whose one registered helper, CommodityAdapterHelper, draws
 * every result the same way as the other product lists.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;

import com.tellebex.module_home.adapter.helper.CommodityAdapterHelper;
import com.tellebex.module_home.bean.CommodityVo;

import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;

/**
 * 搜索结果商品列表
 */
public class IndexChoosyRecyclerAdapter extends BaseMultiAdapter<CommodityVo> {

    public IndexChoosyRecyclerAdapter(Context context) {
        super(context);
        registerAdapterHelper(new CommodityAdapterHelper());
    }
}
