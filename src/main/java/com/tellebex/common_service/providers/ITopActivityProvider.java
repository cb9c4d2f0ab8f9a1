/*
 * ARouter service for reaching the foreground activity from code that has none.
 */
package com.tellebex.common_service.providers;

import android.app.Activity;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The activity on top, or null.
 */
public interface ITopActivityProvider extends IProvider {

    Activity getActivity();
}
