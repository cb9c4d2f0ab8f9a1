/*
 * Fetches data for the day-choosy screen and hands it to a DayChoosyViewer: preLoad asks for the
 * head banner list of one platform, and requestCommodityList asks for one page of products. Both
 * requests are bound to the presenter's activity. Each response checks that a viewer is still
 * attached before calling it, so a result that arrives after the view is gone is dropped.
 */
package com.tellebex.module_home.module.day_choosy.presenter;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class DayChoosyPresenter extends BaseViewPresenter<DayChoosyViewer> {
    public DayChoosyPresenter(DayChoosyViewer viewer) {
        super(viewer);
    }

    /**
     * The presenter holds no fields of its own, so there is nothing to clear here.
     */
    @Override
    public void willDestroy() {

    }

    public void preLoad(int platform) {
        Http.requestBannerList(platform).execute(new PojoContextResponse<List<BannerVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int requestCode, @Nullable List<BannerVo> result) {
                if (getViewer() != null) {
                    // The list may be null and is passed on unchanged, so the viewer must handle a
                    // null banner list.
                    getViewer().setHeadBannerList(result);
                }
            }
        });
    }

    public void requestCommodityList(int type, int page, String shopId, SmartRefreshLayout layout, RefreshStatus status, StatusViewHelper viewHelper) {
        // The two trailing zeros are passed as they stand; only type, page and shopId vary between
        // calls.
        InvokeCallback callback = Http.requestProductList(type, page, shopId, 0, 0);
        // The refresh layout, status and status view helper are attached before execute, so they
        // are in place when the response arrives.
        callback.setResponseApply(new RefreshResponseApply(layout, status, viewHelper));
        callback.execute(new ResultContextResponse(getActivity(), false) {
            @Override
            public void onResponseSuccess(int requestCode, JSONResp resp) {
                if (getViewer() != null) {
                    // The products are read from the response's "list" field, not from its root.
                    List<CommodityVo> result = resp.toObject(new TypeToken<List<CommodityVo>>() {
                    }, "list");
                    // The status the caller supplied is handed back unchanged with the page.
                    getViewer().updateCommodityList(result, status);
                }
            }
        });
    }
}
