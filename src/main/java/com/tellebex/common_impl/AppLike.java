/*
 * Bootstraps shared app services once from Application.onCreate: logging, MMKV storage, the album
 * image loader, the file helper, HTTP config and the request loading dialog, then registers two
 * activity lifecycle callbacks. ARouter exposes the same object as an IAppLikeProvider, whose
 * getAppLike hands back this instance. Deferred work such as the update check runs later from a
 * lifecycle callback, after MMKV has been initialized here.
 */
package com.tellebex.common_impl;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.AlbumLoader;
import com.tellebex.app_like.RealApplication;
import com.tellebex.common_api.NetConfig;
import com.tellebex.common_impl.callback.BaseInitActivityLifecycleCallbackAdapter;
import com.tellebex.common_impl.providers.ImplUpdateProvider;
import com.tellebex.common_impl.providers.impls.TopActivityLifecycleCallback;
import com.tellebex.common_module.config.DelayInit;
import com.tellebex.common_module.helper.FileHelper;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_service.like.AppLikeInterface;
import com.tellebex.common_service.providers.IAppLikeProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.common_service.utils.WarehouseRelease;

import tellebex.common.api_client_lib.loading.RequestLoading;
import tellebex.common.api_client_lib.loading.RequestLoadingManager;
import tellebex.common.imageloader.glide.ImageLoader;
import tellebex.common.ui_lib.loading.LoadingDialog;

@Route(path = "/app_like_common_impl/self")
public class AppLike implements AppLikeInterface, IAppLikeProvider {

    @Override
    public void onCreate(Application application) {
        PLog.setDebug(RealApplication.DEBUG);
        // MMKV must be initialized before any store is opened; ImplUpdateProvider and other MMKV
        // users depend on this running first.
        MMKV.initialize(application);
        Album.initialize(AlbumConfig.newBuilder(application).setAlbumLoader(new AlbumLoader() {
            @Override
            public void load(ImageView imageView, AlbumFile albumFile) {
                // File entries reuse the URL overload with the file's path, so both kinds go
                // through ImageLoader.
                load(imageView, albumFile.getPath());
            }

            @Override
            public void load(ImageView imageView, String url) {
                ImageLoader.getInstance().displayImage(imageView, url);
            }
        }).build());
        FileHelper.initialize(application);
        // HTTP log messages go to PLog under the "http" tag; API_MODE is passed through unchanged.
        NetConfig.initConfig(message -> {
            PLog.d("http", message);
        }, RealApplication.API_MODE);
        // Requests that need a loading indicator show and dismiss the shared LoadingDialog through
        // this binding.
        RequestLoadingManager.setRequestLoading(new RequestLoading() {
            @Override
            public void showLoading(Activity activity) {
                LoadingDialog.showLoading(activity);
            }

            @Override
            public void dismissLoading() {
                LoadingDialog.dismissLoading();
            }
        });
        application.registerActivityLifecycleCallbacks(new BaseInitActivityLifecycleCallbackAdapter() {
            @Override
            protected void onBestInit(Activity activity) {
                // Non-essential setup is deferred to this hook and given the application context,
                // so this setup holds no activity.
                DelayInit.initUnnecessary(activity.getApplicationContext());

                // The update provider is looked up by route, run against the application, then
                // released; if the lookup returns null the check is skipped.
                ImplUpdateProvider provider = (ImplUpdateProvider) RouteServiceManager.provide("/p_common/update");
                if (null != provider) {
                    provider.checkApkUpdate(application);
                    WarehouseRelease.releaseProvider(provider);
                }
            }
        });
        application.registerActivityLifecycleCallbacks(new TopActivityLifecycleCallback());
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public AppLikeInterface getAppLike() {
        return this;
    }
}
