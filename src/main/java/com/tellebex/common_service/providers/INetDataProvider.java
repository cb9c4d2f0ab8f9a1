/*
 * ARouter provider contract supplying string values: token, app sign and key, version, channel,
 * client ID, IMEI and registration ID.
 */
package com.tellebex.common_service.providers;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface INetDataProvider extends IProvider {

    String getToken();

    String getAppSign();

    String getAppKey();

    String getAppVersion();

    String getChannel();

    String getClientId();

    String getImei();

    String getRegistrationId();

}
