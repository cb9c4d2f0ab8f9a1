/*
 * Index 0 to 4 maps to a label, so 2 gives 已收货; any other value, negative included, gives an empty
 * string.
 */
package com.tellebex.module_home.utils;

/**
 * 订单状态名称：订单列表的 tab 标题（下标即请求的 status）和每行的状态
 */
public class OrderStatusUtils {

    private static final String[] STATUS = {"全部", "已付款", "已收货", "已结算", "已到账"};

    public static String getStatusStr(int status) {
        return status >= 0 && status < STATUS.length ? STATUS[status] : "";
    }
}
