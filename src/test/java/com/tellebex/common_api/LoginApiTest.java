package com.tellebex.common_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.tellebex.module_login.http.Http;

import server.ServerRule;
import tellebex.common.api_client_lib.callback.context.MultiResultContextResponse;
import tellebex.common.api_client_lib.callback.context.ResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.Request;

@RunWith(RobolectricTestRunner.class)
/**
 * The login requests of module_login's Http, through the network layer to the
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

    @Test
    public void sentCodeLogsInAndGivesTokenAndUser() {
        Outcome sent = new Outcome();
        Http.sendLoginVerifyCode(MOBILE).execute(sent);
        ServerRule.await(() -> sent.finished);
        assertNull(sent.failure);
        Matcher code = Pattern.compile("verify code for " + MOBILE + ": (\\d{6})").matcher(server.log());
        assertTrue(code.find());

        Outcome login = new Outcome();
        Http.userLogin(MOBILE, code.group(1), "", null, null).execute(login);
        ServerRule.await(() -> login.finished);
        assertEquals(0, login.resp.optInt("step", -1));
        assertFalse(login.resp.optString("token").isEmpty());
        assertEquals(MOBILE, login.resp.optString("mobile"));
        assertEquals("小翁", login.resp.optString("nickName"));
    }

    @Test
    public void requestAllAnswersInCallOrder() {
        JSONResp[][] results = new JSONResp[1][];
        Request.all(Http.checkMobile("13900000009"), Http.checkMobile(MOBILE))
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
