/*
 * Serializable order row as received: order number, product, price, picture, status and label
 * codes, platform and an expected amount, with gmtModified kept as a raw string.
 */
package com.tellebex.module_home.bean;

import java.io.Serializable;

public class OrderShowVo implements Serializable {

    /**
     * 订单编号
     */
    public String orderSn;
    /**
     * 产品id
     */
    public String pdtId;

    /**
     * 商品名称
     */
    public String goodsName;
    /**
     * 商品价格
     */
    public String goodsPrice;
    /**
     * 商品图片
     */
    public String pic;
    /**
     * 订单状态
     */
    public int status;
    /**
     * 标签：1实惠，2大牌，3清仓
     */
    public int label;
    /**
     * 预估
     */
    public String expectProdit;
    /**
     * 平台
     */
    public int platform;
    public String gmtModified;
}
