/*
 * Message entry; getMarqueeShow joins title and content with a space and flattens newlines so the
 * text fits one marquee line.
 */
package com.tellebex.module_person_info.bean;

import java.io.Serializable;

import tellebex.common.util_lib.java.TextUtil;

public class MessageVo implements Serializable {
    public String title;//	消息标题
    public String content;//	消息内容
    public String gmtCreate;//	消息日期
    public int type;//	消息类型
    public int skipType;//	跳转类型
    public String skipUrl;//	跳转地址(当skipType为2的时候不为空)
    public int readStatus;//	是否已读:1-是 0-否

    /**
     * Emptiness depends on the content only, not the title.
     */
    public boolean isEmpty() {
        return TextUtil.isEmpty(content);
    }

    public String getMarqueeShow() {
        return (this.title + " " + this.content).replace("\n", " ");
    }
}
