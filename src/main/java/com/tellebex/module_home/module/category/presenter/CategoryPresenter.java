/*
 * Fetches one page of commodities for a channel and category and hands it to the viewer. The
 * channel picks which Http request is built; both kinds then share the same refresh handling and
 * success callback. The caller's refresh layout, status and status helper are passed in for every
 * call rather than kept here, and refreshStatus is passed back untouched so the viewer can decide
 * how to apply the page.
 */
package com.tellebex.module_home.module.category.presenter;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.module.ninenine.NineNineActivity;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class CategoryPresenter extends BaseViewPresenter<CategoryViewer> {
    public CategoryPresenter(CategoryViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    /**
     * productChannel 1000 goes to the free-shipping endpoint, which takes only categoryId and
     * page, so platform is not sent for that channel.
     */
    public void requestCommodityList(int page, int productChannel, String categoryId, int platform,
                                     SmartRefreshLayout refreshLayout, RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {

        InvokeCallback<JSONResp> callback;
        if (productChannel == NineNineActivity.CHANNEL_FREE_SHIPPING) {
            callback = Http.requestFreeShippingList(categoryId, page);
        } else {
            callback = Http.requestProductList(page, productChannel, categoryId, 0, platform);
        }
        // The response apply is attached before execute so the refresh layout and status helper
        // are driven by this request's outcome; the success callback below only delivers the data.
        callback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, statusViewHelper));
        callback.execute(new ResultContextResponse(getActivity(), false) {
                    @Override
                    public void onResponseSuccess(int id, final JSONResp resp) {
                        // The response can arrive after the viewer has gone, so the list is
                        // neither parsed nor delivered when getViewer() is null.
                        if (getViewer() != null) {
                            // The anonymous TypeToken subclass keeps the generic List<CommodityVo>
                            // type, so the response's "list" field is parsed into commodity
                            // objects.
                            List<CommodityVo> list = resp.toObject(new TypeToken<List<CommodityVo>>() {
                            }, "list");
                            getViewer().updateCommodityList(list, refreshStatus);
                        }
                    }
                });
    }
}
