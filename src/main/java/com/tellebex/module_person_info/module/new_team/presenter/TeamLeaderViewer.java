/*
 * View contract for the team-leader fan list; each update carries the refresh status of the
 * request that produced it.
 */
package com.tellebex.module_person_info.module.new_team.presenter;

import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.module_person_info.bean.FansVo;

import java.util.List;

import tellebex.base.framework.mvp.Viewer;

public interface TeamLeaderViewer extends Viewer {


    void updateFansList(RefreshStatus refreshStatus, List<FansVo> fansVoList);
}
