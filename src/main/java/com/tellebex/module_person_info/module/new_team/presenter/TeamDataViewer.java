/*
 * View contract that receives the team summary; a null value means the request failed.
 */
package com.tellebex.module_person_info.module.new_team.presenter;

import androidx.annotation.Nullable;

import com.tellebex.module_person_info.bean.TeamDataInfo;

import tellebex.base.framework.mvp.Viewer;

public interface TeamDataViewer extends Viewer {

    void updateTeamData(@Nullable TeamDataInfo info);
}
