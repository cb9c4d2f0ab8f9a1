/*
 * Keeps the redeemed sums as strings, as read, with no parsing; getCountByType lets a record tab
 * fetch its sum by type number instead of by field name.
 */
package com.tellebex.module_delivery.bean;

import java.io.Serializable;

/**
 * The redeemed sums of api/delivery/coupon/destroycount: the total, and one sum for each tab of the
 * redemption records (type 1 today, 2 yesterday, 3 this month, 4 last month).
 */
public class DestroyCountVO implements Serializable {
    public String total;
    public String today;
    public String yesterday;
    public String month;
    public String lastMonth;

    /**
     * The sum of the record tab of that type; null for any other type.
     */
    public String getCountByType(int type) {
        // total has no type and is read from its field; a null result means either an unknown type
        // or an unset field.
        switch (type) {
            case 1:
                return today;
            case 2:
                return yesterday;
            case 3:
                return month;
            case 4:
                return lastMonth;
            default:
                return null;
        }
    }
}
