/*
 * Entry login screen at route "/login/page" that offers phone login or WeChat login, and both
 * require the agreement checkbox to be selected. WeChat login gets the user's profile through the
 * Umeng share API and hands it to LoginPresenter. Phone login opens PhoneLoginActivity for a
 * result and passes any WeChat data collected so far. Both paths end in loginSuccess, which
 * dispatches the optional "action" route, returns RESULT_OK and closes the screen.
 */
package com.tellebex.module_login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.tellebex.common_module.base.BaseActivity;
import com.tellebex.common_module.log.PLog;
import com.tellebex.common_module.utils.AppUtils;
import com.tellebex.common_module.utils.BarUtils;
import com.tellebex.common_module.utils.URLUtils;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_login.bean.WxAuthData;
import com.tellebex.module_login.presenter.LoginPresenter;
import com.tellebex.module_login.presenter.LoginViewer;

import java.util.Map;

import tellebex.base.framework.mvp.PresenterLifeCycle;
import tellebex.common.util_lib.ToastUtil;
import tellebex.common.util_lib.java.TextUtil;

@Route(path = "/login/page")
public class LoginActivity extends BaseActivity implements LoginViewer {

    /**
     * Request code for PhoneLoginActivity; onActivityResult matches it to know the phone screen
     * has returned.
     */
    private static final int REQUEST_CODE_PHONE = 0x100;

    /**
     * The annotation lets the base framework bind this presenter to the activity's lifecycle; it
     * is built at field initialisation with this activity as its viewer.
     */
    @PresenterLifeCycle
    LoginPresenter presenter = new LoginPresenter(this);

    /**
     * Route to open after login, filled in by ARouter from the "action" extra; when it is null or
     * empty, no follow-up navigation happens.
     */
    @Autowired(name = "action")
    public String action;

    /**
     * WeChat profile from the last completed authorization; it stays null until onComplete runs
     * and is then forwarded to the phone screen.
     */
    private WxAuthData wxAuthData;

    @Override
    public Activity getActivity() {
        super.getActivity();
        return this;
    }

    @Override
    protected void setView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.module_login_activity_login);
        BarUtils.setActionBarLayout(bindView(R.id.m_action_bar));
        // Injection happens before any click handler is bound, so action is set before
        // loginSuccess can run.
        ARouter.getInstance().inject(this);
        bindView(R.id.action_back, view -> onBackPressed());
        /* 手机登录 */
        bindView(R.id.login_type_phone, view -> {
            goPhoneLogin();
        });

        /* 微信登录 */
        bindView(R.id.login_type_wx, view -> {
            goWxLogin();
        });
        /* 是否同意协议 */
        bindView(R.id.login_agree).setSelected(true);
        // The checkbox starts selected and each tap flips it; both login paths read this state
        // before going on.
        bindView(R.id.login_agree, view -> view.setSelected(!view.isSelected()));
        /* 用户服务协议 */
        bindView(R.id.login_service_agreement, view -> RouteHandle.handle("/app/webview?title=服务协议&url=" + URLUtils.encode("http://protocol.example/allow")));
        /* 隐私政策 */
        bindView(R.id.login_private_agreement, view -> RouteHandle.handle("/app/webview?title=隐私政策&url=" + URLUtils.encode("http://protocol.example/privacy")));
        /* 共享经济合作伙伴协议 */
        bindView(R.id.login_share_economy_agreement, view -> RouteHandle.handle("/app/webview?title=合作伙伴协议&url=" + URLUtils.encode("http://agreement.example/")));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful phone login closes this screen; backing out of the phone screen
        // returns another result code, so this screen stays open.
        if (requestCode == REQUEST_CODE_PHONE && resultCode == Activity.RESULT_OK) {
            loginSuccess();
        }
    }

    /** 去微信登录 **/
    public void goWxLogin() {
        // Checks run in order, agreement first and then whether WeChat is installed; each failure
        // shows a toast and stops.
        if (!bindView(R.id.login_agree).isSelected()) {
            ToastUtil.showToast("请先同意服务协议");
            return;
        }
        if (!AppUtils.isPackageAvailable("com.tencent.mm", getActivity())) {
            ToastUtil.showToast("请先安装微信");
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
                // Fields are read by key from the SDK result map; a missing key leaves the
                // matching WxAuthData field null.
                String openId = map.get("openid");
                String unionId = map.get("unionid");
                String nickName = map.get("name");
                String headUrl = map.get("iconurl");
                wxAuthData = new WxAuthData();
                wxAuthData.headUrl = headUrl;
                wxAuthData.nickName = nickName;
                wxAuthData.openId = openId;
                wxAuthData.unionId = unionId;
                // The presenter picks the next step; goPhoneLogin is a LoginViewer method, so the
                // presenter can send the user on to phone login carrying this data.
                presenter.wxLogin(wxAuthData);
                // Drops the stored authorization once the profile is taken, so the next WeChat
                // login authorizes again.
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

    /** 去手机号登录 **/
    @Override
    public void goPhoneLogin() {
        if (!bindView(R.id.login_agree).isSelected()) {
            ToastUtil.showToast("请先同意服务协议");
            return;
        }
        // wxAuthData is null here when the user pressed the phone button without completing WeChat
        // login first.
        ARouter.getInstance().build("/login/page_phone")
                .withParcelable(PhoneLoginActivity.ARGS_WXAUTHDATA, wxAuthData)
                .navigation(getActivity(), REQUEST_CODE_PHONE);
    }

    /** 登录成功 **/
    @Override
    public void loginSuccess() {
        if (!TextUtil.isEmpty(action)) {
            RouteHandle.handle(action);
        }
        // RESULT_OK tells whoever launched this screen that login succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void willDestroy() {
        super.willDestroy();
        UMShareAPI.get(this).release();
    }
}
