/*
 * Picture entry that the photo UI reads through PhotoBean's getUrl.
 */
package com.tellebex.module_community.bean;

import com.tellebex.common_module.ui.window.adapter.PhotoBean;

import java.io.Serializable;

public class PicDetailVo implements Serializable, PhotoBean {
    public String conUrl;    //图片地址

    @Override
    public String getUrl() {
        if (conUrl != null && conUrl.startsWith("//")) {
            conUrl = "https:" + conUrl;
        }
        return conUrl;
    }
}
