/*
 * Callbacks LoginPresenter uses to report success or switch to phone login.
 */
package com.tellebex.module_login.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface LoginViewer extends Viewer {
	void loginSuccess();
	void goPhoneLogin();
}
