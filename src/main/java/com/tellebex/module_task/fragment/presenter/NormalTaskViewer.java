package com.tellebex.module_task.fragment.presenter;

import tellebex.base.framework.mvp.Viewer;

/**
 * Adds nothing to Viewer; it only types NormalTaskPresenter's view.
 */
public interface NormalTaskViewer extends Viewer {


}
