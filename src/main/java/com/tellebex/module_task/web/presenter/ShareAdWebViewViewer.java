/*
 * Marker view type for ShareAdWebViewPresenter; it adds no callbacks.
 */
package com.tellebex.module_task.web.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ShareAdWebViewViewer extends Viewer {
}
