/*
 * Profit figures as strings, grouped into total, my, my direct, my indirect, team, team direct and
 * team indirect, each with advertising and order estimates and all but my with a sum.
 * ProfitTotalVo fills one per period; ProfitMonthVo pairs one with a date.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class ProfitFormVo implements Serializable {
    public String totalAdvEstimate;
    public String totalOrderEstimate;
    public String totalSum;
    public String myAdvEstimate;
    public String myOrderEstimate;
    public String myDirectAdvEstimate;
    public String myDirectOrderEstimate;
    public String myDirectSum;
    public String myIndirectAdvEstimate;
    public String myIndirectOrderEstimate;
    public String myIndirectSum;
    public String teamAdvEstimate;
    public String teamOrderEstimate;
    public String teamSum;
    public String teamDirectAdvEstimate;
    public String teamDirectOrderEstimate;
    public String teamDirectSum;
    public String teamIndirectAdvEstimate;
    public String teamIndirectOrderEstimate;
    public String teamIndirectSum;
}
