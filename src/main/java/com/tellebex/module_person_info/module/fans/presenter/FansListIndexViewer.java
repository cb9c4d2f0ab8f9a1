/*
 * Callbacks through which FansListIndexPresenter delivers list pages, search results and the two
 * fan totals.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_person_info.bean.FansVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface FansListIndexViewer extends Viewer {
    void updateFansList(RefreshStatus refreshStatus, List<FansVo> list);

    /**
     * Gets null when the search request fails.
     */
    void updateSearchFansList(@Nullable List<FansVo> list);

    void updateTotalFansCount(int directFansCount, int indirectFansCount);
}
