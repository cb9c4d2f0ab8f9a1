/*
 * Loads fan data for a FansListIndexViewer in three ways: two parallel first-page requests read
 * the type 1 and type 2 totals, a paged list request is bound to a refresh layout, and a search is
 * debounced through one Handler so only the last key within 100 ms is sent. Responses reach the
 * viewer only while getViewer() is not null.
 */
package com.tellebex.module_person_info.module.fans.presenter;

import android.os.Handler;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_person_info.bean.FansVo;
import com.tellebex.module_person_info.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.MultiResultContextResponse;
import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.Request;

public class FansListIndexPresenter extends BaseViewPresenter<FansListIndexViewer> {
    /**
     * Built with no Looper argument, so it posts on the Looper of the thread that creates the
     * presenter; only the search posts to it.
     */
    private Handler mHandler = new Handler();

    public FansListIndexPresenter(FansListIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    /**
     * Requests the first page of types 1 and 2, only to read each response's "total". A
     * missing "total" gives 0.
     */
    public void requestTotalFans() {
        Request.all(Http.requestFansList("", 1, 1, 1),
                Http.requestFansList("", 2, 1, 1))
                .execute(new MultiResultContextResponse(getActivity(),false) {
                    @Override
                    public void onResponseSuccess(JSONResp[] results) {
                        // Relies on results following the argument order of Request.all: index 0
                        // is type 1, passed as the direct count, and index 1 is type 2, passed as
                        // the indirect count.
                        if (getViewer() != null)
                            getViewer().updateTotalFansCount(results[0].optInt("total", 0),
                                    results[1].optInt("total", 0));
                    }
                });
    }

    public void requestFansList(int type, int orderType, int page, final SmartRefreshLayout smartRefreshLayout,
                                final RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
        // Same call the search makes, with an empty key in the first slot; type, order and page
        // come straight from the caller.
        InvokeCallback invoke = Http.requestFansList("", type, orderType, page);
        invoke.setResponseApply(new RefreshResponseApply(smartRefreshLayout, refreshStatus, statusViewHelper));
        invoke.execute(new PojoContextResponse<List<FansVo>>(getActivity(),false, "list") {
            @Override
            public void onResponsePojo(int code, List<FansVo> pojo) {
                if (getViewer() != null) getViewer().updateFansList(refreshStatus, pojo);
            }
        });


    }

    public void requestSearchFansList(final String searchKey, final StatusViewHelper statusViewHelper) {
        // Debounce: each call drops the pending search and schedules a new one 100 ms later, so
        // calls for "a", "ab" and "abc" within 100 ms send only "abc".
        mHandler.removeCallbacksAndMessages(null);
        mHandler.postDelayed(() -> realRequestSearchFansList(searchKey, statusViewHelper), 100);
    }

    private void realRequestSearchFansList(String searchKey, StatusViewHelper statusViewHelper) {
        // Search always asks for type 0, order type 1 and page 1, so it returns a single page.
        InvokeCallback invoke = Http.requestFansList(searchKey, 0, 1, 1);
        invoke.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        invoke.execute(new PojoContextResponse<List<FansVo>>(getActivity(),false, "list") {
            @Override
            public void onResponsePojo(int code, List<FansVo> pojo) {
                if (getViewer() != null) getViewer().updateSearchFansList(pojo);
            }

            @Override
            public void onResponseFailure(int code, int errorCode, String message) {
                super.onResponseFailure(code, errorCode, message);
                // After the default failure handling, null tells the viewer the search failed, as
                // its @Nullable parameter allows.
                if (getViewer() != null) getViewer().updateSearchFansList(null);
            }
        });
    }
}
