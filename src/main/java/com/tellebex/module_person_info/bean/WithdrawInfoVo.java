/*
 * Withdrawal summary held entirely as strings; nothing here parses or sums the amounts.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class WithdrawInfoVo implements Serializable {
    public String amount;//余额
    public String monthSettle;//本月预估收益
    public String lastMonthSettle;//上月可领取提现金额
    public String waitSettle;//截止今天（含今天）后的预估入账
    public String mobile;//手机号
}
