/*
 * Contract for a screen that shows orders: it receives each loaded page together with the
 * RefreshStatus of the request that fetched it.
 */
package com.tellebex.module_home.module.orders.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_home.bean.OrderShowVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface OrderListShowViewer extends Viewer {
    void updateOrderList(List<OrderShowVo> data, RefreshStatus refreshStatus);
}
