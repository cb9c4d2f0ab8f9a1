/*
 * User profile summary: identity, rank, invite code and earning estimates as strings, plus waist
 * banners as BannerVo and column options as OptionVo.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;
import java.util.List;

public class MyInfo implements Serializable {
    public String headImgUrl;
    public String nickName;
    public String mobile;
    public int rank;
    public String rankName;
    public String totalEarnings;
    public String thisMonthOrderEstimate;
    public String todayOrderEstimate;
    public String inviteCode;
    public String wechatNum;
    public String todayAdvEstimate;
    public String thisMonthAdvEstimate;
    public List<BannerVo> waistBannerList;
    public List<OptionVo> columnList;
}
