/*
 * One withdrawal record; WithdrawRecordRecyclerAdapter binds these fields to a row and parses
 * color for the status text.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class WithdrawRecordVo implements Serializable {
    public String gmtModified;//时间
    public String reason;//失败原因
    public String status;//状态
    public String color;//颜色
    public String amountStr;//金额
}
