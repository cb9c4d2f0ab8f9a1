/*
 * Sends the home tabs' first requests and the review status request together, and keeps the data
 * text of each successful reply under a key. Screens later take a reply with getPreResponse or
 * getPreLoadHomeData; both remove it, so a second read of the same key returns null and the screen
 * must make its own request. isPreLoadHomeDataCompleted lets a screen tell a home call that is
 * still running from one that ended without data. preRequest must run before the getters, and
 * running it again drops every stored reply.
 */
package com.tellebex.wengweng.providers;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellebex.common_impl.utils.SpUtils;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.wengweng.http.Http;

import java.util.HashMap;
import java.util.Map;

import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.InvokeCallback;

/**
 * Fetches, while the splash counts down, the data that the home tabs load first, and the review status. Each
 * response is handed out once: the screens' later loads (refresh, task done) go to the network.
 */
@Route(path = "/p_enter/pre_request")
public class PreDataRequestProvider implements IPreDataRequestProvider {
    private static final String HOME_DATA = "homeData";

    /**
     * Maps a key to the data text of a successful reply. A failed request leaves its key absent.
     */
    private final Map<String, String> preResponses = new HashMap<>();
    /**
     * Set only when the home request ends, whether it succeeded or failed.
     */
    private boolean preLoadHomeDataCompleted;

    @Override
    public void init(Context context) {
    }

    @Override
    public void preRequest() {
        // Clears the previous round's flag and replies before the new calls go out.
        preLoadHomeDataCompleted = false;
        preResponses.clear();
        preRequest(com.tellebex.module_home.http.Http.requestMainIndexList(), HOME_DATA);
        preRequest(com.tellebex.module_home.http.Http.requestMyInfo(), "myInfo");
        preRequest(com.tellebex.module_home.http.Http.requestCategoryList(2), "categoryList");
        preRequest(com.tellebex.module_task.http.Http.requestAdsList(), "videoAdList");
        requestAuditStatus();
    }

    /**
     * Sends one call. On success its data text is stored under key, replacing any earlier value
     * for that key.
     */
    private void preRequest(InvokeCallback invokeCallback, String key) {
        ResultResponse response = new ResultResponse() {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                preResponses.put(key, resp.getResult().data());
            }

            @Override
            public void onResponseEnd(int code) {
                super.onResponseEnd(code);
                // Only the home request moves the flag. The other keys have no completion signal,
                // so when one is absent it is either still running or failed.
                if (HOME_DATA.equals(key)) {
                    preLoadHomeDataCompleted = true;
                }
            }
        };
        // Failures of these background calls show no toast.
        response.noToast();
        invokeCallback.execute(response);
    }

    /**
     * The task tab shows its reduced set while the app is under review ("audit", true when unknown).
     */
    private void requestAuditStatus() {
        ResultResponse response = new ResultResponse() {
            @Override
            public void onResponseSuccess(int code, JSONResp resp) {
                // A missing audit field reads as 1, so review mode is assumed unless the server
                // says otherwise: 0 stores false, while 1 or absent stores true. On failure
                // nothing is written and the earlier value stays.
                SpUtils.getPublicMMKV().putBoolean("audit", resp.optInt("audit", 1) == 1);
            }
        };
        response.noToast();
        Http.requestAuditStatus().execute(response);
    }

    @Override
    public boolean isPreLoadHomeDataCompleted() {
        // False from preRequest until the home call ends, and true after that, even once the data
        // has been taken.
        return preLoadHomeDataCompleted;
    }

    @Override
    public String getPreLoadHomeData() {
        // Removes the data as it returns it, so only the first caller gets the home data. Returns
        // null when the call failed, is still running, or the data was already taken.
        return preResponses.remove(HOME_DATA);
    }

    @Override
    public String getPreResponse(String key) {
        // Same one-time rule for any key: the first read removes the entry.
        return preResponses.remove(key);
    }
}
