/*
 * Fetches one page of material items over HTTP and hands the list to the attached
 * ShareSourceViewer. The caller supplies the page number along with its refresh layout, refresh
 * status and status-view helper. These three are wrapped in a RefreshResponseApply, so the shared
 * refresh handling reacts to the request while the parsed list goes to the viewer.
 */
package com.tellebex.module_community.module.share_source.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_community.bean.MaterialVo;
import com.tellebex.module_community.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class ShareSourcePresenter extends BaseViewPresenter<ShareSourceViewer> {

    public ShareSourcePresenter(ShareSourceViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    public void requestMaterialList(int page, SmartRefreshLayout refreshLayout, RefreshStatus refreshStatus,
                                    StatusViewHelper statusViewHelper) {
        InvokeCallback callback = Http.requestMaterialList(page);
        callback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, statusViewHelper));
        // The reply is parsed from its "list" field into a List of MaterialVo.
        callback.execute(new PojoContextResponse<List<MaterialVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int code, @Nullable List<MaterialVo> pojo) {
                // The viewer may be gone by the time the reply arrives, so it is checked first.
                // The list is forwarded even when null, with the same refreshStatus the request
                // was made with.
                if (getViewer() != null) {
                    getViewer().updateMaterialList(pojo, refreshStatus);
                }
            }
        });
    }
}
