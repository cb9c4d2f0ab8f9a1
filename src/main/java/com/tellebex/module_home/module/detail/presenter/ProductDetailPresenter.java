/*
 * Loads one product's details for the detail screen and sends the user on to outside purchase
 * links, login or sharing. preLoad requests the detail, lets the status view follow the response,
 * and hands the viewer a one-item head banner, the detail itself and the description picture list.
 * jumpPdd and jumpShare send a logged-out user to the login route instead. jumpPdd shows a loading
 * dialog, kept in a field, while the link request runs and closes it when the request finishes;
 * willDestroy also closes it.
 */
package com.tellebex.module_home.module.detail.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_home.bean.BannerVo;
import com.tellebex.module_home.bean.DetailBean;
import com.tellebex.module_home.http.Http;
import com.tellebex.module_home.module.detail.dialog.JumpAppDialog;
import com.tellebex.module_home.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;

public class ProductDetailPresenter extends BaseViewPresenter<ProductDetailViewer> {

    public ProductDetailPresenter(ProductDetailViewer viewer) {
        super(viewer);
    }

    public void preLoad(int source, final String pdtId, final StatusViewHelper statusViewHelper) {
        InvokeCallback invokeCallback = Http.requestProductDetail(source,pdtId);
        // 状态管理
        invokeCallback.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        invokeCallback.execute(new PojoContextResponse<DetailBean>(getActivity(), false) {
            @Override
            public void onResponsePojo(int responseCode, @Nullable DetailBean detailBean) {
                // The viewer may already be gone when the response arrives, and a null body gives
                // nothing to show, so both cases return without touching the screen.
                if (getViewer() == null || detailBean == null) {
                    return;
                }
                
                // The head banner shows only the product's main picture, wrapped as a single
                // BannerVo in a one-element list.
                List<BannerVo> bannerVoList = new ArrayList<>();
                BannerVo bannerVo = new BannerVo();
                bannerVo.conUrl = detailBean.pic;
                bannerVoList.add(bannerVo);
                
                getViewer().setHeadBannerList(bannerVoList);
                getViewer().updateDetail(detailBean);
                
                // 详情介绍的网址
                getViewer().setDetailPicList(detailBean.getPicUrlList());
            }
        });
        
    }
    
    /**
     * Created lazily by showJumpLoading and set back to null on each dismiss, so the next show
     * builds a new dialog from the activity at that time.
     */
    private JumpAppDialog jumpAppDialog;
    
    private void showJumpLoading() {
        if (jumpAppDialog == null) {
            jumpAppDialog = new JumpAppDialog(getActivity());
        }
        jumpAppDialog.show();
    }
    
    private void dismissJumpLoading() {
        if (jumpAppDialog != null) {
            jumpAppDialog.dismiss();
        }
        // Clearing the field makes a second dismiss a no-op; both onResponseFinish and willDestroy
        // can call it for the same dialog.
        jumpAppDialog = null;
    }
    
    public void jumpPdd(String pddId) {
        if (!UserUtils.isLogin()) {
            RouteHandle.handle("/login/page");
            return;
        }
        showJumpLoading();
        Http.requestPddUrl(pddId).execute(new ResultContextResponse(getActivity(), false) {
            
            @Override
            public void onResponseSuccess(int responseCode, JSONResp resp) {
                // The three URL fields are read with optString and passed to RouteHandle in this
                // order.
                RouteHandle.handle(resp.optString("afterUrl"), resp.optString("shortUrl"), resp.optString("mobileUrl"));
            }
            
            @Override
            public void onResponseFinish(int responseCode) {
                // Dismissing in the finish callback, after the superclass handling, ties the
                // dialog to the end of the request rather than to a successful body.
                super.onResponseFinish(responseCode);
                dismissJumpLoading();
            }
        });
    }
    
    public void jumpTbk(String id) {
        // Unlike jumpPdd and jumpShare, this and jumpJd route straight away with no login check.
        RouteHandle.handle("/home_tb/jump?pdtId=" + id);
    }
    
    public void jumpJd(String id) {
        RouteHandle.handle("/home_jd/jump?pdtId=" + id);
    }
    
    /**
     * 分享
     *
     * @param pdtId    商品ID
     * @param platform 平台
     */
    public void jumpShare(String pdtId, int platform) {
        if (!UserUtils.isLogin()) {
            RouteHandle.handle("/login/page");
            return;
        }
        RouteHandle.handle("/share/jump?pdtId=" + pdtId + "&platform=" + platform);
    }
    
    @Override
    public void willDestroy() {
        // Closes a dialog still showing from an unfinished jumpPdd request when the presenter is
        // torn down.
        dismissJumpLoading();
    }
}
