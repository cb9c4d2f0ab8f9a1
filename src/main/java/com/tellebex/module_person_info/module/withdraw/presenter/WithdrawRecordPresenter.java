/*
 * Loads one page of withdrawal records and hands it, with the caller's RefreshStatus, to the
 * viewer. The caller supplies the refresh layout and status view that the response handling
 * drives.
 */
package com.tellebex.module_person_info.module.withdraw.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.bean.WithdrawRecordVo;
import com.tellebex.module_person_info.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

/******
 *
 *  提现记录
 */

public class WithdrawRecordPresenter extends BaseViewPresenter<WithdrawRecordViewer> {

    public WithdrawRecordPresenter(WithdrawRecordViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    public void requestRecordList(int pageIndex, SmartRefreshLayout refreshLayout, RefreshStatus refreshStatus, StatusViewHelper helper) {
        InvokeCallback callback = Http.requestWithdrawRecordList(pageIndex);
        // The RefreshResponseApply is set before execute, so it is already in place when this
        // request's response arrives; the presenter itself only forwards the data.
        callback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, helper));

        // refreshStatus is captured by the callback, so the viewer gets back the same status the
        // caller passed for this page, even if another page request starts in the meantime.
        callback.execute(new PojoContextResponse<List<WithdrawRecordVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int flag, @Nullable List<WithdrawRecordVo> data) {
                if (getViewer() != null)
                    getViewer().updateWithdrawRecordList(data, refreshStatus);
            }
        });
    }

}
