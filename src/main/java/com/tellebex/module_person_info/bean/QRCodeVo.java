/*
 * Carries what a personal QR card shows, as four strings.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class QRCodeVo implements Serializable {
    public String headImgUrl;//头像
    public String nickName;//昵称
    public String qrcodeUrl;//二维码地址
    public String mobile;//手机号
}
