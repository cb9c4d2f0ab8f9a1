package com.tellebex.app_home.web;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.app_home.HomePageActivity;
import com.tellebex.app_home.R;
import com.tellebex.common_module.ui.web.x5.X5ProgressWebViewLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import server.ServerRule;

/**
 * The in-app web page (/app/webview) on the page the server serves, and the page-to-app bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    @Rule
    public ServerRule server = new ServerRule();

    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The page's zkapp:// link, followed in the web view, opens the screen it names with its query. */
    @Test
    public void pageLinkToTheAppOpensItsScreen() throws Exception {
        String page = server.server.url("web/task.html");
        Matcher link = Pattern.compile("href=\"(zkapp://[^\"]+)\"").matcher(
                new String(new URL(page).openStream().readAllBytes(), StandardCharsets.UTF_8));
        link.find();
        ARouter.getInstance().build("/app/webview").withString("url", page).navigation();
        X5WebViewActivity activity = Robolectric.buildActivity(X5WebViewActivity.class, nextStarted()).setup().get();
        WebView web = (WebView) ((X5ProgressWebViewLayout) activity.findViewById(R.id.webLayout)).getWebView().getView();
        assertEquals(page, shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1));
        Intent intent = nextStarted();
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("tab"));
    }
}
