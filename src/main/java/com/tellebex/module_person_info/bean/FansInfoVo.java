package com.tellebex.module_person_info.bean;

import java.io.Serializable;

/**
 * Fan and team summary. Amounts are strings and are kept as received, so no arithmetic is done on
 * them here. Counts and rank are ints and default to 0 in Java when unset.
 */
public class FansInfoVo implements Serializable {
    public String inviterPic;//邀请人头像
    public String inviterName;//邀请人昵称
    public String inviterWechatNum;//邀请人微信号
    public String todayFansAmount;//今日粉丝收益
    public String yesFansAmount;//昨日粉丝收益

    public int rank;//排名
    public String teamWechatNum;//团队分享人微信号
    public String teamUserPic;//团队分享人头像
    public String teamUserName;//团队分享人昵称

    public String thisMonthFansAmount;//当月粉丝收益
    public String lastMonthFansAmount;//上月粉丝收益

    public String v4FansAmount;//vip4粉丝收益
    public int v4FansSum;//vip4粉丝数量

    /**
     * 历史总收益
     */
    public String historyFansAllAmount;
    /**
     * 历史粉丝团队奖
     */
    public String historyFansAmount;
    public int allFansNum;//粉丝总数量

    /**
     * 直推数量
     */
    public int todayFansNum;//今日直推粉丝数量
    public int yesFansNum;//昨日直推粉丝数量

    /**
     * 团队预估收益
     */
    public String todayTeamAmount;//今日团队预估收益
    public String yesTeamAmount;//昨日团队预估收益
    public String thisMonthTeamAmount;//本月团队预估收益
    public int countTeam;//团队组自己总数
    public int lastMonthFansSum;//上月粉丝总数
}
