/*
 * Fetches one page of a brand's products and passes it, with the RefreshStatus it was asked for,
 * to the viewer. The caller owns page counting and chooses refresh or load-more; the presenter
 * keeps no state.
 */
package com.tellebex.module_home.module.brand.presenter;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class BrandCommodityPresenter extends BaseViewPresenter<BrandCommodityViewer> {

    public BrandCommodityPresenter(BrandCommodityViewer viewer) {
        super(viewer);
    }

    /**
     * One page of the brand's products, from every channel and platform.
     */
    public void requestCommodityList(int page, int brandId, SmartRefreshLayout layout, RefreshStatus status, StatusViewHelper helper) {
        InvokeCallback callback = Http.requestProductList(page, 0, "", brandId, 0);
        // RefreshResponseApply receives the layout, status and status helper, so the request's
        // outcome is applied to the refresh layout and status view rather than handled here.
        callback.setResponseApply(new RefreshResponseApply(layout, status, helper));
        // The false argument, as with UpdateApkProvider's showLoading, means no waiting dialog.
        callback.execute(new ResultContextResponse(getActivity(), false) {
            @Override
            public void onResponseSuccess(int requestCode, JSONResp resp) {
                if (getViewer() != null) {
                    // The product array is read from the "list" key of the response; the anonymous
                    // TypeToken keeps List<CommodityVo> at runtime for Gson.
                    List<CommodityVo> list = resp.toObject(new TypeToken<List<CommodityVo>>() {
                    }, "list");
                    getViewer().updateCommodityList(list, status);
                }
            }
        });
    }

    @Override
    public void willDestroy() {

    }
}
