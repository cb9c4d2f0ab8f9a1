/*
 * ARouter service for the version check, started from an activity; showLoading is passed through
 * to the implementation.
 */
package com.tellebex.common_service.providers;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Checks for a newer version of the app and offers it.
 */
public interface IUpdateProvider extends IProvider {

    void checkUpdate(Activity activity, boolean showLoading);
}
