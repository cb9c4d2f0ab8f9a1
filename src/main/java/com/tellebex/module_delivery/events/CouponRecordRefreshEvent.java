package com.tellebex.module_delivery.events;

/**
 * 核销后刷新记录页面
 */
public class CouponRecordRefreshEvent {
}
