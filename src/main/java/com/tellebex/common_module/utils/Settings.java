/*
 * Applies the module's shared pull-to-refresh tuning to a SmartRefreshLayout.
 */
package com.tellebex.common_module.utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Settings {

    /**
     * The layout is dereferenced directly, so it must not be null.
     */
    public static void setSmartRefreshLayout(SmartRefreshLayout refreshLayout) {
        refreshLayout.setFooterMaxDragRate(2f);//设置 Footer 最大拖动比率
        refreshLayout.setFooterTriggerRate(0.3f);//触发加载距离 = Footer高度 * 0.3
        refreshLayout.setEnableLoadMoreWhenContentNotFull(false);//适用于不满一页时不触发上拉加载更多
        refreshLayout.setDragRate(1.0f);//应用于滑动速率
    }

}
