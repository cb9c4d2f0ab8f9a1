/* A stand-in for Alibaba Baichuan's OpenType (not served here): how a page is opened. */
package com.alibaba.baichuan.android.trade.model;

public enum OpenType {
    Auto
}
