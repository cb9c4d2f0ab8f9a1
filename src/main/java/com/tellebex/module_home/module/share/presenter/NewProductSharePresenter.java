/*
 * Loads everything the new-product share screen needs by firing up to four independent requests
 * from preLoad. Each result is pushed into the viewer as it arrives. Replies come back in no fixed
 * order, so each one updates its own piece of the view through a separate NewProductShareViewer
 * method. The invite code is taken from the login data provider when that provider already holds
 * it; otherwise it is fetched and written back there. Only the product-detail request is bound to
 * the StatusViewHelper, so only that request drives the status view.
 */
package com.tellebex.module_home.module.share.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.ui.refresh.StatusViewResponseApply;
import com.tellebex.common_module.ui.status_view.StatusViewHelper;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.bean.DetailBean;
import com.tellebex.module_home.http.Http;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.util_lib.java.TextUtil;

public class NewProductSharePresenter extends BaseViewPresenter<NewProductShareViewer> {
    public NewProductSharePresenter(NewProductShareViewer viewer) {
        super(viewer);
    }

    /**
     * shareType 2 adds the command request. Every other value, including 0, runs only the link,
     * invite-code and detail requests.
     */
    public void preLoad(int shareType, String pdtId, StatusViewHelper statusViewHelper) {
        // 创建淘口令
        if (shareType == 2) {
            Http.createTkl(pdtId).execute(new ResultResponse() {
                @Override
                public void onResponseSuccess(int requestId, JSONResp resp) {
                    // getViewer is read again inside each callback because the reply arrives after
                    // preLoad has returned, when getViewer may return null.
                    if (getViewer() != null)
                        getViewer().updateTkl(resp.optString("tkl"));
                }
            });
        }

        // 创建链接
        Http.requestShareUrl(pdtId, shareType).execute(new ResultResponse() {
            @Override
            public void onResponseSuccess(int requestId, JSONResp resp) {
                if (getViewer() != null)
                    getViewer().updateLink(resp.optString("url"));
            }
        });

        // 邀请码
        final ILoginDataProvider iLoginDataProvider =
                (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");

        // Using the cached invite code avoids a network call. When the code is empty, the profile
        // request below fills it.
        if (!TextUtil.isEmpty(iLoginDataProvider.getInviteCode())) {
            if (getViewer() != null)
                getViewer().updateInviteCode(iLoginDataProvider.getInviteCode());
        } else {
            Http.requestMyInfo().execute(new ResultResponse() {
                @Override
                public void onResponseSuccess(int requestId, JSONResp resp) {
                    // The code is stored before the viewer null check, so the fetched value is
                    // kept even when no viewer is there to show it.
                    iLoginDataProvider.setInviteCode(resp.optString("inviteCode"));
                    if (getViewer() != null)
                        getViewer().updateInviteCode(resp.optString("inviteCode"));
                }
            });
        }

        // 获取item详情
        InvokeCallback inv = Http.requestProductDetail(shareType, pdtId);
        // Attaching StatusViewResponseApply ties only this request's outcome to statusViewHelper.
        inv.setResponseApply(new StatusViewResponseApply(statusViewHelper));
        inv.execute(new PojoContextResponse<DetailBean>(getActivity(), false) {
            @Override
            public void onResponsePojo(int requestCode, @Nullable DetailBean bean) {
                // A null bean is dropped, so updateDetail only ever receives a parsed object.
                if (getViewer() != null && bean != null)
                    getViewer().updateDetail(bean);
            }
        });
    }


    @Override
    public void willDestroy() {

    }
}
