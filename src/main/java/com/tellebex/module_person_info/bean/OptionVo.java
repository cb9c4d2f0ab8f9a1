package com.tellebex.module_person_info.bean;

import java.io.Serializable;

/**
 * One profile column entry; type codes are listed on the field.
 */
public class OptionVo implements Serializable {
    // 1-我的任务 2-互助圈 3-会员专享 4-我自己的粉丝 5-我的粉丝 6-创业分销
    public int type;
    public String name;
    public String columnImg;
    public String skipUrl;
}
