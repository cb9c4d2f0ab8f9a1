/*
 * Per-module start-up hook, called with the Application instance.
 */
package com.tellebex.common_service.like;

import android.app.Application;

/**
 * A module's part of the application start.
 */
public interface AppLikeInterface {
    void onCreate(Application application);
}
