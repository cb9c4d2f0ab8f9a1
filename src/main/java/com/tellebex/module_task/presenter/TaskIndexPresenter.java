/*
 * willDestroy is empty because the presenter starts nothing and holds no state beyond the viewer
 * passed to the base class.
 */
package com.tellebex.module_task.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;

/**
 * The task tab's pages are built by the fragment itself, so this presenter makes no requests.
 */
public class TaskIndexPresenter extends BaseViewPresenter<TaskIndexViewer> {
    public TaskIndexPresenter(TaskIndexViewer baseView) {
        super(baseView);
    }

    @Override
    public void willDestroy() {

    }
}
