/*
 * Empty view contract for step two; its presenter calls no viewer methods.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ChangeStep2Viewer extends Viewer {
}
