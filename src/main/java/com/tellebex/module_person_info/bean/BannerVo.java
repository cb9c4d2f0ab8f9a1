/*
 * Banner entry whose getUrl returns conUrl as the banner image address; toUrl and adName ride
 * along.
 */
package com.tellebex.module_person_info.bean;

import com.tellebex.common_module.ui.banner.AbsBannerBean;

import java.io.Serializable;

public class BannerVo implements Serializable, AbsBannerBean {
    public String adName;
    public String toUrl;
    public String conUrl;

    @Override
    public String getUrl() {
        return conUrl;
    }
}
