/*
 * View contract for step one; startCountDown is called after a code has been sent.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface ChangeStep1Viewer extends Viewer {

    void startCountDown();
}
