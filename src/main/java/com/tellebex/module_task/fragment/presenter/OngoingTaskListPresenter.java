/*
 * Requests one page of advertises and forwards the parsed list to OngoingTaskListViewer. The
 * refresh layout, refresh status and status view helper go to a RefreshResponseApply, which leaves
 * finishing the refresh and switching status views out of this class. The refreshStatus the caller
 * passed in is handed back with the data.
 */
package com.tellebex.module_task.fragment.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_task.bean.AdvertiseVO;
import com.tellebex.module_task.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class OngoingTaskListPresenter extends BaseViewPresenter<OngoingTaskListViewer> {
    public OngoingTaskListPresenter(OngoingTaskListViewer baseView) {
        super(baseView);
    }

    /**
     * page is sent as pageNo; the caller keeps the page count and picks the RefreshStatus for this
     * load.
     */
    public void requestAdvertiseList(int page, SmartRefreshLayout refresh, RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
        InvokeCallback callback = Http.requestAdvertiseList(page);
        callback.setResponseApply(new RefreshResponseApply(refresh, refreshStatus, statusViewHelper));
        // The body is parsed into a list of AdvertiseVO; the false flag and the "list" key are
        // passed to PojoContextResponse as given.
        callback.execute(new PojoContextResponse<List<AdvertiseVO>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int what, @Nullable List<AdvertiseVO> response) {
                if (null != getViewer()) {
                    // response is @Nullable, so updateAdvertiseList must accept a null list.
                    getViewer().updateAdvertiseList(response, refreshStatus);
                }
            }
        });
    }


    @Override
    public void willDestroy() {
    }

}
