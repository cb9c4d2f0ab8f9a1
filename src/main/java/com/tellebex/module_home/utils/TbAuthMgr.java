/*
 * Makes sure the user's Taobao account is bound before going on. It asks the server for the bind
 * status and calls the listener right away when the result data is "1". Otherwise it runs the
 * Taobao authorization, sends the returned user id, access token and nickname to the server, then
 * posts a TBAuthEvent and calls the listener. The listener is called only from success handlers.
 */
package com.tellebex.module_home.utils;

import android.content.Context;

import com.tellebex.module_baichuan.TbAuthCall;
import com.tellebex.module_home.event.TBAuthEvent;
import com.tellebex.module_home.http.Http;

import org.greenrobot.eventbus.EventBus;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.json.JSONResp;

public class TbAuthMgr {

    public static void tbAuth(Context context, AuthStatusListener authStatusListener) {
        Http.getTbBindStatus().execute(new ResultResponse() {
            @Override
            public void onResponseSuccess(int code, JSONResp jsonResp) {
                // Comparing from the literal treats null data as not bound instead of throwing, so
                // any value other than "1" starts authorization.
                if ("1".equals(jsonResp.getResult().data())) {
                    if (authStatusListener != null) {
                        authStatusListener.onAuth();
                    }
                } else {
                    TbAuthCall.auth(context, map -> {
                        Http.requestTaobaoGrant(map.get("taobao_user_id"), map.get("access_token"), map.get("taobao_user_nick")).execute(new ResultResponse() {
                            @Override
                            public void onResponseSuccess(int code, JSONResp jsonResp) {
                                // The event is posted before the listener runs, so subscribers
                                // learn of the new binding first.
                                EventBus.getDefault().post(new TBAuthEvent());
                                if (authStatusListener != null) {
                                    authStatusListener.onAuth();
                                }
                            }
                        });
                    });
                }
            }
        });
    }

    public interface AuthStatusListener {
        void onAuth();
    }

}
