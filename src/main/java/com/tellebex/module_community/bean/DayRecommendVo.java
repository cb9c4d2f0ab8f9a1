/*
 * Holds one daily-recommendation entry as public fields, plus two accessors that fill in for each
 * other's missing product id.
 */
package com.tellebex.module_community.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class DayRecommendVo implements Serializable {
    public int platform;       //平台
    public String expectPrice;             //实收佣金
    public String pushContent;             //描述
    public String releaseTime;             //添加时间
    public String text;                    //文案
    public String ownerPic;                //来源平台头像
    public String ownerName;          //来源平台名称
    public String goodsId;       //商品id
    public String pdtId;         //商品id
    public List<PicDetailVo> picDetailList;  //图片列表

    /**
     * Falls back to pdtId when goodsId is null or empty, so a value comes back whichever of the
     * two id fields the data filled in.
     */
    public String getGoodsId() {
        return TextUtils.isEmpty(goodsId) ? pdtId : goodsId;
    }


    public String getPdtId() {
        return TextUtils.isEmpty(pdtId) ? goodsId : pdtId;
    }


}
