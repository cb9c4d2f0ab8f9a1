/*
 * Treats the user as logged in only when the net data service at "/p_common/net_data" can be found
 * and its token is not empty; if the service is missing, the user counts as logged out.
 */
package com.tellebex.module_home.utils;

import com.tellebex.common_service.providers.INetDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.util_lib.java.TextUtil;

public class UserUtils {

    public static boolean isLogin() {
        INetDataProvider dataProvider = (INetDataProvider) RouteServiceManager.provide("/p_common/net_data");
        return dataProvider != null && !TextUtil.isEmpty(dataProvider.getToken());
    }
}
