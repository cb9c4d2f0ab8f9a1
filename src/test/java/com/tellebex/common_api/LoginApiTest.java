/*
 * Runs module_login's Http requests through the network layer against the ServerRule server. The
 * tests check two things. First, Request.all delivers its answers as an array in the order the
 * requests were passed. Second, a request executed off the main thread calls its callback on the
 * thread that made it.
 */
package com.tellebex.common_api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.tellebex.module_login.http.Http;

import server.ServerRule;
import tellebex.common.api_client_lib.callback.ResultResponse;
import tellebex.common.api_client_lib.callback.context.MultiResultContextResponse;
import tellebex.common.api_client_lib.json.JSONResp;
import tellebex.common.api_client_lib.request.Request;

@RunWith(RobolectricTestRunner.class)
/**
 * Request.all over module_login's Http requests, through the network layer to the
 * stand-in server.
 */
public class LoginApiTest {
    private static final String MOBILE = "13800000001";

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void requestAllAnswersInCallOrder() {
        // One-slot array so the anonymous callback can write the result while the local itself
        // stays effectively final.
        JSONResp[][] results = new JSONResp[1][];
        // The reply array is indexed by argument position, so index 0 belongs to the first number
        // and index 1 to MOBILE.
        Request.all(Http.checkMobile("13900000009"), Http.checkMobile(MOBILE))
                .execute(new MultiResultContextResponse(null, false) {
                    @Override
                    public void onResponseSuccess(JSONResp[] r) {
                        results[0] = r;
                    }
                });
        // Blocks until the callback has stored the array; without it the assertions would read
        // null.
        ServerRule.await(() -> results[0] != null);
        assertEquals("true", results[0][0].getResult().data());
        assertEquals("false", results[0][1].getResult().data());
    }

    @Test
    public void requestMadeOffTheMainThreadRepliesOnThatThread() throws Exception {
        Thread[] replied = new Thread[1];
        // The request is executed inside the worker's run, and the callback records the thread it
        // ran on.
        Thread worker = new Thread(() -> Http.checkMobile(MOBILE).execute(new ResultResponse() {
            @Override
            public void onResponseSuccess(int code, JSONResp json) {
                replied[0] = Thread.currentThread();
            }
        }));
        worker.start();
        // join gives a happens-before edge, so the write to replied is visible here. It also means
        // a reply is only counted if it came before the worker ended.
        worker.join();
        // assertSame is an identity check: the callback ran on the worker itself, not on the main
        // thread or a pool thread.
        assertSame(worker, replied[0]);
    }
}
