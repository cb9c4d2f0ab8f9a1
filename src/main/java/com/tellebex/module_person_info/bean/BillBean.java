/*
 * Serializable bill entry holding amount, trade reason, trade time and remark as strings.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class BillBean implements Serializable {
    public String amount;
    public String tradeReason;
    public String tradeTime;
    public String remark;
}
