/*
 * Describes one advertisement in the task list as a serializable record with public fields. Its
 * getters build Chinese billing labels from billingType, where 1 means per click and any other
 * value means per thousand displays.
 */
package com.tellebex.module_task.bean;

import java.io.Serializable;

import tellebex.common.util_lib.java.TextUtil;

/**
 * 广告列表实体
 */
public class AdvertiseVO implements Serializable {
    public int type;
    /**
     * 计费方式 1、按点击计费 2、按展示计费
     */
    public int billingType;
    /**
     * 单价
     */
    public String unitPrice;
    /**
     * 任务计费描述
     */
    public String billingString;
    /**
     * 最近一次发布时间
     */
    public String releaseTime;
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

    public String getBillingTypeStr() {
        return billingType == 1 ? "按点击计费" : "按展示计费";
    }

    public String getPriceTypeStr() {
        return billingType == 1 ? "单次点击：¥" + unitPrice : "千次展示：¥" + unitPrice;
    }

    public String getBillingTypeTips() {
        // A billingString that TextUtil reports as non-empty wins. Otherwise a fixed tip is chosen
        // by billingType, and the click tip contains a line break.
        if (TextUtil.isEmpty(billingString)) {
            return billingType == 1 ? "指分享出去的任务中链接被点\n击的次数来计算佣金" : "指分享出去的任务按照页面的 千次展现次数结算广告佣金";
        } else {
            return billingString;
        }
    }
}
