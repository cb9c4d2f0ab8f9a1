/*
 * Registers the WeChat app id and secret with the share and sign-in library when the application
 * starts, and serves itself by route as the app's start hook. init does nothing, so all of the
 * setup happens in onCreate.
 */
package com.tellebex.wengweng;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_service.like.AppLikeInterface;
import com.tellebex.common_service.providers.IAppLikeProvider;
import com.umeng.socialize.PlatformConfig;

/**
 * The app's start: the WeChat keys of the share and sign-in platform (the app id the mini-program jump uses).
 */
@Route(path = "/app_like_app/self")
public class AppLike implements AppLikeInterface, IAppLikeProvider {

    @Override
    public void onCreate(Application application) {
        PlatformConfig.setWeixin("WX_APP_ID_PLACEHOLDER", "WX_APP_SECRET_PLACEHOLDER");
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public AppLikeInterface getAppLike() {
        // The provider and the start hook are one object, so a caller that finds it by route gets
        // this same instance back.
        return this;
    }
}
