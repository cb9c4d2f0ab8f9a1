/*
 * Event-bus payload carrying the new login state in one public field.
 */
package com.tellebex.common_service.events;

/**
 * Posted when the user logs in or out.
 */
public class LoginEvent {

    public LoginEvent(boolean login) {
        this.login = login;
    }

    public boolean login;

}
