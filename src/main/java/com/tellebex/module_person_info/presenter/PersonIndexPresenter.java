/*
 * Fills the personal index screen. When no user is logged in, updateUserInfo clears the view.
 * Otherwise it refreshes messages and takes user info from a pre-fetched response, falling back to
 * a network request. handleMyInfo stores mobile and invite code with the login data provider and
 * pushes banners and columns only when checker.isCached returns false. willDestroy clears that
 * checker.
 */
package com.tellebex.module_person_info.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.soso.DataChecker;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_person_info.bean.MessageVo;
import com.tellebex.module_person_info.bean.MyInfo;
import com.tellebex.module_person_info.http.Http;
import com.tellebex.module_person_info.utils.UserUtils;

import java.util.List;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.utils.GsonUtils;
import tellebex.common.util_lib.java.CollectionUtils;
import tellebex.common.util_lib.java.TextUtil;

public class PersonIndexPresenter extends BaseViewPresenter<PersonIndexViewer> {

    private DataChecker checker = new DataChecker();
    /**
     * Set while the myInfo network request is pending and cleared in its onResponseFinish.
     */
    private boolean isLoading = false;

    public PersonIndexPresenter(PersonIndexViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
        checker.clear();
    }

    public void updateUserInfo() {
        if (!UserUtils.isLogin()) {
            if (getViewer() != null) {
                getViewer().clearUserInfo();
            }
            return;
        }

        // A call made while a request is pending only clears the flag and returns, so the next
        // call runs in full even if that request has not finished.
        if (isLoading) {
            isLoading = false;
            return;
        }

        // refresh the message list
        requestSystemMessage();

        // The pre-fetched response is used only when it parses to a MyInfo with a non-empty
        // nickName; otherwise control falls through to the network request.
        IPreDataRequestProvider preDataRequestProvider = (IPreDataRequestProvider) RouteServiceManager.provide("/p_enter/pre_request");
        if (preDataRequestProvider != null) {
            String userInfo = preDataRequestProvider.getPreResponse("myInfo");
            MyInfo myInfo = GsonUtils.fromJson(userInfo, MyInfo.class);
            if (myInfo != null && !TextUtil.isEmpty(myInfo.nickName)) {
                handleMyInfo(myInfo);
                return;
            }
        }

        // Never set on the pre-fetched path, which returns before reaching this line.
        isLoading = true;
        Http.requestMyInfo().execute(new PojoContextResponse<MyInfo>(getActivity(), false) {
            @Override
            public void onResponsePojo(int flag, MyInfo data) {
                handleMyInfo(data);
            }

            @Override
            public void onResponseFinish(int flag) {
                super.onResponseFinish(flag);
                isLoading = false;
            }
        });
    }

    private void handleMyInfo(MyInfo myInfo) {
        // Both paths end here; a null viewer or null data also skips the provider update.
        if (getViewer() == null || myInfo == null) return;

        ILoginDataProvider userProvider = (ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data");
        userProvider.setMobile(myInfo.mobile);
        userProvider.setInviteCode(myInfo.inviteCode);

        // Banner and column lists are keyed separately, so an unchanged banner list is not set
        // again even when the columns change; the viewer's updateUserInfo runs every time.
        if (!checker.isCached("waistBannerList", myInfo.waistBannerList)) {
            getViewer().setIndexWaistBannerList(myInfo.waistBannerList);
        }

        if (!checker.isCached("columnList", myInfo.columnList)) {
            getViewer().setColumnList(myInfo.columnList);
        }

        getViewer().updateUserInfo(myInfo);
    }

    private void requestSystemMessage() {
        Http.requestMessageList(1, 0).execute(new PojoContextResponse<List<MessageVo>>(getActivity(), false, "list") {
            @Override
            public void onResponsePojo(int flag, @Nullable List<MessageVo> data) {
                // A null or empty result leaves the viewer's current messages untouched.
                if (getViewer() != null && !CollectionUtils.isEmpty(data))
                    getViewer().updateMessageList(data);
            }
        });
    }
}
