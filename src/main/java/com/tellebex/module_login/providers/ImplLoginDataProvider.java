/*
 * Persists login state in MMKV and is registered at route "/p_login/user_data", where both
 * presenters fetch it. init must run before any other method. It opens a per-environment store for
 * user JSON, token and invite code, plus a shared public store for the mobile number. Storing a
 * non-empty token also uploads device details built by getPhoneInfo. clear empties only the
 * per-environment store, so the saved mobile survives.
 */
package com.tellebex.module_login.providers;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;
import com.tellebex.common_api.NetConfig;
import com.tellebex.common_impl.utils.SpUtils;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.utils.MacAddressUtils;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.module_login.http.Http;

import tellebex.common.util_lib.device.TelephonyInfo;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/p_login/user_data")
public class ImplLoginDataProvider implements ILoginDataProvider {
	private MMKV preferences;
	private MMKV publicPreferencesHelper;
	private Context context;

	@Override
	public void init(Context context) {
		this.context = context;
		// NET_TYPE 1 uses the bare store name, and any other value appends the number. For
		// example, NET_TYPE 2 gives ".wengweng.login2", which keeps each environment's login data
		// separate.
		if (NetConfig.NET_TYPE == 1) {
			preferences = SpUtils.createMMKV(".wengweng.login");
		} else {
			preferences = SpUtils.createMMKV(".wengweng.login" + NetConfig.NET_TYPE);
		}
		publicPreferencesHelper = SpUtils.getPublicMMKV();
	}

	@Override
	public String getLoginUserJson() {
		String string = preferences.getString("loginUserJson", "");
		// If no user JSON is stored but a token exists, a minimal JSON holding only the token is
		// built, saved and returned. For example, token "abc" yields {"token":"abc"}.
		if (TextUtil.isEmpty(string) && !TextUtil.isEmpty(getToken())) {
			string = "{\"token\":\"" + getToken() + "\"}";
			setLoginUserJson(string);
		}
		return string;
	}

	@Override
	public void setLoginUserJson(String loginUserJson) {
		preferences.putString("loginUserJson", loginUserJson);
	}

	@Override
	public String getToken() {
		return preferences.getString("token", "");
	}

	@Override
	public void setToken(String token) {
		preferences.putString("token", token);
		if (!TextUtil.isEmpty(token)) {
			// The upload runs on every non-empty setToken, even if the token is unchanged, and it
			// runs without a response handler.
			Http.updateDeviceInfo(getPhoneInfo().toString()).execute();
		}
	}

	@Override
	public String getMobile() {
		return publicPreferencesHelper.getString("mobile", "");
	}

	@Override
	public void setMobile(String mobile) {
		// A null or empty mobile is ignored, so a response lacking "mobile" leaves the previously
		// saved number in place.
		if (!TextUtil.isEmpty(mobile)) {
			publicPreferencesHelper.putString("mobile", mobile);
		}
	}

	@Override
	public void setInviteCode(String inviteCode) {
		preferences.putString("inviteCode", inviteCode);
	}

	@Override
	public String getInviteCode() {
		return preferences.getString("inviteCode", "");
	}

	@Override
	public void clear() {
		// Only the per-environment store is cleared. The mobile in the public store is kept.
		preferences.clear();
	}

	@NonNull
	private JsonObject getPhoneInfo() {
		JsonObject phoneInfo = new JsonObject();

		phoneInfo.addProperty("macAddress", MacAddressUtils.getMac(context));

		// 当前的手机的出厂商套餐和固件版本型号等信息
		phoneInfo.addProperty("model", android.os.Build.MODEL); // 当前手机机型
		phoneInfo.addProperty("brand", android.os.Build.BRAND); // 手机品牌
		phoneInfo.addProperty("sysVersion", android.os.Build.VERSION.RELEASE); // 当前手机的Android操作系统版本
		phoneInfo.addProperty("deviceName", android.os.Build.DEVICE); //设备名称
		phoneInfo.addProperty("manufacturer", android.os.Build.MANUFACTURER); //手机厂商

		TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(context);
		phoneInfo.addProperty("imei", telephonyInfo.getImei());

		PLog.d("PhoneInfo", phoneInfo.toString());
		return phoneInfo;
	}

}
