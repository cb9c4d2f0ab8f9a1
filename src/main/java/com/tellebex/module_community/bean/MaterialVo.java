/*
 * Plain serializable holder for one material post: its text, image addresses, and source name and
 * avatar.
 */
package com.tellebex.module_community.bean;

import java.io.Serializable;
import java.util.List;

//素材
public class MaterialVo implements Serializable {
    public String pushContent; //素材文案
    public List<String> imgList; //素材图片列表
    public String ownerPic;  //来源头像
    public String ownerName;   //来源名称

}
