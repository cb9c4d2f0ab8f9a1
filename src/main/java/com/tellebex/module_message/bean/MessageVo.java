package com.tellebex.module_message.bean;

import java.io.Serializable;

/**
 * One message of api/message/list.
 */
public class MessageVo implements Serializable {
    public String title;//	消息标题
    public String content;//	消息内容
    public String gmtCreate;//	消息日期
    public int type;//	消息类型:0-系统消息 1-订单消息
    public int skipType;//	跳转类型
    public String skipUrl;//	跳转地址(当skipType为2的时候不为空)
    public int readStatus;//	是否已读:1-是 0-否
}
