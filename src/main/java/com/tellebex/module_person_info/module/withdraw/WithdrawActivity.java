/*
 * Screen for applying to withdraw an amount, opened through the router path on the class. After
 * the presenter's preload delivers WithdrawInfoVo, the form is filled with the amount, the mobile
 * number and the payee details saved from the last successful application, and the send-code and
 * withdraw buttons get their handlers. startCountDown runs a 60-second countdown that keeps the
 * send button unbound until it ends. A successful application stores the entered payee details in
 * the per-user MMKV store before the screen closes.
 */
package com.tellebex.module_person_info.module.withdraw;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.tellebex.common_impl.utils.SpUtils;
import com.tellebex.common_module.base.BaseBarActivity;
import com.tellebex.module_person_info.R;
import com.tellebex.module_person_info.bean.WithdrawInfoVo;
import com.tellebex.module_person_info.module.withdraw.presenter.WithdrawPresenter;
import com.tellebex.module_person_info.module.withdraw.presenter.WithdrawViewer;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.SoftInputUtils;

@Route(path = "/person/withdraw_index")
public class WithdrawActivity extends BaseBarActivity implements WithdrawViewer {

    @PresenterLifeCycle
    WithdrawPresenter presenter = new WithdrawPresenter(this);
    private CountDownTimer countDownTimer;
    /**
     * Set in setView from the per-user MMKV store. updateWithdrawInfo and onApplySuccess read and
     * write it, so they rely on setView having run first.
     */
    private MMKV sharedPreferencesHelper;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected int getActionBarLayoutId() {
        return R.layout.module_person_action_bar;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_person_activity_withdraw);
        bindText(R.id.action_menu, "提现记录");
        bindView(R.id.action_menu, true);
        bindView(R.id.action_menu, v -> {
            ARouter.getInstance().build("/person/withdraw_record").navigation();
            SoftInputUtils.hideSoftInput(v);
        });

        sharedPreferencesHelper = SpUtils.getUserMMKV();
    }

    @Override
    protected void loadData() {
        presenter.preLoad();
    }

    @Override
    public void updateWithdrawInfo(WithdrawInfoVo data) {
        // A null result leaves the form empty and binds no button handlers in this method.
        if (data == null) {
            return;
        }
        bindText(R.id.amount, data.amount);
        bindText(R.id.withdraw_mobile, data.mobile);

        //绑定数据
        bindText(R.id.input_withdraw_name, sharedPreferencesHelper.getString("alipay_name", ""));
        bindText(R.id.input_withdraw_alipay_account, sharedPreferencesHelper.getString("alipay_account", ""));
        bindText(R.id.input_withdraw_idcard, sharedPreferencesHelper.getString("idcard", ""));

        bindView(R.id.send_verify_code, v -> {
            SoftInputUtils.hideSoftInput(v);
            presenter.sendVerifyCode(getViewText(R.id.withdraw_mobile));
        });
        bindView(R.id.withdraw_btn, v -> {
            SoftInputUtils.hideSoftInput(v);
            // data.amount is the loaded amount, passed alongside the typed amount. The mobile
            // number is taken from the loaded data, not from the view.
            presenter.applyWithdraw(data.amount, getViewText(R.id.input_withdraw_amount), getViewText(R.id.input_withdraw_name),
                    getViewText(R.id.input_withdraw_alipay_account), getViewText(R.id.input_withdraw_idcard), data.mobile,
                    getViewText(R.id.input_withdraw_verify_code));
        });
    }

    @Override
    public void onApplySuccess() {
        // Saving only after success keeps rejected entries from being prefilled next time.
        sharedPreferencesHelper.putString("alipay_name", getViewText(R.id.input_withdraw_name));
        sharedPreferencesHelper.putString("alipay_account", getViewText(R.id.input_withdraw_alipay_account));
        sharedPreferencesHelper.putString("idcard", getViewText(R.id.input_withdraw_idcard));

        ToastUtil.showToast("提现申请已提交成功");
        finish();
    }

    @Override
    public void startCountDown() {
        // Clearing the send button's handler stops a second code request while the countdown runs;
        // stopCountDown binds it again.
        bindView(R.id.send_verify_code, null);
        bindView(R.id.input_withdraw_verify_code, true);
        // An earlier timer is cancelled first, so two timers never write to the same label.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        //60s
        countDownTimer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindText(R.id.send_verify_code, millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        countDownTimer.start();
    }

    /**
     * Also reached through the timer's onFinish. It shows the resend label and restores the same
     * send handler that updateWithdrawInfo binds.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        bindText(R.id.send_verify_code, "重新发送");
        bindView(R.id.send_verify_code, v -> {
            SoftInputUtils.hideSoftInput(v);
            presenter.sendVerifyCode(getViewText(R.id.withdraw_mobile));
        });
    }

    @Override
    protected void willDestroy() {
        super.willDestroy();
        // Cancelling here stops onTick from updating views after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
