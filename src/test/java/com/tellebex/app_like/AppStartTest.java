/*
 * Drives the app from the manifest's launcher activity through the splash countdown to the home
 * page, and looks up the pre-request provider by its route path. ServerRule is a JUnit rule, so it
 * wraps each test. The tests use its nextStarted to take the intent the splash or a route started,
 * and its await to wait for asynchronous results. In the first test the order matters: the ad's
 * JSON and image must be stored before the splash activity is created. visibleTexts then walks the
 * home page's view tree to print what it shows.
 */
package com.tellebex.app_like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tellebex.app_home.HomePageActivity;
import com.tellebex.common_impl.utils.SpUtils;
import com.tellebex.common_service.providers.IPreDataRequestProvider;
import com.tellebex.common_service.utils.RouteServiceManager;
import com.tellebex.wengweng.R;
import com.tellebex.wengweng.module.splash.bean.AdVo;
import com.tellebex.wengweng.providers.PreDataRequestProvider;
import com.tellebex.wengweng.sp.PublicProfile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ServerRule;
import tellebex.common.api_client_lib.utils.GsonUtils;

/**
 * The start, as the program joins it: the manifest's launcher activity, the splash countdown, the home page and
 * its tabs, providers by path. The first test prints what the home page shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void launcherCountsDownOnTheSplashAndArrivesAtTheHomePageWithItsTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants the storage and phone-state permissions up front, so any permission check made
        // during start finds them granted.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        // A cached ad (its JSON and its image file) makes the splash count the full five seconds down.
        AdVo ad = new AdVo();
        ad.conUrl = "http://127.0.0.1/ad.png";
        // Writes the image to the path the ad itself maps its URL to, so the cached ad is found. A
        // 4x4 PNG is enough to be a decodable image.
        try (FileOutputStream out = new FileOutputStream(ad.mappingLocalPath())) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Stores the ad as JSON in the public profile only after its image file exists, so the two
        // are in place together before the launcher starts.
        PublicProfile.getInstance().setAdsInfo(GsonUtils.toJson(ad));

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Takes the activity class from the launch intent rather than naming it, so the test
        // follows whatever the manifest marks as launcher. setup() drives it through create, start
        // and resume.
        Activity splash = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        TextView skip = splash.findViewById(R.id.splash_skip);
        // Fifty milliseconds in, the label already reads 4. At 2050 ms it reads 2, so it drops one
        // per second, and the splash is not yet finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals("跳过 4", skip.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals("跳过 2", skip.getText().toString());
        assertFalse(splash.isFinishing());
        // Reaches 5050 ms in all, past the five-second countdown, so the splash has routed on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // The route passes ARouter's interceptors on a worker thread before it arrives on the main thread.
        Intent next = ServerRule.nextStarted();
        assertEquals(HomePageActivity.class.getName(), next.getComponent().getClassName());
        // The further 200 ms lets the splash process its finish after the route has started the
        // next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(splash.isFinishing());

        // Builds the home page from the very intent the splash started, so any extras the route
        // put on it reach the activity.
        HomePageActivity home = Robolectric.buildActivity(HomePageActivity.class, next).setup().get();
        // Every tab's fragment class is in the build, so all five tabs show.
        for (int tab : new int[]{R.id.tab_home_index, R.id.tab_choosy, R.id.tab_community, R.id.tab_task, R.id.tab_person}) {
            assertTrue(home.getResources().getResourceEntryName(tab), home.findViewById(tab).isShown());
        }
        // The condition is already true, so this wait ends at its first check.
        ServerRule.await(() -> true);
        List<String> texts = new ArrayList<>();
        // Collects texts from the decor view down, so the list holds everything on screen,
        // including the tabs.
        visibleTexts(home.getWindow().getDecorView(), texts);
        System.out.println("Home page shows: " + texts);
    }

    /** The pre-request provider, found by its path, pre-fetches during the splash and sets the review flag. */
    @Test
    public void providerLookUpByPathReturnsTheRegisteredProvider() {
        // The path string is the only link between caller and provider; the assertion checks that
        // the registered implementation comes back.
        IPreDataRequestProvider provider = RouteServiceManager.provide("/p_enter/pre_request");
        assertTrue(provider instanceof PreDataRequestProvider);
        provider.preRequest();
        ServerRule.await(provider::isPreLoadHomeDataCompleted);
        // The flag defaults to true when absent, so this wait passes only once a false value has
        // been written to storage.
        ServerRule.await(() -> !SpUtils.getPublicMMKV().getBoolean("audit", true));
    }

    /**
     * Walks the tree depth-first in pre-order and returns early on any view that is not VISIBLE,
     * so a GONE or INVISIBLE group hides its whole subtree. A TextView with empty text adds
     * nothing. For example, a visible group holding a visible "A" and a GONE "B" yields only [A].
     */
    private static void visibleTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                visibleTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
