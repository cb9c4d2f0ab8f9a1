/*
 * Handles phone-number login. sendVerifyCode checks the number, then starts the code request and a
 * mobile check back to back without waiting. phoneLogin sends mobile, code, invite code, the token
 * kept from the previous login response, and optional auth data. The token field links successive
 * phoneLogin calls: each response overwrites it, and when it is non-empty, Http.userLogin sends it
 * in place of the mobile. Step 0 stores login data and posts LoginEvent, and step 2 may redirect
 * to authorization login.
 */
package com.tellebex.module_login.presenter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_login.bean.WxAuthData;
import com.tellebex.module_login.http.Http;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import tellebex.common.api_client_lib.callback.EmptyToastResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 手机号登录
 */
public class PhoneLoginPresenter extends BaseViewPresenter<PhoneLoginViewer> {
	/**
	 * Null until the first login response arrives, then overwritten by every successful response
	 * regardless of step.
	 */
	private String token;

	public PhoneLoginPresenter(PhoneLoginViewer viewer) {
		super(viewer);
	}

	@Override
	public void willDestroy() {

	}

	public void sendVerifyCode(String mobile) {
		if (PhoneUtils.checkPhoneNumber(mobile)) {
			Http.sendLoginVerifyCode(mobile)
					.execute(new EmptyToastResponse() {
						@Override
						public void onResponseSuccess(int code, JSONObject jsonResp) {
							ToastUtil.showToast("验证码已发送");
							if (getViewer() != null) {
								getViewer().startCountDown();
							}
						}
					});

			Http.checkMobile(mobile).execute(new EmptyToastResponse() {
				@Override
				public void onResponseSuccess(int code, JSONObject jsonResp) {
					super.onResponseSuccess(code, jsonResp);
					if (getViewer() != null) {
						// If "content" is exactly the string "true", the viewer receives the
						// mobile number. Any other value, such as "false" or a missing field,
						// passes "".
						getViewer().showInviteInput("true".equals(jsonResp.optString("content")) ? mobile : "");
					}
				}
			});
		} else {
			ToastUtil.showToast("请输入正确的手机号");
		}
	}

	public void phoneLogin(String mobile, String verifyCode, String inviteCode, WxAuthData wxAuthData) {
		if (PhoneUtils.checkPhoneNumber(mobile)) {
			Http.userLogin(mobile, verifyCode, inviteCode, token, wxAuthData)
					.execute(new ResultContextResponse(getActivity(), true) {
						@Override
						public void onResponseSuccess(int code, JSONResp jsonResp) {
							int step = jsonResp.optInt("step", -1);

							// The token is saved before the step switch. That way the next
							// phoneLogin call sends it even when this response's step was not 0.
							PhoneLoginPresenter.this.token = jsonResp.optString("token");

							switch (step) {
								case 0: {
									IProvider provider = RouteServiceManager.provide("/p_login/user_data");
									ILoginDataProvider loginDataProvider = (ILoginDataProvider) provider;
									loginDataProvider.setLoginUserJson(jsonResp.getResult().data());
									loginDataProvider.setMobile(jsonResp.optString("mobile"));
									loginDataProvider.setToken(jsonResp.optString("token"));

									if (getViewer() != null) {
										getViewer().loginSuccess();
									}
									EventBus.getDefault().post(new LoginEvent(true));
								}
								break;
								case 2: {
									if (getViewer() != null) {

										// Step 2 redirects to authorization login only when no
										// auth data or openId was sent. If an openId was already
										// sent, step 2 shows the error toast instead. Neither
										// happens when the viewer is null.
										if(wxAuthData == null || TextUtil.isEmpty(wxAuthData.openId)) {
											getViewer().goWxLogin(mobile, verifyCode, inviteCode);
										} else {
											ToastUtil.showToast("数据出错step=" + step);
										}
									}
								}
								break;
								default:
									ToastUtil.showToast("数据出错step=" + step);
									break;
							}
						}
					});
		} else {
			// An invalid number never reaches the network and only shows a toast.
			ToastUtil.showToast("请输入正确的手机号");
		}
	}
}
