/*
 * Receives each page of advertise orders from MyJoinTaskListPresenter.
 */
package com.tellebex.module_task.fragment.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_task.bean.AdvertiseOrderVO;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface MyJoinTaskListViewer extends Viewer {
    /**
     * data may be null; state is the RefreshStatus the request was made with.
     */
    void updateAdvertiseOrderList(List<AdvertiseOrderVO> data, RefreshStatus state);


}
