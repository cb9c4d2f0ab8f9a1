/*
 * Viewer type for VipExplainPresenter; it adds no callbacks.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface VipExplainViewer extends Viewer {
}
