package com.tellebex.module_person_info.bean;

import java.io.Serializable;

/**
 * New-customer rewards. Amounts are strings and order counts ints, with tb, jd and pdd kept
 * separately for self and team.
 */
public class SelfProfitVo implements Serializable {
    public String amount;//	新客奖励总金额
    public int taskNum;//	新客奖励任务数
    public String taskAmount;//	新客任务奖励
    public String tbAmount;//	新客淘宝金额
    public String jdAmount;//	新客京东金额
    public String pddAmount;//	新客拼多多金额
    public int tbOrderNum;//	新客淘宝订单数
    public int jdOrderNum;//	新客京东订单数
    public int pddOrderNum;//	新客拼多多订单数
    public String teamTbAmount;//	团队淘宝金额
    public String teamJdAmount;//	团队京东金额
    public String teamPddAmount;//	团队拼多多金额
    public int teamTbOrderNum;//	团队淘宝订单数
    public int teamJdOrderNum;//	团队京东订单数
    public int teamPddOrderNum;//	团队拼多多订单数
}
