/*
 * Callbacks the splash presenter uses to show the cached ad (null for none) and the countdown
 * seconds.
 */
package com.tellebex.wengweng.module.splash.presenter;

import com.tellebex.wengweng.module.splash.bean.AdVo;

import tellebex.base.framework.mvp.Viewer;

public interface SplashViewer extends Viewer {

    void showAdImage(AdVo bannerList);

    void showAdvertising(int second);
}
