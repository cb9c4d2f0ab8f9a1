/*
 * Loads the home index screen in two stages: first the type and banner list, then page 1 of
 * recommended products. preLoad takes the banner list from the preloaded home data when that list
 * is non-empty, and otherwise fetches it over HTTP. Both sources pass through updateMainDataSet,
 * which hands the list to the viewer and then starts the product request.
 * requestRecommendProductList is public, so it is also the entry point for later pages. Every
 * callback returns early when no viewer is attached.
 */
package com.tellebex.module_home.module.main.presenter;

import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.RefreshResponseApply;
import com.tellebex.common_module.ui.refresh.RefreshStatus;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.bean.CommodityVo;
import com.tellebex.module_home.bean.TypeBannerListVo;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.utils.TypeBannerUtils;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.util_lib.java.CollectionUtils;

public class MainIndexPresenter extends BaseViewPresenter<MainIndexViewer> {


    public MainIndexPresenter(MainIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {

    }

    /**
     * 预加载数据
     */
    public void preLoad(SmartRefreshLayout refreshLayout, StatusViewHelper statusViewHelper) {
        // Looks up the pre-request provider by its route path; the cast assumes that path resolves
        // to an IPreDataRequestProvider.
        IPreDataRequestProvider provider = (IPreDataRequestProvider) RouteServiceManager.provide("/p_enter/pre_request");
        List<TypeBannerListVo> typeBannerList;
        typeBannerList = TypeBannerUtils.parseTypeBannerList(provider.getPreLoadHomeData());
        // A non-empty preloaded list skips the network entirely; a null or empty one falls through
        // to the HTTP request below.
        if (!CollectionUtils.isEmpty(typeBannerList)) {
            updateMainDataSet(refreshLayout, statusViewHelper, typeBannerList);
            return;
        }

        InvokeCallback invokeCallback = Http.requestMainIndexList();
        // Only the banner request reports through the status view helper; the product request adds
        // refresh-layout handling.
        invokeCallback.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        invokeCallback.execute(new ResultContextResponse(getActivity(), false) {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                if (getViewer() == null)
                    return;
                // Parses the response data string with the same utility as the preloaded data, so
                // both paths give updateMainDataSet the same list type.
                List<TypeBannerListVo> typeBannerList = TypeBannerUtils.parseTypeBannerList(resp.getResult().data());
                updateMainDataSet(refreshLayout, statusViewHelper, typeBannerList);
            }
        });
    }

    /**
     * Each banner update is followed by a product load from page 1 with REFRESH_DATA, whichever
     * source supplied the banners.
     */
    private void updateMainDataSet(SmartRefreshLayout refreshLayout, StatusViewHelper statusViewHelper, List<TypeBannerListVo> typeBannerList) {
        if (getViewer() == null) {
            return;
        }
        getViewer().updateTypeBannerList(typeBannerList);
        requestRecommendProductList(1, refreshLayout, RefreshStatus.REFRESH_DATA, statusViewHelper);
    }

    /**
     * 请求推荐商品列表
     *
     * @param refreshStatus 刷新状态
     * @param pageNum       页码
     */
    public void requestRecommendProductList(int pageNum, SmartRefreshLayout refreshLayout, RefreshStatus refreshStatus, StatusViewHelper statusViewHelper) {
        // Only the page number varies between calls; the other request arguments are fixed.
        InvokeCallback invokeCallback = Http.requestProductList(pageNum, 1, "", 0, 0);
        // Passes refreshStatus along with both UI helpers so the response handling can finish the
        // refresh layout according to the kind of load.
        invokeCallback.setResponseApply(new RefreshResponseApply(refreshLayout, refreshStatus, statusViewHelper));
        invokeCallback.execute(new ResultContextResponse(getActivity(), false) {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                if (getViewer() == null)
                    return;
                // Reads the "list" field of the response as a list of CommodityVo; the anonymous
                // TypeToken subclass keeps the generic element type for Gson.
                List<CommodityVo> list = resp.toObject(new TypeToken<List<CommodityVo>>() {
                }, "list");
                // Passes the same refreshStatus that started the request, so the viewer can treat
                // this page according to the kind of load.
                getViewer().updateCommodityList(list, refreshStatus);
            }
        });
    }
}
