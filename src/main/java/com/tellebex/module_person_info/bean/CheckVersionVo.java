/*
 * Holds a download address, remark text and an integer update flag.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

//检测升级
public class CheckVersionVo implements Serializable {
    public String downloadUrl;
    public String remark;
    public int updateFlag;
}
