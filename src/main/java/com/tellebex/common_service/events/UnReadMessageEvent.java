/*
 * Event payload carrying the current unread count in a public field.
 */
package com.tellebex.common_service.events;

/**
 * The number of unread messages.
 */
public class UnReadMessageEvent {

    public int unReadNum;

}
