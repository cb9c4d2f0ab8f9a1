/*
 * Single detail image; DetailBean collects its conUrl into the detail picture list.
 */
package com.tellebex.module_home.bean;

import java.io.Serializable;

/**
 * 详情 - 图片（可能有多张）
 */
public class DetailPicVo implements Serializable {
    public String conUrl;
}
