/*
 * Handles the last step of the phone change. It sends a verification code to the new number, then
 * submits that number together with the code to the server. When the update succeeds, the host
 * activity is finished with RESULT_OK so that a caller that started it for a result can react.
 * Only success callbacks are handled in this class.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import android.app.Activity;
import android.text.TextUtils;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;

public class ChangeStep3Presenter extends BaseViewPresenter<ChangeStep3Viewer> {

    public ChangeStep3Presenter(ChangeStep3Viewer v) {
        super(v);
    }

    public void sendVerifyCode(String account) {
        if (PhoneUtils.checkPhoneNumber(account)) {
            // Follows the same flow as step one's sendVerifyCode, except that this call passes 2
            // as the second argument where step one passes 1.
            Http.sendLoginVerifyCode(account, 2)
                    .execute(new ResultContextResponse(getActivity(), true) {
                        @Override
                        public void onResponseSuccess(int responseCode, JSONResp jsonResp) {
                            ToastUtil.showToast("验证码已发送");
                            if (ChangeStep3Presenter.this.getViewer() != null) {
                                ChangeStep3Presenter.this.getViewer().startCountDown();
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("请输入正确的手机号");
        }
    }


    public void updateMobile(String mobile, String verifyCode) {
        // An empty code stops here with a toast; mobile is not validated again in this method.
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }
        Http.updateMobile(mobile, verifyCode)
                .execute(new ResultContextResponse(getActivity(), true) {
                    @Override
                    public void onResponseSuccess(int responseCode, JSONResp jsonResp) {
                        // The activity can be gone by the time the response arrives, so the null
                        // check guards both setResult and finish.
                        if (ChangeStep3Presenter.this.getActivity() != null) {
                            ChangeStep3Presenter.this.getActivity().setResult(Activity.RESULT_OK);
                            ChangeStep3Presenter.this.getActivity().finish();
                        }
                    }
                });
    }

    @Override
    public void willDestroy() {

    }
}
