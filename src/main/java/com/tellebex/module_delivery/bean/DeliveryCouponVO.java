/*
 * Serializable holder for one delivery coupon, with public fields and four status codes. isEnable
 * returns true when couponStatus equals any of the four constants and false for every other value.
 */
package com.tellebex.module_delivery.bean;

import java.io.Serializable;

public class DeliveryCouponVO implements Serializable {
    public static final int STATUS_OK = 0;
    public static final int STATUS_USED = 1;
    public static final int STATUS_TIMEOUT = -1;
    public static final int STATUS_DISABLE = 2;

    /**
     * couponNo : BK2019121600000022
     * amount : 1.00
     * validDate : 2019-12-16至2020-03-15
     * name : 快递券
     * couponStatus : 0
     */

    public String couponNo;
    // 金额
    public String amount;
    // 有效日期
    public String validDate;
    public String name;
    // 状态 0 未使用 1 已使用 -1 已过期 2已失效
    public int couponStatus;


    /**
     * Matches couponStatus against the codes 0, 1, -1 and 2, so an unknown code such as 3 gives
     * false.
     */
    public boolean isEnable() {
        return couponStatus == STATUS_OK
                || couponStatus == STATUS_USED
                || couponStatus == STATUS_TIMEOUT
                || couponStatus == STATUS_DISABLE;
    }
}
