/*
 * Contract through which CouponRecordSubPresenter delivers a page of use records, passed on
 * without a null check, with its RefreshStatus.
 */
package com.tellebex.module_delivery.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_delivery.bean.DeliveryRecordVO;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface CouponRecordSubViewer extends Viewer {
    void updateDeliveryCouponList(List<DeliveryRecordVO> list, RefreshStatus refreshStatus);
}
