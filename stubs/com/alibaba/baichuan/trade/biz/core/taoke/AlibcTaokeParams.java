/* A stand-in for Alibaba Baichuan's AlibcTaokeParams (not served here): the rebate ids sent with a page. */
package com.alibaba.baichuan.trade.biz.core.taoke;

public class AlibcTaokeParams {
    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }
}
