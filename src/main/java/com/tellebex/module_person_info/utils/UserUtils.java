/*
 * Reports logged in only when the "/p_common/net_data" service exists and returns a non-empty
 * token; a missing service counts as logged out.
 */
package com.tellebex.module_person_info.utils;

import com.tellebex.common_service.providers.INetDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import tellebex.common.util_lib.java.TextUtil;

/******
 *
 *  工具类
 */

public class UserUtils {

    public static boolean isLogin() {
        INetDataProvider netDataProvider = (INetDataProvider) RouteServiceManager.provide("/p_common/net_data");
        return netDataProvider != null && !TextUtil.isEmpty(netDataProvider.getToken());
    }

}
