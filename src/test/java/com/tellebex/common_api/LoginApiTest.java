package com.tellebex.common_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.tellebex.common_api.api.Post_api_user_checkmobile;
import com.tellebex.common_api.api.Post_api_user_login;
import com.tellebex.common_api.api.Post_api_user_send_verifycode;

import server.ServerRule;
import tellebex.common.api_client_lib.data.Params;
import tellebex.common.api_client_lib.request.InvokeCallback;
import tellebex.common.api_client_lib.request.InvokeClient;
import tellebex.common.api_client_lib.callback.context.MultiResultContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.Request;

@RunWith(RobolectricTestRunner.class)
/**
 * The login requests, built as module_login's Http builds them, through the network layer to the
 * stand-in server.
 */
public class LoginApiTest {
    private static final String MOBILE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();

    /** Collects the outcome of one call; finished is set by the end callback. */
    static class Outcome extends ResultContextResponse {
        JSONResp resp;
        String failure;
        boolean finished;

        Outcome() {
            super(null, false);
        }

        @Override
        public void onResponseSuccess(int requestCode, JSONResp jsonResp) {
            resp = jsonResp;
        }

        @Override
        public void onResponseFailure(int requestCode, int resultCode, String message) {
            super.onResponseFailure(requestCode, resultCode, message);
            failure = message;
        }

        @Override
        public void onResponseFinish(int requestCode) {
            finished = true;
        }
    }

    private static InvokeCallback sendCode(String mobile) {
        return InvokeClient.with(Post_api_user_send_verifycode.class).newInvoke(new Params().put("mobile", mobile).put("verifyType", 0));
    }

    private static InvokeCallback login(String mobile, String code) {
        return InvokeClient.with(Post_api_user_login.class).newInvoke(new Params().put("mobile", mobile).put("verifyCode", code).put("inviteCode", ""));
    }

    private static InvokeCallback checkMobile(String mobile) {
        return InvokeClient.with(Post_api_user_checkmobile.class).newInvoke(new Params().put("mobile", mobile));
    }

    @Test
    public void sentCodeLogsInAndGivesTokenAndUser() {
        Outcome sent = new Outcome();
        sendCode(MOBILE).execute(sent);
        ServerRule.await(() -> sent.finished);
        assertNull(sent.failure);
        Matcher code = Pattern.compile("verify code for " + MOBILE + ": (\\d{6})").matcher(server.log());
        assertTrue(code.find());

        Outcome login = new Outcome();
        login(MOBILE, code.group(1)).execute(login);
        ServerRule.await(() -> login.finished);
        assertEquals(0, login.resp.optInt("step", -1));
        assertFalse(login.resp.optString("token").isEmpty());
        assertEquals(MOBILE, login.resp.optString("mobile"));
        assertEquals("小翁", login.resp.optString("nickName"));
    }

    @Test
    public void wrongCodeFailsWithServerMessage() {
        Outcome login = new Outcome();
        login(MOBILE, "123456").execute(login);
        ServerRule.await(() -> login.finished);
        assertNull(login.resp);
        assertEquals("验证码错误", login.failure);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void requestAllAnswersInCallOrder() {
        JSONResp[][] results = new JSONResp[1][];
        Request.all(checkMobile("13900000009"), checkMobile(MOBILE))
                .execute(new MultiResultContextResponse(null, false) {
                    @Override
                    public void onResponseSuccess(JSONResp[] r) {
                        results[0] = r;
                    }
                });
        ServerRule.await(() -> results[0] != null);
        assertEquals("true", results[0][0].getResult().data());
        assertEquals("false", results[0][1].getResult().data());
    }
}
