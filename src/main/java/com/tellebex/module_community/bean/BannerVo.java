/*
 * Banner item that hands its image address conUrl to the banner UI through getUrl; toUrl is only
 * stored here.
 */
package com.tellebex.module_community.bean;

import com.tellebex.common_module.ui.banner.AbsBannerBean;

import java.io.Serializable;

/**
 * 轮播图
 */
public class BannerVo implements Serializable, AbsBannerBean {

    public String conUrl;  //图片url
    public String toUrl;   //跳转url

    @Override
    public String getUrl() {
        return conUrl;
    }
}
