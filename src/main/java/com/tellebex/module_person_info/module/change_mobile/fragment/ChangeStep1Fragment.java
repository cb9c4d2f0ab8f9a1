/*
 * First step of the mobile change. It shows the masked current number, and its send button asks
 * ChangeStep1Presenter to send a verification code. The presenter calls startCountDown, which
 * disables resending for 60 seconds behind a ticking label. stopCountDown then restores the resend
 * action. The action button sends the number and the entered code to checkMessage.
 */
package com.tellebex.module_person_info.module.change_mobile.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeStep1Presenter;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeStep1Viewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.device.SoftInputUtils;

public class ChangeStep1Fragment extends BaseChangeStepFragment implements ChangeStep1Viewer {

    @PresenterLifeCycle
    ChangeStep1Presenter presenter = new ChangeStep1Presenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_change_step1;
    }

    /**
     * At most one timer is kept; it is cancelled before it is replaced and when the view is
     * destroyed.
     */
    private CountDownTimer countDownTimer;

    private String mobile;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Set by ChangeMobileActivity; getArguments() would be null if the fragment were created
        // without arguments.
        mobile = getArguments().getString("mobile");
        bindText(R.id.step1_curr_mobile, "当前手机号码：" + PhoneUtils.hideMobile(mobile));
        bindView(R.id.step1_send_verify_code, (v) -> {
            SoftInputUtils.hideSoftInput(v);
            presenter.sendVerifyCode(mobile);
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onResetNextBtn() {
        presenter.checkMessage(
                mobile,
                getViewText(R.id.step1_verify_code)
        );
    }

    @Override
    public void startCountDown() {
        // A null listener leaves the button without the send action until stopCountDown binds it
        // again.
        bindView(R.id.step1_send_verify_code, null);
        // Cancelling first keeps two timers from writing the same label.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // 60000 ms in all with a tick every 1000 ms.
        this.countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 59990 ms left shows "59s".
                bindText(R.id.step1_send_verify_code, (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        this.countDownTimer.start();
    }

    /**
     * Called from onFinish and usable directly; restores the resend label and the same send action
     * as setView.
     */
    public void stopCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        bindText(R.id.step1_send_verify_code, "重新发送");
        bindView(R.id.step1_send_verify_code, (v) -> {
            SoftInputUtils.hideSoftInput(v);
            presenter.sendVerifyCode(mobile);
        });
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes so later ticks do not write to a destroyed view.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroyView();
    }
}
