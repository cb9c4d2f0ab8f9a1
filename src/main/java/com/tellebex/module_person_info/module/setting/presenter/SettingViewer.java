/*
 * Callbacks through which SettingPresenter pushes its results into the settings screen: logout,
 * cache size, contact details, version item and bind status.
 */
package com.tellebex.module_person_info.module.setting.presenter;

import com.tellebex.module_person_info.bean.CheckVersionVo;

import tellebex.base.framework.mvp.Viewer;

public interface SettingViewer extends Viewer {
    void logout();

    void updateImageCacheSize(String size);

    void updateMobile(String mobile, String wechatNum);

    void updateCheckVersionItem(CheckVersionVo data);

    void updateBindStatus(boolean bindStatus);
}
