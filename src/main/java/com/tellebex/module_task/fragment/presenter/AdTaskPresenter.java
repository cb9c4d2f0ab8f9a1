/*
 * Loads the video ad list for the ad task screen, taking it from a cached pre-request response
 * when one exists and from the network otherwise. requestVideoAds parses the "videoAdList"
 * pre-response read through the route-provided IPreDataRequestProvider. A non-empty list goes
 * straight to the viewer and the refresh is finished here. A missing, unparsed or empty list falls
 * through to Http.requestAdsList, whose callback passes the result to updateList.
 */
package com.tellebex.module_task.fragment.presenter;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_task.bean.VideoAdVo;
import com.tellebex.module_task.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.utils.GsonUtils;

public class AdTaskPresenter extends BaseViewPresenter<AdTaskViewer> {
    public AdTaskPresenter(AdTaskViewer baseView) {
        super(baseView);
    }

    public void requestVideoAds(SmartRefreshLayout refreshLayout) {
        // The provider is looked up by route path and may be absent, in which case data stays null
        // and the network path is taken.
        IPreDataRequestProvider mRequest = RouteServiceManager.provide("/p_enter/pre_request");
        List<VideoAdVo> data = null;
        if (null != mRequest) {
            String preRequestData = mRequest.getPreResponse("videoAdList");
            data = GsonUtils.fromJson(preRequestData, new TypeToken<List<VideoAdVo>>() {});
        }
        if (data != null && !data.isEmpty()) {
            if (null != getViewer()) {
                getViewer().updateList(data);
            }
            // No request runs on this path, so the refresh must be finished here or the indicator
            // would keep spinning.
            refreshLayout.finishRefresh();
            return;
        }

        InvokeCallback callback = Http.requestAdsList();
        // On the network path, ending the refresh is left to RefreshResponseApply with
        // REFRESH_DATA rather than done in this method.
        callback.setResponseApply(new RefreshResponseApply(refreshLayout, RefreshStatus.REFRESH_DATA));
        callback.execute(new PojoContextResponse<List<VideoAdVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int what, List<VideoAdVo> response) {
                // The viewer is checked again because the response arrives later and getViewer may
                // then return null.
                if (null != getViewer()) {
                    getViewer().updateList(response);
                }
            }

        });
    }

    @Override
    public void willDestroy() {

    }
}
