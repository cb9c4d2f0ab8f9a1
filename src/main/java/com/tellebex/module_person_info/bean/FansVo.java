package com.tellebex.module_person_info.bean;

import java.io.Serializable;

/**
 * One fan or agent row, told apart by teamType; rank sits beside rankName.
 */
public class FansVo implements Serializable {
    public String headImgUrl;//头像
    public String nickName;//昵称
    public int teamCount;//团队人数
    public String thisMonthAmount;//当月的金额
    public String lastMonthAmount;//上月的金额
    public String becomeTeamTime;//成为团队日期
    public int fansCount;//非特权粉丝总数
    public int userCode;//粉丝的USERCODE
    public int teamType;//1粉丝，2 代理商
    public int rank;//排名
    public String rankName;//等级
}
