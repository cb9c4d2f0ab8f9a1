/*
 * Callbacks PhoneLoginPresenter uses for success, invite input, the code countdown and redirecting
 * to authorization login.
 */
package com.tellebex.module_login.presenter;

import tellebex.base.framework.mvp.Viewer;

public interface PhoneLoginViewer extends Viewer {
	void loginSuccess();
	void showInviteInput(String inviteCode);
	void startCountDown();
	void goWxLogin(String mobile, String code, String inviteCode);
}
