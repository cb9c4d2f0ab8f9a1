/*
 * Drives the first step of changing the bound phone number. It validates the number and asks the
 * server to send a verification code, then has the viewer start its countdown. Once the server
 * accepts the number with its code, it swaps ChangeStep2Fragment into the host activity. Both
 * requests run through a ResultContextResponse bound to the current activity, and only their
 * success callbacks are handled here.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import android.text.TextUtils;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.http.Http;
import com.tellebex.module_person_info.module.change_mobile.ChangeMobileActivity;
import com.tellebex.module_person_info.module.change_mobile.fragment.ChangeStep2Fragment;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;

public class ChangeStep1Presenter extends BaseViewPresenter<ChangeStep1Viewer> {

    public ChangeStep1Presenter(ChangeStep1Viewer v) {
        super(v);
    }

    public void sendVerifyCode(String account) {
        // An invalid number never reaches the network; the user only sees a toast.
        if (PhoneUtils.checkPhoneNumber(account)) {
            Http.sendLoginVerifyCode(account, 1)
                    .execute(new ResultContextResponse(getActivity(), true) {
                        @Override
                        public void onResponseSuccess(int responseCode, JSONResp jsonResp) {
                            ToastUtil.showToast("验证码已发送");
                            // The viewer may have been detached while the request was in flight,
                            // so the countdown starts only if it is still present.
                            if (ChangeStep1Presenter.this.getViewer() != null) {
                                ChangeStep1Presenter.this.getViewer().startCountDown();
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("请输入正确的手机号");
        }
    }


    public void checkMessage(String phone, String verifyCode) {
        // An empty code stops here with a toast, and the phone value is not validated again in
        // this method.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Http.checkOldMobile(phone, verifyCode)
                .execute(new ResultContextResponse(getActivity(), true) {
                    @Override
                    public void onResponseSuccess(int responseCode, JSONResp jsonResp) {
                        // Navigation happens only when the host is ChangeMobileActivity; any other
                        // host leaves the user on this step.
                        if (ChangeStep1Presenter.this.getActivity() instanceof ChangeMobileActivity) {
                            ChangeStep2Fragment step2Fragment = new ChangeStep2Fragment();
                            ((ChangeMobileActivity) ChangeStep1Presenter.this.getActivity()).displayFragment(step2Fragment);
                        }
                    }
                });
    }

    @Override
    public void willDestroy() {

    }
}
