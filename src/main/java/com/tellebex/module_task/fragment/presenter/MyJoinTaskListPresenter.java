/*
 * Requests one page of advertise orders and forwards the parsed list to MyJoinTaskListViewer. The
 * refresh layout, refresh status and status view helper are all handed to a RefreshResponseApply,
 * so this class does not end the refresh or switch status views itself. The caller's refreshStatus
 * is passed back unchanged with the data.
 */
package com.tellebex.module_task.fragment.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_task.bean.AdvertiseOrderVO;
import com.tellebex.module_task.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class MyJoinTaskListPresenter extends BaseViewPresenter<MyJoinTaskListViewer> {
    public MyJoinTaskListPresenter(MyJoinTaskListViewer baseView) {
        super(baseView);
    }

    /**
     * page is sent as pageNo; the caller tracks paging and supplies the RefreshStatus that matches
     * this load.
     */
    public void requestAdvertiseOrderList(int page, SmartRefreshLayout refresh, RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
        InvokeCallback callback = Http.requestAdvertiseOrderList(page);
        callback.setResponseApply(new RefreshResponseApply(refresh, refreshStatus, statusViewHelper));
        // The body is parsed into a list of AdvertiseOrderVO; the false flag and the "list" key
        // are passed to PojoContextResponse as given.
        callback.execute(new PojoContextResponse<List<AdvertiseOrderVO>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int what, @Nullable List<AdvertiseOrderVO> response) {
                if (null != getViewer()) {
                    // response is @Nullable, so updateAdvertiseOrderList must accept a null list.
                    getViewer().updateAdvertiseOrderList(response, refreshStatus);
                }
            }
        });
    }

    @Override
    public void willDestroy() {
    }
}
