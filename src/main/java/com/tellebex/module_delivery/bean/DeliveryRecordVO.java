package com.tellebex.module_delivery.bean;

import java.io.Serializable;

/**
 * One redemption record row. The sub-list also uses an instance as its header row, with amount
 * holding that tab's count.
 */
public class DeliveryRecordVO implements Serializable {

    /**
     * userName : 张三
     * cancelTime : 12-16
     * amount : 3
     */

    // 用户名
    public String userName;
    // 核销时间
    public String cancelTime;
    // 金额
    public String amount;

    // 租户管理员查看有此字段 快递单号
    public String expressNumber;
}
