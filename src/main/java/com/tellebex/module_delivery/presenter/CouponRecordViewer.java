/*
 * Receives the destroy-count summary, which CouponRecordPresenter only passes when non-null.
 */
package com.tellebex.module_delivery.presenter;

import com.tellebex.module_delivery.bean.DestroyCountVO;

import tellebex.base.framework.mvp.Viewer;

public interface CouponRecordViewer extends Viewer {
    void setDestroyCountVO(DestroyCountVO countVO);
}
