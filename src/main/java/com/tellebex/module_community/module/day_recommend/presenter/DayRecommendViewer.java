/*
 * Callback the day-recommend presenter uses to deliver a page; refreshStatus tells the view
 * whether to replace its items or append to them.
 */
package com.tellebex.module_community.module.day_recommend.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_community.bean.DayRecommendVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface DayRecommendViewer extends Viewer {

    void updateDayRecommendVoList(List<DayRecommendVo> list, RefreshStatus refreshStatus);
}
