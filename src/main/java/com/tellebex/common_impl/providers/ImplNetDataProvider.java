/*
 * Supplies request metadata for the network layer: the token from the login data provider, the app
 * version, the Walle channel, a stored registration id and the device IMEI. The version, channel
 * and IMEI getters use the context from init, so init must precede them.
 */
package com.tellebex.common_impl.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.android.walle.WalleChannelReader;
import com.tellebex.common_impl.utils.SpUtils;
import com.tellebex.common_module.utils.AppUtils;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.providers.INetDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.util_lib.device.TelephonyInfo;

@Route(path = "/p_common/net_data")
public class ImplNetDataProvider implements INetDataProvider {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public String getToken() {
        // The login provider is looked up on every call; when it is unavailable the token is an
        // empty string, not null.
        ILoginDataProvider provide = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
        if (null != provide) {
            return provide.getToken();
        }
        return "";
    }

    @Override
    public String getAppVersion() {
        return AppUtils.getAppVersionName(context);
    }

    @Override
    public String getChannel() {
        // An APK without a Walle channel reports "Unknown".
        return WalleChannelReader.getChannel(context, "Unknown");
    }

    @Override
    public String getRegistrationId() {
        // Reads the public MMKV store, giving an empty string until registrationId has been
        // written.
        return SpUtils.getPublicMMKV().getString("registrationId", "");
    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public String getAppSign() {
        return "";
    }

    @Override
    public String getImei() {
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(context);
        return telephonyInfo.getImei();
    }

    @Override
    public String getClientId() {
        return "";
    }
}
