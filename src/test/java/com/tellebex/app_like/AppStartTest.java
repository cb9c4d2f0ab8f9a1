package com.tellebex.app_like;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.app_home.HomePageActivity;
import com.tellebex.common_impl.providers.ImplLogProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ServerRule;

/**
 * The start, as the program joins it: RealApplication's routes and providers, the home page.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** RealApplication registered the generated tables: a provider's path gives the provider. */
    @Test
    public void providerLookUpByPathReturnsTheRegisteredProvider() {
        assertTrue(RouteServiceManager.provide("/p_common/log") instanceof ImplLogProvider);
    }

    /** A route with a query reaches its activity, the query as extras (the home page reads "tab" and "subIndex"). */
    @Test
    public void routeNavigationByPathReachesItsActivity() {
        Application app = RuntimeEnvironment.getApplication();
        ARouter.getInstance().build(Uri.parse("/app/home_page?tab=3&subIndex=1")).navigation();
        ServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HomePageActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3", intent.getStringExtra("tab"));
        assertEquals(1, intent.getIntExtra("subIndex", -1));
    }
}
