/*
 * Read by MessageIndexActivity, which fills one row per category and posts the sum of the two
 * unread counts.
 */
package com.tellebex.module_message.bean;

import java.io.Serializable;

/**
 * The message centre's summary (api/message/info): the latest message and the unread count of each
 * category.
 */
public class MessageInfo implements Serializable {
    public MessageVo systemMsg;//	最新系统消息
    public int systemUnReadNum;//	系统消息未读数
    public MessageVo orderMsg;//	最新订单消息
    public int orderUnReadNum;//	订单消息未读数
}
