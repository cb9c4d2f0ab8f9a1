package com.tellebex.module_message.bean;

/**
 * One message of api/message/list: the person centre's MessageVo, under the name this module's files use.
 */
public class MessageVo extends com.tellebex.module_person_info.bean.MessageVo {
}
