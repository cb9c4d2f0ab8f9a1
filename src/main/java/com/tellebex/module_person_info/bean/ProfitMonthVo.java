/*
 * Pairs a long date value with that period's profit form.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class ProfitMonthVo implements Serializable {
    public long date;
    public ProfitFormVo formVo;
}
