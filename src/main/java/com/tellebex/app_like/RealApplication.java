/*
 * Process start: it sets up ARouter with route tables registered by name, then walks
 * RouteName.AppLikes.ALL and calls onCreate on each module's AppLike found through
 * RouteServiceManager. DEBUG and API_MODE are static switches that other code reads. onTerminate
 * releases ARouter's static state, so a later onCreate in the same process sets it up from
 * scratch.
 */
package com.tellebex.app_like;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tellebex.common_service.RouteName;
import com.tellebex.common_service.providers.IAppLikeProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import java.lang.reflect.Method;

/**
 * The process start: ARouter with the generated route tables, then the AppLike of each module.
 */
public class RealApplication extends Application {

    /** Debug build: ARouter logs, debug logs and the test float button. */
    public static boolean DEBUG = true;

    /** Request environment, handed to NetConfig: 0 dev, 1 online, 2 debug. */
    public static int API_MODE = 0;

    /**
     * The tables that ARouter's compiler generates for this build (module name "app") and those of arouter-api.
     * ARouter finds them by scanning the APK's dex files; registering them by name, as ARouter's register plugin
     * does, also works where there is no dex to scan (Robolectric).
     */
    private static final String[] ROUTE_TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app"
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // ARouter's log and debug switches take effect only when they are set before init.
        if (DEBUG) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // The tables are registered ahead of ARouter.init, so the route lookups made right after
        // init can resolve from them.
        registerRouteTables();
        ARouter.init(this);
        // Modules start in the order of RouteName.AppLikes.ALL; a route that is not in this build
        // gives a null provider and is skipped.
        for (String path : RouteName.AppLikes.ALL) {
            IAppLikeProvider provider = RouteServiceManager.provide(path);
            if (provider != null) {
                provider.getAppLike().onCreate(this);
            }
        }
    }

    /**
     * Called where the process outlives the application (Robolectric's next test): ARouter keeps the first
     * application and its tables in static state, so it is released here and set up again by the next onCreate.
     */
    @Override
    public void onTerminate() {
        ARouter.getInstance().destroy();
        super.onTerminate();
    }

    private static void registerRouteTables() {
        try {
            // LogisticsCenter.register is not public, so it is reached by reflection and opened
            // with setAccessible.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            // ARouter's register skips (and logs) a table the build does not hold.
            for (String table : ROUTE_TABLES) {
                register.invoke(null, table);
            }
        } catch (ReflectiveOperationException e) {
            // Any reflective failure stops the start, since without the tables no route or
            // provider would resolve.
            throw new IllegalStateException("ARouter route tables", e);
        }
    }
}
