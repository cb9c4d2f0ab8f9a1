/*
 * Requests one page of search products and passes the result to the viewer along with the
 * RefreshStatus the caller gave. The caller's refresh layout, refresh status and status helper are
 * handed to a RefreshResponseApply set on the request before it executes.
 */
package com.tellebex.module_home.module.search.presenter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

/**
 * 搜索列表
 *
 */
public class SearchResultFragmentPresenter extends BaseViewPresenter<SearchResultFragmentViewer> {

    public SearchResultFragmentPresenter(SearchResultFragmentViewer viewer) {
        super(viewer);
    }

    /**
     * 获取商品列表
     *
     * @param page               页码
     * @param platform           平台
     * @param pdtName            搜索关键字
     * @param sort               排序
     */
    public void requestCommodityList(int page, int platform, String pdtName, int sort,
                                     SmartRefreshLayout smartRefreshLayout,
                                     RefreshStatus refreshStatus,
                                     StatusViewHelper statusViewHelper) {

        InvokeCallback callback = Http.requestSearchProductList(page, platform, pdtName, sort);
        // The apply is set before execute so it covers this request's response.
        callback.setResponseApply(new RefreshResponseApply(smartRefreshLayout, refreshStatus, statusViewHelper));
        callback.execute(new PojoContextResponse<List<CommodityVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, List<CommodityVo> commodityVos) {
                // A response arriving after the viewer is detached is dropped.
                if (getViewer() != null)
                    getViewer().updateCommodityList(commodityVos, refreshStatus);
            }
        });
    }

    @Override
    public void willDestroy() {

    }
}
