/*
 * Receives the FansInfoVo that VipBaseFragmentPresenter.loadFansHistoryInfo parses.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import com.tellebex.module_person_info.bean.FansInfoVo;

import tellebex.base.framework.mvp.Viewer;

public interface VipBaseFragmentViewer extends Viewer {
    void updateFansInfo(FansInfoVo fansInfoVo);
}
