/*
 * Builds parameter maps for the login module's four user endpoints and returns the call object
 * from InvokeClient without running it. Callers invoke execute on it themselves and choose the
 * response handler. LoginPresenter and PhoneLoginPresenter use the login and verification calls,
 * and ImplLoginDataProvider uses the device call whenever a non-empty token is stored.
 */
package com.tellebex.module_login.http;

import com.tellebex.common_api.api.Post_api_user_checkmobile;
import com.tellebex.common_api.api.Post_api_user_device;
import com.tellebex.common_api.api.Post_api_user_login;
import com.tellebex.common_api.api.Post_api_user_send_verifycode;
import com.tellebex.module_login.bean.WxAuthData;

import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;
import tellebex.common.util_lib.java.TextUtil;

public class Http {

	public static InvokeCallback sendLoginVerifyCode(String mobile) {
		Params params = new Params();
		params.put("mobile", mobile);
		params.put("verifyType", 0);
		return InvokeClient.with(Post_api_user_send_verifycode.class)
		                   .newInvoke(params);
	}

	public static InvokeCallback userLogin(String mobile,
	                                       String code,
	                                       String inviteCode,
	                                       String token,
	                                       WxAuthData wxAuthData) {
		Params params = new Params();
		// A token takes precedence over the mobile number. When a token is present, mobile is left
		// out of the request entirely. For example, a mobile number together with token "abc"
		// sends only token "abc".
		if (TextUtil.isEmpty(token)) {
			params.put("mobile", mobile);
		} else {
			params.put("token", token);
		}
		// verifyCode and inviteCode are always put, even when null. The authorization-only login
		// in LoginPresenter passes null for both.
		params.put("verifyCode", code);
		params.put("inviteCode", inviteCode);
		// The four authorization fields are sent only when an auth object is given. A null object
		// leaves all four out.
		if (wxAuthData != null) {
			params.put("openId", wxAuthData.openId);
			params.put("unionId", wxAuthData.unionId);
			params.put("nickName", wxAuthData.nickName);
			params.put("headUrl", wxAuthData.headUrl);
		}
		return InvokeClient.with(Post_api_user_login.class)
		                   .newInvoke(params);
	}

	public static InvokeCallback checkMobile(String mobile) {
		Params params = new Params();
		params.put("mobile", mobile);
		return InvokeClient.with(Post_api_user_checkmobile.class)
		                   .newInvoke(params);
	}

	public static InvokeCallback updateDeviceInfo(String deviceInfoJsonString) {
		Params params = new Params();
		// The device JSON goes to the server as one string under "details", not as separate
		// parameters.
		params.put("details", deviceInfoJsonString);
		return InvokeClient.with(Post_api_user_device.class)
		                   .newInvoke(params);
	}
}
