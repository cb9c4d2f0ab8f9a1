/*
 * Loads the current user's team summary and hands it to a TeamDataViewer. requestTeamInfo sends
 * the request, and both the success and the failure path end in updateTeamData, with null standing
 * for a failed request.
 */
package com.tellebex.module_person_info.module.new_team.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.bean.TeamDataInfo;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;

public class TeamDataPresenter extends BaseViewPresenter<TeamDataViewer> {

    public TeamDataPresenter(TeamDataViewer viewer) {
        super(viewer);
    }

    public void requestTeamInfo() {
        Http.requestMyTeamInfo().execute(new PojoContextResponse<TeamDataInfo>(getActivity(), true) {
            @Override
            public void onResponsePojo(int code, TeamDataInfo teamDataInfo) {
                // The viewer may be detached by the time the reply arrives, so each callback
                // checks it first.
                if (getViewer() != null) {
                    getViewer().updateTeamData(teamDataInfo);
                }
            }

            @Override
            public void onResponseFailure(int code, int errorCode, String msg) {
                // Runs the base failure handling first, then sends null so the view is updated on
                // failure too.
                super.onResponseFailure(code, errorCode, msg);
                if (getViewer() != null) {
                    getViewer().updateTeamData(null);
                }
            }
        });
    }

    @Override
    public void willDestroy() {

    }
}
