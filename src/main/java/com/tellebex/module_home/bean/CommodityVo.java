/*
 * Product list item that also serves as a multi-type adapter row: getViewType reports the fixed
 * TYPE and getData returns the object itself. Prices and sales counts are kept as strings, and the
 * helpers either adjust text for display or pick a fallback id.
 */
package com.tellebex.module_home.bean;

import android.text.TextUtils;

import java.io.Serializable;

import tellebex.common.simplify.adapter.multi.IMultiData;
import tellebex.common.util_lib.java.TextUtil;

/**
 * 商品 - 列表
 */
public class CommodityVo implements Serializable, IMultiData<CommodityVo> {
    /**
     * These codes are compared with the platform field, and Http.createTkl sends PLATFORM_TB.
     */
    public static final int PLATFORM_PDD = 1;
    public static final int PLATFORM_TB = 2;
    public static final int PLATFORM_JD = 3;
    /**
     * View type returned for every instance, whatever its platform or label.
     */
    public static final int TYPE = 20;
    /**
     * 单品id
     */
    public String pdtId;
    /**
     * 短标题
     */
    public String shortTitle;
    /**
     * 标题
     */
    public String title;
    /***
     * 通用价格：不带券
     */
    public String price;
    /**
     * 通用价格：代金券
     */
    public String quanPrice;
    /**
     *  原价
     */
    public String orgPrice;
    /***
     * 预估收益
     */
    public String expectPrice;
    /***
     * 剩余优惠券
     */
    public int quanSurplus;
    /***
     * 领取优惠券
     */
    public int quanReceive;
    /**
     * 已售
     */
    public String salesNum;
    /**
     * 图片
     */
    public String pic;
    /***
     * 条件折扣：1实惠，2大牌，3清仓
     */
    public int label;
    /**
     * 平台：1拼多多，2淘宝，3京东
     */
    public int platform;
    /**
     * 商品id
     */
    public String goodsId;
    /**
     * 快递钱
     */
    public String expressGold = "";

    /**
     * Adds the 已售 prefix only when it is missing: "120" becomes "已售120" and "已售120" stays as is.
     * Null or empty gives an empty string.
     */
    public String getSalesNumWithText() {
        if (TextUtil.isEmpty(salesNum)) return "";
        return salesNum.contains("已售") ? salesNum : "已售" + salesNum;
    }

    /**
     * Falls back to pdtId when goodsId is null or empty.
     */
    public String getGoodsId() {
        if (TextUtils.isEmpty(goodsId)) {
            return pdtId;
        } else {
            return goodsId;
        }
    }

    @Override
    public int getViewType() {
        return TYPE;
    }

    @Override
    public CommodityVo getData() {
        return this;
    }
}
