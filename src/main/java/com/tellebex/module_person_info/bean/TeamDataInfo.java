package com.tellebex.module_person_info.bean;

import java.io.Serializable;

/**
 * Team stats in four groups: all staff, direct friends, indirect friends and small team. Each
 * group has the same seven fields under its own prefix (none, direct, indirect, my). Add any new
 * field to every group to keep them parallel. Today amounts are estimates.
 */
public class TeamDataInfo implements Serializable {
    public int totalSum;//团队员工 总数
    public int yesAddSum;//团队员工 昨日新增数
    public String yesTotalAmount;//团队员工 昨日总收益
    public String todayTotalAmount;//团队员工 今日总收益(预估)
    public int todayAddSum;//团队员工 今日新增数
    public String lastMonthTotalAmount;//团队员工 上月总收益
    public String thisMonthTotalAmount;//团队员工 当月总收益

    public int directTotalSum;//直接好友 总数
    public int directYesAddSum;//直接好友 昨日新增数
    public String directYesTotalAmount;//直接好友 昨日总收益
    public String directTodayTotalAmount;//直接好友 今日总收益(预估)
    public int directTodayAddSum;//直接好友 今日新增数
    public String directLastMonthTotalAmount;//直接好友 上月总收益
    public String directThisMonthTotalAmount;//直接好友 当月总收益

    public int indirectTotalSum;//间接好友 总数
    public int indirectYesAddSum;//间接好友 昨日新增数
    public String indirectYesTotalAmount;//间接好友 昨日总收益
    public String indirectTodayTotalAmount;//间接好友 今日总收益(预估)
    public int indirectTodayAddSum;//间接好友 今日新增数
    public String indirectLastMonthTotalAmount;//间接好友 上月总收益
    public String indirectThisMonthTotalAmount;//间接好友 当月总收益

    public int myTotalSum;//小团队 总数
    public int myYesAddSum;//小团队 昨日新增数
    public String myYesTotalAmount;//小团队 昨日总收益
    public String myTodayTotalAmount;//小团队 今日总收益(预估)
    public int myTodayAddSum;//小团队 今日新增数
    public String myLastMonthTotalAmount;//小团队 上月总收益
    public String myThisMonthTotalAmount;//小团队 当月总收益
}
