/*
 * Empty view contract for the change-mobile screen, adding nothing to Viewer.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ChangeMobileViewer extends Viewer {
}
