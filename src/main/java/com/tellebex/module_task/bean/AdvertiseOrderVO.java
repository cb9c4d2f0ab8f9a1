/*
 * Describes one task the user has claimed, as a serializable record whose public fields are filled
 * and read directly. The getters turn the numeric billingType and status into Chinese display
 * text. Any billingType other than 1 gets the display-billing wording, and a status outside 0 to 2
 * shows as unknown.
 */
package com.tellebex.module_task.bean;

import java.io.Serializable;

/**
 * 我领取的任务实体
 */
public class AdvertiseOrderVO implements Serializable {
    /**
     * 计费方式 1、按点击计费 2、按展示计费
     */
    public int billingType;
    public int type;
    /**
     * 广告商提供的佣金
     */
    public String unitPrice;
    /**
     * 预期佣金
     */
    public String expectPrice;
    /**
     * 下单时间
     */
    public String gmtCreate;
    public String advertiseId;
    /**
     * 广告主题
     */
    public String title;
    /**
     * 分享内容描述
     */
    public String shareContent;
    /**
     * 推广内容链接
     */
    public String link;
    /**
     * 记录状态 0、待发布 1、发布中 2、已下线
     */
    public int status;

    public String getBillingTypeStr() {
        return billingType == 1 ? "按点击计费" : "按展示计费";
    }

    public String getPriceTypeStr() {
        // unitPrice is appended exactly as stored, e.g. billingType 1 with "0.5" gives 单次点击：¥0.5.
        return billingType == 1 ? "单次点击：¥" + unitPrice : "千次展示：¥" + unitPrice;
    }

    public String getBillingTypeTips() {
        return billingType == 1 ? "指分享出去的任务中链接被点击的次数来计算佣金" : "指分享出去的任务按照页面的 千次展现次数结算广告佣金";
    }

    public String getStatusStr() {
        switch (status) {
            case 0:
                return "待发布";
            case 1:
                return "发布中";
            case 2:
                return "已下线";
            default:
                return "未知";
        }
    }
}
