/*
 * Handles step two of the phone change, which makes no server call. A locally valid new number is
 * put into ChangeStep3Fragment's arguments under the key "mobile", and ChangeMobileActivity then
 * displays that fragment.
 */
package com.tellebex.module_person_info.module.change_mobile.presenter;

import com.tellebex.common_module.base.BaseViewPresenter;
import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.module.change_mobile.ChangeMobileActivity;
import com.tellebex.module_person_info.module.change_mobile.fragment.ChangeStep3Fragment;

import tellebex.common.simplify.bundle.BundleHelper;
import tellebex.common.util_lib.ToastUtil;

public class ChangeStep2Presenter extends BaseViewPresenter<ChangeStep2Viewer> {

    public ChangeStep2Presenter(ChangeStep2Viewer v) {
        super(v);
    }


    //校验新手机号格式，通过后进入下一步
    public void checkMessage(String mobile) {
        if (PhoneUtils.checkPhoneNumber(mobile)) {
            ChangeStep3Fragment step3Fragment = new ChangeStep3Fragment();
            step3Fragment.setArguments(BundleHelper.create()
                    .putString("mobile", mobile)
                    .get());
            // With any other host activity nothing is displayed, although the fragment has already
            // been built.
            if (getActivity() instanceof ChangeMobileActivity) {
                ((ChangeMobileActivity) getActivity()).displayFragment(step3Fragment);
            }
        } else {
            ToastUtil.showToast("请输入正确的手机号");
        }
    }

    @Override
    public void willDestroy() {

    }
}
