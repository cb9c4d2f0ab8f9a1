/*
 * Profit summary holding a balance, a withdrawn total, a lifetime profit string, and two parallel
 * blocks of twenty figures, one prefixed yes and one prefixed thisMonth. The two getters copy
 * either block into a fresh ProfitFormVo by dropping the prefix, so callers get the same form
 * shape for either period. Adding a field to ProfitFormVo needs a matching field in each block
 * here and an assignment in each getter, or that field stays null in both forms.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class ProfitTotalVo implements Serializable {
    /**
     * amount and totalWithdrawAmount are not copied into either form; read them from this object
     * directly.
     */
    public String amount;
    public String totalWithdrawAmount;

    /**
     * Yesterday block; each name is a ProfitFormVo field with the yes prefix and its first letter
     * capitalised, such as yesTeamSum for teamSum.
     */
    public String yesTotalAdvEstimate;
    public String yesTotalOrderEstimate;
    public String yesTotalSum;
    public String yesMyAdvEstimate;
    public String yesMyOrderEstimate;
    public String yesMyDirectAdvEstimate;
    public String yesMyDirectOrderEstimate;
    public String yesMyDirectSum;
    public String yesMyIndirectAdvEstimate;
    public String yesMyIndirectOrderEstimate;
    public String yesMyIndirectSum;
    public String yesTeamAdvEstimate;
    public String yesTeamOrderEstimate;
    public String yesTeamSum;
    public String yesTeamDirectAdvEstimate;
    public String yesTeamDirectOrderEstimate;
    public String yesTeamDirectSum;
    public String yesTeamIndirectAdvEstimate;
    public String yesTeamIndirectOrderEstimate;
    public String yesTeamIndirectSum;

    /**
     * Like the two amount fields above, totalProfit stays outside both forms.
     */
    public String totalProfit;

    /**
     * This-month block, named like the yesterday block but with the thisMonth prefix.
     */
    public String thisMonthTotalAdvEstimate;
    public String thisMonthTotalOrderEstimate;
    public String thisMonthTotalSum;
    public String thisMonthMyAdvEstimate;
    public String thisMonthMyOrderEstimate;
    public String thisMonthMyDirectAdvEstimate;
    public String thisMonthMyDirectOrderEstimate;
    public String thisMonthMyDirectSum;
    public String thisMonthMyIndirectAdvEstimate;
    public String thisMonthMyIndirectOrderEstimate;
    public String thisMonthMyIndirectSum;
    public String thisMonthTeamAdvEstimate;
    public String thisMonthTeamOrderEstimate;
    public String thisMonthTeamSum;
    public String thisMonthTeamDirectAdvEstimate;
    public String thisMonthTeamDirectOrderEstimate;
    public String thisMonthTeamDirectSum;
    public String thisMonthTeamIndirectAdvEstimate;
    public String thisMonthTeamIndirectOrderEstimate;
    public String thisMonthTeamIndirectSum;

    /**
     * Builds a new form on every call, so assigning to the returned form never changes this
     * object's fields.
     */
    public ProfitFormVo getYesterdayProfitFormVo() {
        ProfitFormVo temp = new ProfitFormVo();

        temp.myAdvEstimate = yesMyAdvEstimate;
        temp.myOrderEstimate = yesMyOrderEstimate;
        temp.myDirectAdvEstimate = yesMyDirectAdvEstimate;
        temp.myDirectOrderEstimate = yesMyDirectOrderEstimate;
        temp.myDirectSum = yesMyDirectSum;
        temp.myIndirectAdvEstimate = yesMyIndirectAdvEstimate;
        temp.myIndirectOrderEstimate = yesMyIndirectOrderEstimate;
        temp.myIndirectSum = yesMyIndirectSum;
        temp.teamAdvEstimate = yesTeamAdvEstimate;
        temp.teamOrderEstimate = yesTeamOrderEstimate;
        temp.teamSum = yesTeamSum;
        temp.teamDirectAdvEstimate = yesTeamDirectAdvEstimate;
        temp.teamDirectOrderEstimate = yesTeamDirectOrderEstimate;
        temp.teamDirectSum = yesTeamDirectSum;
        temp.teamIndirectAdvEstimate = yesTeamIndirectAdvEstimate;
        temp.teamIndirectOrderEstimate = yesTeamIndirectOrderEstimate;
        temp.teamIndirectSum = yesTeamIndirectSum;
        // The total group is written last, but order does not matter because each target field is
        // assigned exactly once.
        temp.totalAdvEstimate = yesTotalAdvEstimate;
        temp.totalOrderEstimate = yesTotalOrderEstimate;
        temp.totalSum = yesTotalSum;

        return temp;
    }

    /**
     * Same mapping as the yesterday getter over the thisMonth block; for example
     * thisMonthTeamDirectSum lands in teamDirectSum.
     */
    public ProfitFormVo getThisMonthProfitFormVo() {
        ProfitFormVo temp = new ProfitFormVo();

        temp.myAdvEstimate = thisMonthMyAdvEstimate;
        temp.myOrderEstimate = thisMonthMyOrderEstimate;
        temp.myDirectAdvEstimate = thisMonthMyDirectAdvEstimate;
        temp.myDirectOrderEstimate = thisMonthMyDirectOrderEstimate;
        temp.myDirectSum = thisMonthMyDirectSum;
        temp.myIndirectAdvEstimate = thisMonthMyIndirectAdvEstimate;
        temp.myIndirectOrderEstimate = thisMonthMyIndirectOrderEstimate;
        temp.myIndirectSum = thisMonthMyIndirectSum;
        temp.teamAdvEstimate = thisMonthTeamAdvEstimate;
        temp.teamOrderEstimate = thisMonthTeamOrderEstimate;
        temp.teamSum = thisMonthTeamSum;
        temp.teamDirectAdvEstimate = thisMonthTeamDirectAdvEstimate;
        temp.teamDirectOrderEstimate = thisMonthTeamDirectOrderEstimate;
        temp.teamDirectSum = thisMonthTeamDirectSum;
        temp.teamIndirectAdvEstimate = thisMonthTeamIndirectAdvEstimate;
        temp.teamIndirectOrderEstimate = thisMonthTeamIndirectOrderEstimate;
        temp.teamIndirectSum = thisMonthTeamIndirectSum;
        temp.totalAdvEstimate = thisMonthTotalAdvEstimate;
        temp.totalOrderEstimate = thisMonthTotalOrderEstimate;
        temp.totalSum = thisMonthTotalSum;

        return temp;
    }
}
