/*
 * Screen contract for redemption: show a coupon, which the presenter only passes when non-null
 * with status STATUS_OK, fill in a checked express number, and react to a successful use.
 */
package com.tellebex.module_delivery.presenter;

import androidx.annotation.NonNull;

import com.tellebex.module_delivery.bean.DeliveryCouponVO;

import tellebex.base.framework.mvp.Viewer;

public interface CouponUseViewer extends Viewer {
    void updateDeliveryCouponVO(@NonNull DeliveryCouponVO deliveryCouponVO);
    void setExpressNumber(String expressNumber);
    void useSuccess();
}
