/*
 * Pairs a poster background image with the text its QR code encodes.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

public class PosterVo implements Serializable {
    public String url;//底图
    public String qrContent;//二维码内容
}
