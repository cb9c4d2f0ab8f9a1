/* A stand-in for Alibaba Baichuan's AlibcTradeResult (not served here): a trade's result; none is ever made here. */
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
