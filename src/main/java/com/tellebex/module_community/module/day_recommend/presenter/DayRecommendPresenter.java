/*
 * Fetches one page of daily recommendations and hands it to the viewer together with the refresh
 * status the caller gave. The viewer uses that status to replace its items on a refresh or append
 * them on load-more.
 */
package com.tellebex.module_community.module.day_recommend.presenter;

import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_community.bean.DayRecommendVo;
import com.tellebex.module_community.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class DayRecommendPresenter extends BaseViewPresenter<DayRecommendViewer> {

    public DayRecommendPresenter(DayRecommendViewer viewer) {
        super(viewer);
    }

    public void requestDayRecommendList(int page, SmartRefreshLayout smartRefreshLayout, final RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {

        InvokeCallback callback = Http.requestDayRecommendList(page);

        // Attached before execute, so the shared response handling for this request gets the
        // refresh layout and the status view it works on.
        RefreshResponseApply refreshResponseApply = new RefreshResponseApply(smartRefreshLayout, refreshStatus, statusViewHelper);
        callback.setResponseApply(refreshResponseApply);

        // refreshStatus is captured by the callback, so the page and the way it was requested
        // reach the viewer together.
        callback.execute(new PojoContextResponse<List<DayRecommendVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int i, @Nullable List<DayRecommendVo> pojo) {
                // Skips delivery when getViewer returns null, which drops the page.
                if (getViewer() != null) {
                    // pojo is marked Nullable and is passed on as it is.
                    getViewer().updateDayRecommendVoList(pojo, refreshStatus);
                }
            }
        });
    }


    @Override
    public void willDestroy() {

    }
}
