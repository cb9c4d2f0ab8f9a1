/*
 * Receives the fan summary that FansIndexPresenter.requestFansInfo parses.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import com.tellebex.module_person_info.bean.FansInfoVo;

import tellebex.base.framework.mvp.Viewer;

public interface FansIndexViewer extends Viewer {
    void updateFansInfo(FansInfoVo fansInfoVo);
}
