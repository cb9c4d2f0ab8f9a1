/*
 * Module entry that ARouter finds by its route: RealApplication looks it up as an
 * IAppLikeProvider, takes getAppLike and calls onCreate once at process start, which hands the
 * application to BaiChuan.init; the provider's init does nothing.
 */
package com.tellebex.app_home;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_service.like.AppLikeInterface;
import com.tellebex.common_service.providers.IAppLikeProvider;
import com.tellebex.module_baichuan.BaiChuan;

/**
 * The home module's start: the Taobao (Baichuan) SDK that its product and authorisation pages open.
 */
@Route(path = "/app_like_home/self")
public class AppLike implements AppLikeInterface, IAppLikeProvider {

    @Override
    public void onCreate(Application application) {
        BaiChuan.init(application);
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public AppLikeInterface getAppLike() {
        return this;
    }
}
