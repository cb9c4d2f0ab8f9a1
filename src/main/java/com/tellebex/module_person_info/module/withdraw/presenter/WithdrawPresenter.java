/*
 * Drives the withdrawal screen: preLoad fetches withdrawal info, sendVerifyCode requests a code
 * and starts the view's countdown on success, and applyWithdraw checks the form locally before
 * submitting it. Every callback checks that the viewer still exists before using it, since the
 * view may be gone when a response arrives.
 */
package com.tellebex.module_person_info.module.withdraw.presenter;

import androidx.annotation.Nullable;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.bean.WithdrawInfoVo;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.context.PojoContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.MathUtil;
import tellebex.common.util_lib.java.TextUtil;

/******
 *
 *  提现申请
 */

public class WithdrawPresenter extends BaseViewPresenter<WithdrawViewer> {

    public WithdrawPresenter(WithdrawViewer viewer) {
        super(viewer);
    }

    @Override
    public void willDestroy() {
    }

    public void preLoad() {
        Http.requestWithdrawInfo().execute(new PojoContextResponse<WithdrawInfoVo>(getActivity(), true) {
            @Override
            public void onResponsePojo(int flag, @Nullable WithdrawInfoVo data) {
                // The data may be null and is passed on as is, so updateWithdrawInfo must cope
                // with null.
                if (getViewer() != null)
                    getViewer().updateWithdrawInfo(data);
            }
        });
    }

    public void sendVerifyCode(String mobile) {
        // A number that fails the check never reaches the server; only a toast is shown and no
        // countdown starts.
        if (PhoneUtils.checkPhoneNumber(mobile)) {
            Http.sendLoginVerifyCode(mobile, 3).execute(new ResultContextResponse(getActivity(), true) {
                @Override
                public void onResponseSuccess(int flag, JSONResp result) {
                    ToastUtil.showToast("验证码已发送");

                    // The countdown starts only after the server reports success, so a failed send
                    // leaves the view without one.
                    if (getViewer() != null)
                        getViewer().startCountDown();
                }
            });
        } else {
            ToastUtil.showToast("请输入正确的手机号");
        }
    }

    public void applyWithdraw(String totalWithdrawMoney, String withdrawMoney,
                              String realName, String alipayCode, String alipaySecret, String secretDeadline, String verCode) {
        // Checks run in a fixed order, and the first failure shows its toast and returns, so the
        // user sees one message at a time. Amounts are compared as doubles: withdrawMoney "50"
        // against totalWithdrawMoney "30" fails the second check.
        if (MathUtil.parseDouble(withdrawMoney) <= 0) {
            ToastUtil.showToast("提现金额必须大于0");
            return;
        }

        if (MathUtil.parseDouble(withdrawMoney) > MathUtil.parseDouble(totalWithdrawMoney)) {
            ToastUtil.showToast("可提现金额不足");
            return;
        }

        if (TextUtil.isEmpty(realName)) {
            ToastUtil.showToast("请输入姓名");
            return;
        }

        if (TextUtil.isEmpty(alipayCode)) {
            ToastUtil.showToast("请输入支付宝账号");
            return;
        }

        if (TextUtil.isEmpty(verCode)) {
            ToastUtil.showToast("请输入验证码");
            return;
        }

        // alipaySecret must be non-empty and at least 10 characters long, so a 9-character value
        // stops here.
        if (TextUtil.isEmpty(alipaySecret) || alipaySecret.length() < 10) {
            ToastUtil.showToast("请输入正确的身份证号");
            return;
        }

        // totalWithdrawMoney is used only for the local limit check and is not sent in this
        // request.
        Http.requestApplyWithdraw(withdrawMoney, realName, alipayCode, alipaySecret, secretDeadline, verCode)
                .execute(new ResultContextResponse(getActivity(), true) {
                    @Override
                    public void onResponseSuccess(int flag, JSONResp result) {
                        if (getViewer() != null)
                            getViewer().onApplySuccess();
                    }
                });
    }

}
