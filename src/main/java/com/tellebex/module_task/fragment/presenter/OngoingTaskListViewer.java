/*
 * Receives each page of advertises from OngoingTaskListPresenter.
 */
package com.tellebex.module_task.fragment.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_task.bean.AdvertiseVO;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface OngoingTaskListViewer extends Viewer {
    /**
     * data may be null; refreshStatus is the value the request was started with.
     */
    void updateAdvertiseList(List<AdvertiseVO> data, RefreshStatus refreshStatus);
}
