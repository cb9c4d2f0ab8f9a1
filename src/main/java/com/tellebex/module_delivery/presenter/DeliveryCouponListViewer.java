/*
 * Receives a page of delivery coupons, forwarded unchecked and possibly null, together with the
 * RefreshStatus the request was made with.
 */
package com.tellebex.module_delivery.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_delivery.bean.DeliveryCouponVO;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface DeliveryCouponListViewer extends Viewer {
    void updateDeliveryCouponList(List<DeliveryCouponVO> list, RefreshStatus refreshStatus);
}
