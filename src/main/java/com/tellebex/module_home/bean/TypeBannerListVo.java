/*
 * Home list section whose server-given type is used directly as the adapter view type. Its content
 * is left as an unparsed data string.
 */
package com.tellebex.module_home.bean;

import java.io.Serializable;

import tellebex.common.simplify.adapter.multi.IMultiData;

// 首页数据
public class TypeBannerListVo implements Serializable, IMultiData<TypeBannerListVo> {
    /**
     * 类型，同时作为列表的 viewType
     */
    public int type;
    public String data;

    @Override
    public int getViewType() {
        return type;
    }

    @Override
    public TypeBannerListVo getData() {
        return this;
    }

}
