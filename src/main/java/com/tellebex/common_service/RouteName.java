/*
 * Holds shared route constants: a fixed list of three "/self" paths and a set of route paths that
 * need a logged-in user. The set is filled once by the static initializer when the class loads. It
 * is a public, mutable static HashSet, so any code can read it or add to it afterwards.
 */
package com.tellebex.common_service;

import java.util.HashSet;

public class RouteName {
    public static class AppLikes {
        /**
         * Three paths in a fixed order, each ending in "/self" under a different group.
         */
        public static final String[] ALL = {
                "/app_like_common_impl/self",
                "/app_like_app/self",
                "/app_like_home/self"
        };
    }

    // 需要登录才能访问的路由路径
    public static HashSet<String> sNeedLoginPaths = new HashSet<>();

    static {
        // HashSet lookups compare whole strings exactly, so "/person/my_team?x=1" or
        // "/person/my_team/" is not a member, while "/person/my_team" is.
        sNeedLoginPaths.add("/home/product_share");
        sNeedLoginPaths.add("/home/order_list_index");
        sNeedLoginPaths.add("/message/index_page");
        sNeedLoginPaths.add("/message/list_page");
        sNeedLoginPaths.add("/home/category_area");
        sNeedLoginPaths.add("/person/setting_page");
        sNeedLoginPaths.add("/person/change_mobile");
        sNeedLoginPaths.add("/person/withdraw_index");
        sNeedLoginPaths.add("/person/withdraw_record");
        sNeedLoginPaths.add("/person/my_profit");
        sNeedLoginPaths.add("/person/my_team");
        sNeedLoginPaths.add("/person/invite_friend");
        sNeedLoginPaths.add("/person/my_qrcode");
        sNeedLoginPaths.add("/person/bill_index");
        sNeedLoginPaths.add("/sale/index_page");
        sNeedLoginPaths.add("/delivery/coupon_page");
        sNeedLoginPaths.add("/delivery/destroy_page");
        sNeedLoginPaths.add("/person/profit_day_history");
        sNeedLoginPaths.add("/person/profit_month_history");
        sNeedLoginPaths.add("/person/fans_index");
        sNeedLoginPaths.add("/person/fans_list_index");
    }
}
