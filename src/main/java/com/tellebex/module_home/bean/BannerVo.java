/*
 * Banner item whose getUrl returns the image link conUrl for AbsBannerBean users; toUrl holds the
 * separate jump link.
 */
package com.tellebex.module_home.bean;

import com.tellebex.common_module.ui.banner.AbsBannerBean;

import java.io.Serializable;

public class BannerVo implements Serializable, AbsBannerBean {
    public int adCode;
    public String adName;
    // 图片链接
    public String conUrl;
    // 跳转链接
    public String toUrl;


    @Override
    public String getUrl() {
        return conUrl;
    }
}
