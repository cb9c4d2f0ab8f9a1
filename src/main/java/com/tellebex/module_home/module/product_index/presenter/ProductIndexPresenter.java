/*
 * Loads the data for the product home page: the banner list and the category list. preLoad always
 * starts the banner request first. It then tries category JSON cached by the pre-request provider,
 * and falls back to a network request only when that cache is missing or parses to an empty list.
 * Results reach the screen through ProductIndexViewer, and each callback first checks that the
 * viewer still exists.
 */
package com.tellebex.module_home.module.product_index.presenter;

import androidx.annotation.Nullable;

import com.google.gson.reflect.TypeToken;
import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.CategoryVo;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.util_lib.java.CollectionUtils;

public class ProductIndexPresenter extends BaseViewPresenter<ProductIndexViewer> {

    public ProductIndexPresenter(ProductIndexViewer mainViewer) {
        super(mainViewer);
    }

    public void preLoad(StatusViewHelper statusViewHelper) {

        //请求banner
        requestBanners();

        //请求分类
        IPreDataRequestProvider provider = RouteServiceManager.provide("/p_enter/pre_request");
        // The provider can be absent; in that case the network path below is taken.
        if (provider != null) {
            String json = provider.getPreResponse("categoryList");
            List<CategoryVo> list = GsonUtils.fromJson(json, new TypeToken<List<CategoryVo>>() {
            });
            // A non-empty cached list skips the network request by returning early.
            if (!CollectionUtils.isEmpty(list)) {
                if (getViewer() != null) {
                    getViewer().setCategoryList(list);
                }
                if (statusViewHelper != null) {
                    statusViewHelper.statusEmpty();
                }
                return;
            }
        }

        InvokeCallback invokeCallback = Http.requestCategoryList(2);
        // The status view follows the outcome of this request.
        invokeCallback.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        invokeCallback.execute(new PojoContextResponse<List<CategoryVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, @Nullable List<CategoryVo> data) {
                // Null data is not forwarded, which keeps the NonNull contract of setCategoryList.
                if (getViewer() != null && data != null) {
                    getViewer().setCategoryList(data);
                }
            }
        });
    }

    private void requestBanners() {
        // Banners get no status view handling, and a null list is passed on unchanged.
        Http.requestBannerList(10).execute(new PojoContextResponse<List<BannerVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, @Nullable List<BannerVo> data) {
                if (getViewer() != null) {
                    getViewer().setHeadBannerList(data);
                }
            }
        });
    }


    @Override
    public void willDestroy() {

    }
}
