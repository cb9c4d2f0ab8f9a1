/* A stand-in for Alibaba Baichuan's AlibcFailModeType (not served here): what to do when the app fails to open. */
package com.alibaba.baichuan.trade.biz.applink.adapter;

public enum AlibcFailModeType {
    AlibcNativeFailModeJumpDOWNLOAD
}
