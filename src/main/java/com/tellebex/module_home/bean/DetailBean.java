/*
 * Product detail payload with helpers that normalize its ids and images. getPicUrlList builds a
 * URL list from picDetailList and caches it in detailPicList. getMergeUrls places the cover pic
 * before that list unless it is already first. Each id getter falls back to the other id when its
 * own is empty.
 */
package com.tellebex.module_home.bean;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import tellebex.common.util_lib.java.CollectionUtils;

public class DetailBean implements Serializable {
    /**
     * 单品编号
     */
    public String pdtId;
    /**
     * 商品id
     */
    public String goodsId;
    /**
     * 短标题
     */
    public String shortTitle;
    /**
     * 原价
     */
    public String orgPrice;
    /**
     * 券后价格
     */
    public String quanPrice;
    /**
     * 产品价格，不带券价格
     */
    public String price;
    /**
     * 预估收益
     */
    public String expectPrice;
    /**
     * 图片
     */
    public String pic;
    /**
     *  1 实惠 2 大牌 3 清仓
     */
    public int label;
    /**
     * 介绍/推荐理由
     */
    public String introduce;
    /**
     * 淘口令分享内容
     */
    public String shareContent;
    /**
     * 平台，2为淘宝
     */
    public int platform;
    public String quanTime;
    /**
     * 详情图片集合
     */
    private List<DetailPicVo> picDetailList;
    /**
     * 详情列表 - 预处理
     */
    private List<String> detailPicList;

    public String getGoodsId() {
        if (TextUtils.isEmpty(goodsId)) {
            return pdtId;
        } else {
            return goodsId;
        }
    }

    /**
     * Mirror of getGoodsId: goodsId stands in when pdtId is null or empty.
     */
    public String getPdtId() {
        if (TextUtils.isEmpty(pdtId)) {
            return goodsId;
        } else {
            return pdtId;
        }
    }

    public List<String> getPicUrlList() {
        // A non-empty cache is returned directly. An empty one is replaced and rebuilt, so each
        // call re-scans picDetailList while no usable image exists.
        if (!CollectionUtils.isEmpty(detailPicList)) {
            return detailPicList;
        } else {
            detailPicList = new ArrayList<>();
        }


        if (!CollectionUtils.isEmpty(picDetailList)) {
            for (DetailPicVo pic : picDetailList) {
                // Entries without a conUrl are skipped, and the rest pass through correctUrl.
                if (!TextUtils.isEmpty(pic.conUrl)) {
                    detailPicList.add(correctUrl(pic.conUrl));
                }
            }
        }

        return detailPicList;
    }

    /**
     * 合并封面图到图集，去重复
     */
    public List<String> getMergeUrls() {
        List<String> urls = new ArrayList<>();

        List<String> picUrls = getPicUrlList();
        // Only the first element is compared. With pic "a", ["a","b"] gives ["a","b"], ["b"] gives
        // ["a","b"], and [] gives ["a"].
        if (picUrls.size() == 0 || !picUrls.get(0).equals(pic)) {
            urls.add(pic);

        }

        urls.addAll(picUrls);

        return urls;
    }

    private String correctUrl(@NonNull String url) {
        if (url.startsWith("http")) {
            return url;
        }

        // A protocol-relative URL starting with "//" gets an https: prefix, and other forms are
        // returned unchanged.
        if (url.startsWith("//")) {
            return "https:" + url;
        }

        return url;
    }
}
