/*
 * Logs user 1 in before each test, then drives the route handler and checks what follows. An
 * unbound Taobao user goes through the authorization web page, and a redirect carrying the grant
 * stores the Taobao user id and leads on to the product link. JD without its app falls back to the
 * web page. A bound user skips the check, and a Taobao code is copied to the clipboard. Server
 * calls are checked through server.log(), and routes through the RouteHandle log tag.
 */
package com.tellebex.module_home.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerRule.nextStarted;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.google.gson.JsonObject;
import com.tellebex.app_home.web.X5WebViewActivity;
import com.tellebex.common_service.utils.RouteHandle;
import com.tellebex.module_baichuan.R;
import com.tellebex.module_baichuan.TaobaoAuthActivity;
import com.tellebex.module_home.module.order_recovery.OrderRecoveryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import server.ServerRule;

/**
 * The hand-offs to Taobao and JD (/home_tb/jump, /home_jd/jump, /home_tb_auth/jump, /taobao/tkl_jump) for a
 * logged-in user, against the server's links and Taobao grant.
 */
@RunWith(RobolectricTestRunner.class)
public class HandOffTest {

    @Rule
    public ServerRule server = new ServerRule();
    /**
     * The application context, used to reach the clipboard in the code copy test.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The stored user object that logIn returns. Tests change it directly, and read back what the
     * server wrote to it.
     */
    private JsonObject user;

    @Before
    public void logIn() {
        user = server.logIn("1");
    }

    @Test
    public void taobaoAsksAnUnboundUserToAuthorizeAndAfterTheGrantOpensTheProductsLink() {
        // AlibcLogin is given an open id and a nick before the route runs.
        AlibcLogin.getInstance().handResult("tb-open-1", "小翁的淘宝");
        RouteHandle.handle("/home_tb/jump?pdtId=g2001");
        TaobaoAuthActivity auth = Robolectric.buildActivity(TaobaoAuthActivity.class, nextStarted()).setup().get();
        WebView web = auth.findViewById(R.id.web);
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("https://oauth.taobao.com/authorize?response_type=token"));
        // No product link is asked for until the grant has come.
        assertFalse(server.log().contains("api/product/tb/url"));

        // Taobao's page (not had here) redirects with the grant in the fragment.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://redirect.example/ok#access_token=tk1&taobao_user_id=tb100&taobao_user_nick=nick");
        assertTrue(auth.isFinishing());
        // The product link request runs after the grant, so the test waits for its logged 200.
        ServerRule.await(() -> server.log().contains("api/product/tb/url -> 200"));
        // taobao_user_id from the fragment, tb100, is now stored on the user.
        assertEquals("tb100", user.get("tbUserId").getAsString());
        // The route handler logs the Taobao web route it took, with the item address URL-encoded.
        ServerRule.await(() -> ShadowLog.getLogsForTag("RouteHandle").stream().anyMatch(l -> l.msg.equals(
                "path=/tb_h5/jump?url=https%3A%2F%2Fitem.taobao.example%2Fitem.htm%3Fid%3Dg2001")));
    }

    @Test
    public void jdWithoutTheJdAppOpensTheProductsLinkInTheWebPage() {
        RouteHandle.handle("/home_jd/jump?pdtId=g3001");
        // No JD app resolves on the Robolectric device, so the intent goes to X5WebViewActivity
        // with the item page as its url.
        Intent page = nextStarted();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://item.jd.example/g3001.html", page.getStringExtra("url"));
    }

    @Test
    public void aBoundUserGoesStraightOnToTheActionAfterTheAuthorizationCheck() {
        user.addProperty("tbUserId", "tb100");
        // The action is URL-encoded in the query. Because tbUserId is already set, the route goes
        // straight to the decoded action.
        RouteHandle.handle("/home_tb_auth/jump?action=%2Fhome%2Forder_recovery");
        assertEquals(OrderRecoveryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theTaobaoCodeIsCopiedForTheTaobaoApp() {
        RouteHandle.handle("/taobao/tkl_jump?tkl=abc123");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code is copied as given, with nothing added around it.
        assertEquals("abc123", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
