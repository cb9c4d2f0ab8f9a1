/*
 * Runs the Taobao authorization flow and routes its result to a single caller. auth first logs out
 * any current Baichuan session, then login shows the SDK login. On success, login stores the
 * caller's Callback in a static slot and opens TaobaoAuthActivity, which later delivers the parsed
 * fragment through callback. release clears the slot, so at most one caller is pending, and a
 * later successful login replaces an earlier caller.
 */
package com.tellebex.module_baichuan;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;

import java.util.HashMap;

/**
 * 淘宝授权调用
 */
public class TbAuthCall {

    /**
     * These defaults apply until init replaces them. TaobaoAuthActivity reads both into its
     * authorize URL when its class loads.
     */
    static String client_id = "YOUR_TAOBAO_CLIENT_ID";
    static String redirect_uri = "https://redirect.example/ok";

    private static Callback authCallback;

    /**
     * Call this before TaobaoAuthActivity is first used. The callback URL comes first and the
     * client key second.
     */
    public static void init(String callback, String key) {
        redirect_uri = callback;
        client_id = key;
    }

    public static void auth(final Context context, final Callback callback) {
        // 已登录时先退出，再重新登录
        if (AlibcLogin.getInstance().isLogin()) {
            // Login starts only after logout succeeds. A failed logout ends the flow, showing a
            // toast unless the code is 10003.
            AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
                @Override
                public void onSuccess(int code, String openId, String nick) {
                    login(context, callback);
                }

                @Override
                public void onFailure(int code, String message) {
                    if (code != 10003) {
                        Toast.makeText(context.getApplicationContext(), "" + message, Toast.LENGTH_LONG).show();
                    }
                }
            });

        } else {
            login(context, callback);
        }
    }


    private static void login(final Context context, final Callback callback) {
        // The application context is used both for the toast and for starting the page, which is
        // why TaobaoAuthActivity.show adds NEW_TASK.
        final Context appContext = context.getApplicationContext();
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int code, String message, String tt) {
                // The Callback is stored only once login succeeds. A login failure clears any
                // earlier one.
                authCallback = callback;
                TaobaoAuthActivity.show(appContext);
            }

            @Override
            public void onFailure(int code, String message) {
                authCallback = null;
                if (code != 10003) {
                    Toast.makeText(appContext, "" + message, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Does nothing when no caller is waiting, for example after release.
     */
    public static void callback(HashMap<String, String> map) {
        if (authCallback != null) {
            authCallback.onSuccess(map);
        }
    }

    public static void release() {
        authCallback = null;
    }

    /** Receives the authorization result (taobao_user_id, access_token, taobao_user_nick, ...). */
    public interface Callback {
        void onSuccess(HashMap<String, String> data);
    }

}
