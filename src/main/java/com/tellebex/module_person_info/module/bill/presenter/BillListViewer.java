/*
 * View contract through which BillListPresenter delivers a page of bills.
 */
package com.tellebex.module_person_info.module.bill.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_person_info.bean.BillBean;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface BillListViewer extends Viewer {

    /**
     * data may be null; refreshStatus is the value the caller passed to requestBillList, returned
     * unchanged.
     */
    void updateBillList(List<BillBean> data, RefreshStatus refreshStatus);
}
