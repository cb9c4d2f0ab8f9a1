/*
 * Loads the brand zone for its viewer: banners of ad position AD_CODE_BRAND and the brand list.
 * Both requests go out from preLoad, each with its own callback, and each result is handed to the
 * viewer as received, null included.
 */
package com.tellebex.module_home.module.brand.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.BrandVo;
import com.tellebex.module_home.http.Http;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class BrandAreaPresenter extends BaseViewPresenter<BrandAreaViewer> {

    /**
     * 品牌专场顶部 banner 的广告位
     */
    public static final int AD_CODE_BRAND = 5;

    public BrandAreaPresenter(BrandAreaViewer viewer) {
        super(viewer);
    }

    /**
     * Requests the head banners, then the brands. The brand request drives the status view.
     */
    public void preLoad(StatusViewHelper statusViewHelper) {
        // The banner request gets no response apply, so its result never touches the status view;
        // the viewer must accept a null list.
        Http.requestBannerList(AD_CODE_BRAND).execute(new PojoContextResponse<List<BannerVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, @Nullable List<BannerVo> data) {
                // Callbacks skip the update when getViewer() returns null, so a response arriving
                // with no viewer is dropped.
                if (getViewer() != null) {
                    getViewer().setHeadBannerList(data);
                }
            }
        });

        InvokeCallback invokeCallback = Http.requestBrandList();
        // Only the brand list is given statusViewHelper, so the status view is tied to this
        // request alone.
        invokeCallback.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        invokeCallback.execute(new PojoContextResponse<List<BrandVo>>(getActivity(), false) {
            @Override
            public void onResponsePojo(int code, @Nullable List<BrandVo> data) {
                if (getViewer() != null) {
                    getViewer().setBrandList(data);
                }
            }
        });
    }

    @Override
    public void willDestroy() {

    }
}
