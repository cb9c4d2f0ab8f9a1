/*
 * Phone-number login screen at "/login/page_phone", opened for a result from LoginActivity.
 * Requesting an SMS code locks the phone field and the send button for 60 seconds. Login submits
 * the phone number, the code and, when the invite field is shown, an invite code to
 * PhoneLoginPresenter, together with any WeChat data passed in. The presenter calls back through
 * PhoneLoginViewer to start the countdown, show the invite field, ask for WeChat binding through
 * goWxLogin, or report success. The text watcher keeps the login button enabled only while both
 * the phone number and the code are filled in.
 */
package com.tellebex.module_login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.utils.AppUtils;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.module_login.bean.WxAuthData;
import com.tellebex.module_login.presenter.PhoneLoginPresenter;
import com.tellebex.module_login.presenter.PhoneLoginViewer;

import java.util.Map;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.device.SoftInputUtils;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/login/page_phone")
public class PhoneLoginActivity extends BaseActivity implements PhoneLoginViewer, TextWatcher {

    /**
     * Extra key shared with LoginActivity for the parcelable WeChat profile.
     */
    public static final String ARGS_WXAUTHDATA = "wxAuthData";

    @PresenterLifeCycle
    PhoneLoginPresenter presenter = new PhoneLoginPresenter(this);

    /**
     * Null unless the launcher passed WeChat data or goWxLogin completed; sent with every
     * phoneLogin call.
     */
    private WxAuthData wxAuthData;
    /**
     * At most one timer runs: startCountDown and stopCountDown cancel the old one, and willDestroy
     * cancels the live one.
     */
    private CountDownTimer countDownTimer;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_login_activity_phone_login);
        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));
        bindView(R.id.action_back, view -> onBackPressed());

        // The extra is read only when present, so a plain phone login keeps wxAuthData null.
        if (getIntent().hasExtra(ARGS_WXAUTHDATA)) {
            wxAuthData = getIntent().getParcelableExtra(ARGS_WXAUTHDATA);
        }
        ((EditText) bindView(R.id.login_input_phone_number)).addTextChangedListener(this);
        ((EditText) bindView(R.id.login_input_verify_code)).addTextChangedListener(this);
        // Hides the keyboard, then requests a code for the number typed now; the presenter judges
        // the number and calls startCountDown.
        bindView(R.id.login_phone_send_verify_code, view -> {
            SoftInputUtils.hideSoftInput(view);
            presenter.sendVerifyCode(getViewText(R.id.login_input_phone_number));
        });
        bindView(R.id.login_btn, view -> {
            // The invite layout's visibility, set by showInviteInput, is the flag for whether an
            // invite code is required.
            boolean isChangeType = bindView(R.id.login_invite_code_layout).getVisibility() == View.VISIBLE;
            String inviteCode = getViewText(R.id.login_input_invite_code);
            // Example: layout visible and field empty gives a toast and no request; layout hidden
            // sends an empty invite code whatever the field holds.
            if (isChangeType && TextUtil.isEmpty(inviteCode)) {
                ToastUtil.showToast("请填写注册邀请码");
                return;
            }
            presenter.phoneLogin(
                    getViewText(R.id.login_input_phone_number),
                    getViewText(R.id.login_input_verify_code),
                    isChangeType ? inviteCode : "",
                    wxAuthData);
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void startCountDown() {
        // Locks the number so the code just sent belongs to the number that is submitted later.
        bindEnable(R.id.login_input_phone_number, false);
        // Binds a null handler while counting down; stopCountDown binds the send action again.
        bindView(R.id.login_phone_send_verify_code, null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Runs 60000 ms with a tick every 1000 ms; integer division shows 45300 ms left as "45s".
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                bindText(R.id.login_phone_send_verify_code, millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                stopCountDown();
            }
        };
        countDownTimer.start();
    }

    /**
     * Run from the timer's onFinish: it clears the timer, unlocks the phone field, sets the button
     * text to "resend" and restores the send handler.
     */
    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        bindEnable(R.id.login_input_phone_number, true);
        bindText(R.id.login_phone_send_verify_code, "重新发送");
        bindView(R.id.login_phone_send_verify_code, view -> {
            SoftInputUtils.hideSoftInput(view);
            presenter.sendVerifyCode(getViewText(R.id.login_input_phone_number));
        });
    }

    /** 去微信登录 **/
    @Override
    public void goWxLogin(String mobile, String verify_code, String invite_code) {
        if (!AppUtils.isPackageAvailable("com.tencent.mm", getActivity())) {
            ToastUtil.showToast("绑定微信失败，请先安装微信");
            return;
        }

        // 微信授权获取用户信息
        UMShareAPI shareAPI = UMShareAPI.get(getActivity());
        UMShareConfig config = new UMShareConfig();
        // Makes the SDK authorize before it fetches user info.
        config.isNeedAuthOnGetUserInfo(true);
        shareAPI.setShareConfig(config);
        shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
                PLog.d("UMShareAPI", "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                String openId = map.get("openid");
                String unionId = map.get("unionid");
                String nickName = map.get("name");
                String headUrl = map.get("iconurl");
                wxAuthData = new WxAuthData();
                wxAuthData.headUrl = headUrl;
                wxAuthData.nickName = nickName;
                wxAuthData.openId = openId;
                wxAuthData.unionId = unionId;
                // Same mobile, code and invite code as the first attempt, now carrying WeChat
                // data.
                presenter.phoneLogin(mobile, verify_code, invite_code, wxAuthData);
                // Clears the stored authorization so a later binding asks again.
                UMShareAPI.get(getActivity()).deleteOauth(getActivity(), SHARE_MEDIA.WEIXIN, null);
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                ToastUtil.showToast("授权失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                ToastUtil.showToast("取消授权");
            }
        });
    }

    @Override
    public void loginSuccess() {
        // LoginActivity sees RESULT_OK for its request code and runs its own loginSuccess.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showInviteInput(String phoneNumber) {
        // Shows the field only if the presenter's number still matches the typed one; if the user
        // edited the number since the request, the field is hidden.
        if (!TextUtil.isEmpty(phoneNumber) && getViewText(R.id.login_input_phone_number).equals(phoneNumber)) {
            bindView(R.id.login_invite_code_layout).setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the layout's space; clearing the text stops an old code being sent
            // if the field shows again.
            bindView(R.id.login_invite_code_layout).setVisibility(View.INVISIBLE);
            bindText(R.id.login_input_invite_code, "");
        }
    }

    @Override
    protected void willDestroy() {
        super.willDestroy();
        UMShareAPI.get(this).release();
        // Cancels the timer so its ticks stop touching the views after teardown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Both input fields share this watcher; for example, a filled number with an empty code
        // leaves the login button disabled.
        bindEnable(R.id.login_btn, !TextUtil.isEmpty(getViewText(R.id.login_input_phone_number))
                && !TextUtil.isEmpty(getViewText(R.id.login_input_verify_code)));
    }
}
