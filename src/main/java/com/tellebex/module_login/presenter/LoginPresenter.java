/*
 * Logs in with authorization data alone by calling the login endpoint with null mobile, code,
 * invite code and token. It then branches on the numeric "step" in the response. Step 0 stores
 * user JSON, mobile and token in the provider routed at "/p_login/user_data", notifies the viewer
 * and posts LoginEvent. Step 1 sends the viewer to phone login, and any other value shows an error
 * toast.
 */
package com.tellebex.module_login.presenter;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_login.bean.WxAuthData;
import com.tellebex.module_login.http.Http;

import org.greenrobot.eventbus.EventBus;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;

/**
 * 登录
 */
public class LoginPresenter extends BaseViewPresenter<LoginViewer> {

	public LoginPresenter(LoginViewer viewer) {
		super(viewer);
	}

	public void wxLogin(WxAuthData wxAuthData) {
		Http.userLogin(null, null, null, null, wxAuthData)
				.execute(new ResultContextResponse(getActivity(), true) {
					@Override
					public void onResponseSuccess(int code, JSONResp jsonResp) {
						// A response without "step" defaults to -1, which falls through to the
						// error toast.
						int step = jsonResp.optInt("step", -1);
						switch (step) {
							case 0: {
								IProvider provider = RouteServiceManager.provide("/p_login/user_data");
								ILoginDataProvider loginDataProvider = (ILoginDataProvider) provider;
								loginDataProvider.setLoginUserJson(jsonResp.getResult().data());
								loginDataProvider.setMobile(jsonResp.optString("mobile"));
								// Storing a non-empty token here also triggers the device info
								// upload in the provider.
								loginDataProvider.setToken(jsonResp.optString("token"));

								// The viewer may be gone when the response arrives. Data is still
								// stored and LoginEvent is still posted without it.
								if (getViewer() != null) {
									getViewer().loginSuccess();
								}
								EventBus.getDefault().post(new LoginEvent(true));
							}
							break;
							case 1: {
								if (getViewer() != null) {
									getViewer().goPhoneLogin();
								}
							}
							break;
							default:
								ToastUtil.showToast("数据出错step=" + step);
								break;
						}
					}
				});
	}

	@Override
	public void willDestroy() {

	}
}
