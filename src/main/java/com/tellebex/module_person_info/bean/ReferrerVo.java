/*
 * Referrer profile carried as three display strings.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class ReferrerVo implements Serializable {
    public String headImgUrl;//头像
    public String nickName;//昵称
    public String mobile;//手机号
}
