package com.tellebex.app_home.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.ServerRule.nextStarted;
import static server.ServerRule.row;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.tellebex.app_home.HomePageActivity;
import com.tellebex.app_home.R;
import com.tellebex.common_module.ui.web.x0.X0ProgressWebViewLayout;
import com.tellebex.common_module.ui.web.x5.X5ProgressWebViewLayout;
import com.tellebex.common_service.events.LoginEvent;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.module_home.module.share.ShareTest;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ServerRule;

/**
 * The in-app web pages (/app/webview on the X5 view, /app/webview_x0 on the system one) on the page the server
 * serves, and the page-to-app bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public ServerRule server = new ServerRule();

    /** The screen the route opens, on the url given. */
    private static Activity open(String route, String url) throws Exception {
        ARouter.getInstance().build(route).withString("url", url).navigation();
        Intent intent = nextStarted();
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** The system web view of the screen (the X5 view wraps one). */
    private static WebView webViewOf(Activity activity) {
        View layout = activity.findViewById(R.id.webLayout);
        return layout instanceof X0ProgressWebViewLayout ? ((X0ProgressWebViewLayout) layout).getWebView()
                : (WebView) ((X5ProgressWebViewLayout) layout).getWebView().getView();
    }

    /** The first address in the page that starts with the scheme given. */
    private static String pageLink(String page, String scheme) throws Exception {
        Matcher link = Pattern.compile("[\"'](" + scheme + "[^\"']+)").matcher(
                new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8));
        assertTrue(link.find());
        return link.group(1);
    }

    /** The page's zkapp:// link, followed in the web view, opens the screen it names with its query. */
    @Test
    public void pageLinkToTheAppOpensItsScreen() throws Exception {
        String page = server.server.url("web/task.html");
        WebView web = webViewOf(open("/app/webview", page));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pageLink(page, "zkapp://"));
        Intent intent = nextStarted();
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("tab"));
        assertEquals(1, intent.getIntExtra("subIndex", -1));
    }

    /**
     * The page's zkweb:// calls: getUserInfo answers the logged-in user to a page on the app's host; share and
     * shareItem hand their texts on whole.
     */
    @Test
    public void pageBridgeAnswersTheUserAndHandsSharesOn() throws Exception {
        JsonObject user = server.logIn("1");
        ((ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data")).setLoginUserJson(user.toString());
        String page = server.server.url("web/task.html");
        Activity activity = open("/app/webview", page);
        WebView web = webViewOf(activity);
        WebViewClient client = shadowOf(web).getWebViewClient();

        client.shouldOverrideUrlLoading(web, pageLink(page, "zkweb://event/getUserInfo"));
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("javascript:onUserInfo({") && script.contains("\"nickName\":\"小翁\""));

        client.shouldOverrideUrlLoading(web, "zkweb://event/share?params="
                + Uri.encode("{\"link\":\"" + page + "\",\"title\":\"买一送一&包邮\",\"shareContent\":\"一起来赚\"}"));
        row(ShareTest.sharePanel(activity), 0).performClick();
        assertEquals("WEIXIN null [" + page + " 买一送一&包邮 一起来赚]", UMShareAPI.get(activity).lastShare());

        client.shouldOverrideUrlLoading(web, "zkweb://event/shareItem?params="
                + Uri.encode("{\"shareContent\":\"满100减20 #巴尔\",\"platformType\":3}"));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("满100减20 #巴尔", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // A page on another host gets no user.
        web.loadUrl("http://other.example/task.html");
        client.shouldOverrideUrlLoading(web, "zkweb://event/getUserInfo?callback=showUser");
        assertEquals(script, shadowOf(web).getLastEvaluatedJavascript());
    }

    /**
     * Both web screens load the page, reload it after a login, go back through history past repeated entries (and
     * leave with none left), and hand a scheme the app does not take to an outside app.
     */
    @Test
    public void webScreensReloadAfterLoginGoBackAndHandSchemesOn() throws Exception {
        String page = server.server.url("web/task.html");
        for (String route : new String[]{"/app/webview", "/app/webview_x0"}) {
            Activity activity = open(route, page);
            WebView web = webViewOf(activity);
            assertEquals(page, shadowOf(web).getLastLoadedUrl());

            EventBus.getDefault().post(new LoginEvent(true));
            assertEquals(1, shadowOf(web).getReloadInvocations());

            shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://dl/business/?t=1");
            Intent outside = nextStarted();
            assertEquals(Intent.ACTION_VIEW, outside.getAction());
            assertEquals("weixin://dl/business/?t=1", outside.getDataString());

            for (String url : new String[]{page, page + "?next", page + "?next"}) shadowOf(web).pushEntryToHistory(url);
            activity.findViewById(R.id.action_back).performClick();
            assertEquals(page, web.getUrl());
            activity.findViewById(R.id.action_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
