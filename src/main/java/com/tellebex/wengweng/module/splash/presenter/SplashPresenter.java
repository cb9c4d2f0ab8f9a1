/*
 * Runs the splash screen: it makes sure the required permissions are granted, then starts a
 * preload of home data, may show a cached ad, and runs a countdown loop that ends by navigating to
 * the home page. A cached ad makes the screen wait up to 5000 ms with a per-second countdown. With
 * no ad, the wait is up to 2000 ms and ends early once the home data is preloaded. The shared
 * showAd and iPreDataRequestProvider fields link the setup in startLooper to the loop's per-tick
 * decisions. Refused permissions are kept in deniedPermission so that resume() can retry after the
 * user returns from settings.
 */
package com.tellebex.wengweng.module.splash.presenter;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.helper.Looper;
import com.tellebex.common_module.permission.PermissionUtils;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.wengweng.module.splash.bean.AdVo;
import com.tellebex.wengweng.module.splash.service.SaveAdsIntentService;
import com.tellebex.wengweng.sp.PublicProfile;

import java.util.List;

import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.file.FileUtil;
import tellebex.common.util_lib.java.CollectionUtils;

public class SplashPresenter extends BaseViewPresenter<SplashViewer> {

    /* 被拒绝的权限 */
    private String[] deniedPermission = null;
    /**
     * Set only by showLocalAds; it picks the loop length and whether ticks show a countdown or
     * wait for the home data.
     */
    private boolean showAd = false;

    private IPreDataRequestProvider iPreDataRequestProvider;

    public SplashPresenter(SplashViewer viewer) {
        super(viewer);
    }

    /**
     * Full start path, which also shows the cached ad; quickLoad() takes the same path but skips
     * the ad step.
     */
    public void preLoad() {
        boolean hasPermission = PermissionUtils.hasMustPermission(getActivity());
        if (hasPermission) {
            startLooper(false);
        } else {
            checkPermission(false);
        }
    }

    public void quickLoad() {
        boolean hasPermission = PermissionUtils.hasMustPermission(getActivity());
        if (hasPermission) {
            startLooper(true);
        } else {
            checkPermission(true);
        }
    }

    /**
     * On grant, starts the loop with the same quick flag. On refusal, permanently denied
     * permissions send the user to the system settings, while any other refusal only shows a toast
     * and the screen stays put.
     */
    private void checkPermission(boolean quick) {
        PermissionUtils.requestMustPermission(getActivity(), permissions -> startLooper(quick)
                , permissions -> {
                    if (getActivity() != null && AndPermission.hasAlwaysDeniedPermission(getActivity(), permissions)) {
                        List<String> permissionNames = Permission.transformText(getActivity(), permissions);
                        if (!CollectionUtils.isEmpty(permissionNames)) {
                            ToastUtil.showToast("请开启  " + TextUtils.join(",", permissionNames) + "  权限!");
                        }

                        PermissionUtils.goSetting(getActivity());
                        // The list is stored 300 ms later, so a resume() that runs before then
                        // sees no pending list.
                        postDelay(() -> deniedPermission = permissions.toArray(new String[0]), 300);
                    } else {
                        ToastUtil.showToast("获取权限失败，无法进入应用");
                    }
                });
    }

    /**
     * Runs only when a settings round trip is pending. The list is cleared in both branches, so
     * the check happens once, and preLoad() restarts only when every refused permission is now
     * granted.
     */
    @Override
    public void resume() {
        super.resume();
        if (deniedPermission != null) {
            if (AndPermission.hasPermissions(getActivity(), deniedPermission)) {
                deniedPermission = null;
                preLoad();
            } else {
                deniedPermission = null;
            }
        }
    }

    /**
     * The provider may be absent, and the loop copes with null. showLocalAds() must run before the
     * loop length is read, because it sets showAd. In quick mode showAd keeps its earlier value,
     * which starts as false.
     */
    private void startLooper(boolean quick) {
        iPreDataRequestProvider = (IPreDataRequestProvider) RouteServiceManager.provide("/p_enter/pre_request");
        if (iPreDataRequestProvider != null) {
            iPreDataRequestProvider.preRequest();
        }
        if (!quick) {
            showLocalAds();
        }

        // The transfer value is the milliseconds left. At 50 ms per tick, 5000 gives 100 ticks and
        // 2000 gives 40.
        mLooper.setTransferData(showAd ? 5000 : 2000);
        mLooper.startLoop();
    }

    /**
     * Shows the ad only if its stored JSON parses and the image file already exists. In either
     * case it then starts the background service that refreshes the cache for a later launch.
     */
    private void showLocalAds() {
        AdVo adVo = GsonUtils.fromJson(PublicProfile.getInstance().getAdsInfo(), AdVo.class);
        if (adVo != null && FileUtil.isFileExist(adVo.mappingLocalPath())) {
            showAd = true;
            if (getViewer() != null) {
                getViewer().showAdImage(adVo);
            }
        } else {
            showAd = false;
            if (getViewer() != null) {
                getViewer().showAdImage(null);
            }
        }

        ContextCompat.startForegroundService(getActivity(), new Intent(getActivity(), SaveAdsIntentService.class));
    }

    /**
     * Each tick, handleData subtracts the 50 ms interval from the remaining time, and onNexted
     * decides whether to keep going.
     */
    private Looper<Integer> mLooper = new Looper<Integer>() {

        // The last whole second shown. It starts at 0, so the view is updated only when integer /
        // 1000 changes.
        private int second;

        @Override
        public Integer handleData(Integer integer) {
            return integer - getInterval();
        }

        @Override
        protected void onNexted(Integer integer) {
            if (showAd) {
                // From 5000, the first tick gives 4950, so second becomes 4 and the view is told
                // 4. Nothing more is sent until 3950.
                if (integer >= 0 && getViewer() != null && second != integer / 1000) {
                    second = integer / 1000;
                    getViewer().showAdvertising(second);
                }
            } else {
                // Without an ad, the loop ends as soon as the home data is preloaded, or at once
                // if there is no provider.
                if (iPreDataRequestProvider == null || iPreDataRequestProvider.isPreLoadHomeDataCompleted()) {
                    stopLooper();
                    return;
                }
            }

            // Whichever branch ran, the loop stops once the time reaches zero; otherwise it
            // schedules the next tick.
            if (integer <= 0) {
                stopLooper();
            } else {
                nextLoop();
            }
        }

        @Override
        protected void onCompleted() {
            super.onCompleted();
            goHome();
        }

        @Override
        public int getInterval() {
            return 50;
        }
    };

    /**
     * Stops the loop first so no further tick runs, then navigates. The splash activity finishes
     * 200 ms after the home page arrives, and only if it still exists.
     */
    public void goHome() {
        mLooper.stopLooper(false);
        ARouter.getInstance()
                .build(Uri.parse("/app/home_page"))
                .withTransition(0, 2130772005)
                .navigation(getActivity(), new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {
                    }

                    @Override
                    public void onLost(Postcard postcard) {
                    }

                    @Override
                    public void onArrival(Postcard postcard) {
                        // 延迟200ms 后关闭当前页面
                        postDelay(() -> {
                            if (getActivity() != null) {
                                getActivity().finish();
                            }
                        }, 200);
                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {
                    }
                });
    }

    /**
     * Drops the provider and stops the loop so that no tick runs on a screen being destroyed.
     */
    @Override
    public void willDestroy() {
        iPreDataRequestProvider = null;
        if (mLooper != null) {
            mLooper.stopLooper(false);
        }
    }
}
