/*
 * Validates a WeChat ID and saves it, reporting success back through ChangeWXViewer.saveSuccess.
 * Unlike the phone-change presenters, it uses a plain ResultResponse that is not tied to an
 * activity.
 */
package com.tellebex.module_person_info.module.change_wx.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.module_person_info.http.Http;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;

public class ChangeWXPresenter extends BaseViewPresenter<ChangeWXViewer> {

    public ChangeWXPresenter(ChangeWXViewer v) {
        super(v);
    }

    public void saveWechatNum(String wechatNum) {
        // Accepted input is non-empty and at least 5 characters long, so "abcd" is rejected with a
        // toast while "abcde" is sent.
        if (!TextUtil.isEmpty(wechatNum) && wechatNum.length() >= 5) {
            Http.saveWechatNum(wechatNum)
                    .execute(new ResultResponse() {
                        @Override
                        public void onResponseSuccess(int responseCode, JSONResp jsonResp) {
                            // Guards against the viewer having been detached before the response
                            // arrives.
                            if (ChangeWXPresenter.this.getViewer() != null) {
                                ChangeWXPresenter.this.getViewer().saveSuccess();
                            }
                        }
                    });
        } else {
            ToastUtil.showToast("请输入正确的微信号");
        }
    }

    @Override
    public void willDestroy() {

    }
}
