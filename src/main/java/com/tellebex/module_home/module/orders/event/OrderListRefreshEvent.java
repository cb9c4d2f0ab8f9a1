package com.tellebex.module_home.module.orders.event;

/**
 * 刷新订单
 */
public class OrderListRefreshEvent {
}
