/*
 * Fetches one page of the team-leader fan list for the selected tab and passes it, with its
 * refresh status, to a TeamLeaderViewer. A RefreshResponseApply attached to the same call updates
 * the refresh layout and status view from the response.
 */
package com.tellebex.module_person_info.module.new_team.presenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.bean.FansVo;
import com.tellebex.module_person_info.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class TeamLeaderPresenter extends BaseViewPresenter<TeamLeaderViewer> {

    public TeamLeaderPresenter(TeamLeaderViewer viewer) {
        super(viewer);
    }


    public void requestFansList(int size, int tabSelectPos, SmartRefreshLayout refreshLayout, RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {

        // size and tabSelectPos go unchanged to the request builder; the call is only prepared
        // here and is sent by execute below.
        InvokeCallback invokeCallback = Http.requestTeamLeaderList(size, tabSelectPos);

        // Must be attached before execute so the refresh layout and status view react to this
        // response.
        invokeCallback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, statusViewHelper));

        invokeCallback.execute(new PojoContextResponse<List<FansVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int code, List<FansVo> pojo) {
                if (getViewer() != null) {
                    // refreshStatus is passed back with the page so the viewer knows which load
                    // this data answers.
                    getViewer().updateFansList(refreshStatus, pojo);
                }
            }
        });
    }

    @Override
    public void willDestroy() {

    }
}
