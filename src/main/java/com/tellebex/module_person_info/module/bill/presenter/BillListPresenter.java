/*
 * Loads one page of bills for a refreshable list and hands the result to the BillListViewer. When
 * dayType is 2 no request is made. Instead it shows the empty status, closes the pending refresh
 * or load-more, and gives the viewer a null list. Otherwise it sends the request and attaches a
 * RefreshResponseApply, built from the same layout, status and helper, before executing it. The
 * response callback passes the list, which may be null, with the caller's refreshStatus back to
 * the viewer.
 */
package com.tellebex.module_person_info.module.bill.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.bean.BillBean;
import com.tellebex.module_person_info.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class BillListPresenter extends BaseViewPresenter<BillListViewer> {

    public BillListPresenter(BillListViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    public void requestBillList(final int page,
                                final int dayType,
                                @NonNull SmartRefreshLayout refreshLayout,
                                final RefreshStatus refreshStatus,
                                StatusViewHelper statusViewHelper) {
        // For dayType 2 the layout must still be closed here, since no request runs to close it.
        if (dayType == 2) {
            if (statusViewHelper != null) {
                statusViewHelper.statusEmpty();
            }
            if (refreshStatus == RefreshStatus.REFRESH_DATA) {
                refreshLayout.finishRefresh();
            } else {
                refreshLayout.finishLoadMore(10);
            }
            // Checked because the viewer can be gone by the time this runs.
            if (getViewer() != null) {
                getViewer().updateBillList(null, refreshStatus);
            }
            return;
        }

        InvokeCallback callback = Http.requestBillList(page, dayType);
        // Set before execute so the response handling has the layout, refresh status and status
        // view to act on.
        callback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, statusViewHelper));
        callback.execute(new PojoContextResponse<List<BillBean>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int success, @Nullable List<BillBean> data) {
                // The callback can arrive after the view has been released, hence the null check.
                if (getViewer() != null) {
                    getViewer().updateBillList(data, refreshStatus);
                }
            }
        });
    }
}
