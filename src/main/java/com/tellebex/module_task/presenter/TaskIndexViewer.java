/*
 * Marker view type for TaskIndexPresenter; it adds no callbacks.
 */
package com.tellebex.module_task.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface TaskIndexViewer extends Viewer {
}
