/*
 * ARouter service that exposes a module's AppLikeInterface, so the application can run each
 * module's start-up.
 */
package com.tellebex.common_service.providers;

import com.tellebex.common_service.like.AppLikeInterface;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * Hands out a module's start-up part.
 */
public interface IAppLikeProvider extends IProvider {

    AppLikeInterface getAppLike();
}
