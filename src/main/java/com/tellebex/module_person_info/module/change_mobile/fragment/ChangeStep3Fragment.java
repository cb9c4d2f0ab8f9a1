/*
 * Final step of the mobile change; ChangeMobileActivity gives its action button the confirm label.
 * It shows the masked number from its "mobile" argument and sends a verification code through
 * ChangeStep3Presenter. When the presenter calls startCountDown, resending is locked for 60
 * seconds. On confirm it passes the number and the entered code to updateMobile.
 */
package com.tellebex.module_person_info.module.change_mobile.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import com.tellebex.common_module.utils.PhoneUtils;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeStep3Presenter;
import com.tellebex.module_person_info.module.change_mobile.presenter.ChangeStep3Viewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.device.SoftInputUtils;

public class ChangeStep3Fragment extends BaseChangeStepFragment implements ChangeStep3Viewer {

    @PresenterLifeCycle
    ChangeStep3Presenter presenter = new ChangeStep3Presenter(this);

    @Override
    protected int getContentViewId() {
        return R.layout.module_person_fragment_change_step3;
    }

    private String mobile;
    /**
     * At most one timer is kept; it is cancelled before replacement, in stopCountDown, and when
     * the view is destroyed.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        // Throws if the fragment was created without an arguments Bundle.
        mobile = getArguments().getString("mobile");
        bindText(R.id.step3_curr_mobile, "当前手机号码：" + PhoneUtils.hideMobile(mobile));
        bindView(R.id.step3_send_verify_code, (v) -> {
            SoftInputUtils.hideSoftInput(v);
            presenter.sendVerifyCode(mobile);
        });
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void startCountDown() {
        // The null listener keeps a second send from starting while the countdown runs.
        bindView(R.id.step3_send_verify_code, null);
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        // Counts down 60000 ms in 1000 ms ticks.
        this.countDownTimer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated: 30500 ms shows "30s".
                bindText(R.id.step3_send_verify_code, (millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        this.countDownTimer.start();
    }

    /**
     * Runs when the timer finishes; rebinds the same send action that setView installs.
     */
    public void stopCountDown() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        bindText(R.id.step3_send_verify_code, "重新发送");
        bindView(R.id.step3_send_verify_code, (v) -> {
            SoftInputUtils.hideSoftInput(v);
            presenter.sendVerifyCode(mobile);
        });
    }

    @Override
    public void onDestroyView() {
        // Stops the timer so its callbacks do not touch a destroyed view.
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onResetNextBtn() {
        // The code is read from step3_verify_code at the moment of the click.
        presenter.updateMobile(
                mobile,
                getViewText(R.id.step3_verify_code)
        );
    }
}
