/*
 * Drives the home list, whose items are IMultiData of several kinds: the TypeBanner helpers, a
 * rounded top padding and products. Each kind is drawn by the helper registered for it in the
 * constructor, so showing a new kind means adding its helper here.
 */
package com.tellebex.module_home.adapter;

import android.content.Context;

import com.tellebex.module_home.adapter.helper.CommodityAdapterHelper;
import com.tellebex.module_home.adapter.helper.TopRoundPaddingAdapterHelper;
import com.tellebex.module_home.adapter.helper.TypeBanner0AdapterHelper;
import com.tellebex.module_home.adapter.helper.TypeBanner10AdapterHelper;
import com.tellebex.module_home.adapter.helper.TypeBanner1AdapterHelper;
import com.tellebex.module_home.adapter.helper.TypeBanner2AdapterHelper;
import com.tellebex.module_home.adapter.helper.TypeBanner5AdapterHelper;

import tellebex.common.simplify.adapter.multi.BaseMultiAdapter;
import tellebex.common.simplify.adapter.multi.IMultiData;

/**
 * 首页列表：头部各类型的 banner、间隔和推荐商品，每种 viewType 一个 helper
 */
public class MainIndexRecyclerAdapter extends BaseMultiAdapter<IMultiData> {

    public MainIndexRecyclerAdapter(Context context) {
        super(context);
        registerAdapterHelper(new TypeBanner0AdapterHelper());
        registerAdapterHelper(new TypeBanner1AdapterHelper());
        registerAdapterHelper(new TypeBanner2AdapterHelper());
        registerAdapterHelper(new TypeBanner5AdapterHelper());
        // TypeBanner10AdapterHelper is the only helper built with the context; the others take no
        // arguments.
        registerAdapterHelper(new TypeBanner10AdapterHelper(context));
        registerAdapterHelper(new TopRoundPaddingAdapterHelper());
        registerAdapterHelper(new CommodityAdapterHelper());
    }
}
