/*
 * A JUnit rule that runs a local HTTP server for each test, sends the app's requests to it through
 * a system property, and gives tests helpers that wait by running Robolectric's main looper.
 * before() starts the server with a print stream that both echoes and records its lines, then sets
 * device and library state and waits for ARouter's interceptors. after() lets outstanding OkHttp
 * calls and their replies finish before it stops the server and clears the property. await() is
 * the loop that every other wait here uses.
 */
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tellebex.common_api.BaseApi;
import com.tellebex.common_service.providers.ILoginDataProvider;
import com.tellebex.common_service.utils.RouteServiceManager;

import okhttp3.Dispatcher;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import tellebex.common.imageloader.glide.provider.InitProvider;
import thirdparty.http.lib.core.configuration.NetConfiguration;

/**
 * Starts the stand-in server (stubs/server) on a free loopback port for each test and points the
 * app's request host at it.
 * await() runs the main looper until the callbacks being waited for have come.
 */
public class ServerRule extends ExternalResource {
    /**
     * The log may be appended to from threads other than the test's, so it is locked for both
     * writing and reading.
     */
    private final StringBuilder log = new StringBuilder();
    /**
     * Public so tests can reach its store and url(). It stays null until before() runs.
     */
    public Server server;

    @Override
    protected void before() throws Throwable {
        // Only println(String) is overridden. Every other print method writes to the null stream
        // and is lost, so only lines the server logs through println(String) reach the log.
        PrintStream out = new PrintStream(OutputStream.nullOutputStream()) {
            @Override
            public void println(String line) {
                System.out.println(line);
                synchronized (log) {
                    log.append(line).append('\n');
                }
            }
        };
        // The data path is relative to the working directory, so the tests must run from the
        // project folder.
        server = new Server(new File("stubs/server/data"), out);
        System.setProperty(BaseApi.HOST_PROPERTY, "http://127.0.0.1:" + server.start(0));
        // The device lets the app draw over others: the home page's debug float button shows without the permission dialog.
        ShadowSettings.setCanDrawOverlays(true);
        // Robolectric does not create the manifest's InitProvider, which holds the context ToastUtil uses: this test's application.
        InitProvider.sDefaultApplicationContext = RuntimeEnvironment.getApplication();
        // ARouter loads the interceptors on a worker thread after each test's Application start, while its
        // "interceptors ready" flag is static and still set from the last test: a route taken before they are
        // loaded would pass no interceptor (no login gate).
        Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
        // The index lists the registered interceptors and the list holds those created so far; the
        // two sizes match once loading is done. If either field is missing, getDeclaredField
        // throws and the test fails in before().
        Map<?, ?> index = (Map<?, ?>) field(warehouse, "interceptorsIndex");
        List<?> loaded = (List<?>) field(warehouse, "interceptors");
        // With no interceptors registered, both sizes are 0 and the wait passes at once.
        await(() -> loaded.size() == index.size());
    }

    private static Object field(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The fields are static, hence get(null).
        return field.get(null);
    }

    @Override
    protected void after() {
        // The calls still running end, and their replies are handled, within this test: one handled later would
        // run in the next test's start (a failure's toast there crashes it).
        awaitReplies();
        // The server stops only after awaitReplies, so no call in flight meets a closed server.
        server.stop();
        // Cleared so that nothing after this test is sent to the old port.
        System.clearProperty(BaseApi.HOST_PROPERTY);
    }

    /** What the server has logged so far. */
    public String log() {
        synchronized (log) {
            return log.toString();
        }
    }

    /** Logs the stored user with the id in: a session on the server, its token where the app keeps it. */
    public JsonObject logIn(String id) {
        // The token is set through the login provider fetched by route, so the app's later
        // requests carry the new session. It must be called before any screen that loads user data
        // opens.
        JsonObject user = server.store.find("users", "id", id);
        ((ILoginDataProvider) RouteServiceManager.provide("/p_login/user_data")).setToken(server.store.openSession(user));
        return user;
    }

    /** The verification code that the server has sent to the mobile, once it has. */
    public String sentCode(String mobile) {
        // codes is filled only when the server handles a send-code request. Until then this waits,
        // for up to 10 s.
        await(() -> server.store.codes.get(mobile) != null);
        return server.store.codes.get(mobile);
    }

    /** Runs the main looper until done holds; fails after 10 s. */
    public static void await(BooleanSupplier done) {
        // The deadline uses the wall clock, not the looper's clock, because network replies come
        // from real background threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // The looper is run before the check, so a condition already met by queued work
            // returns without sleeping.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            // The deadline is tested after the condition, so a condition met on the last round
            // still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("no callback within 10 s");
            try {
                // The 5 ms pause lets background threads post their replies before the next
                // idle().
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until no call is running and every reply has been handled. */
    public static void awaitReplies() {
        // This is the dispatcher of the OkHttp client that the net library built for BaseApi.
        // Calls made through any other client are not counted.
        Dispatcher calls = NetConfiguration.getNetOptions(BaseApi.class).getOkHttpClient().dispatcher();
        // Both conditions must hold together: a call can end with its reply still queued on the
        // main looper, and handling a reply can start another call.
        await(() -> calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** The next activity started, once one is. */
    public static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        // peek leaves the intent queued, so the get below takes the same one and removes it. A
        // later call then waits for a newer start.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    /** The list's row at the position, scrolled into view. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. The holder exists once the main looper has run
        // that layout, hence the await.
        list.scrollToPosition(position);
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls the list to its end and pulls it up: its refresh layout asks for the next page. */
    public static void pullUpAtTheEnd(RecyclerView list) {
        // For an empty list the position is -1.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waits until the list can scroll no further down, meaning its last row is in view.
        await(() -> !list.canScrollVertically(1));
        // Climbs from the list through its parents to the nearest SmartRefreshLayout. With none
        // above it, the cast fails once a parent is no longer a View.
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();
        long t = SystemClock.uptimeMillis();
        // Drags from y 400 up to y 100 at x 10, a pull of 300 px upward, with all three events
        // stamped with one time. The up event releases the pull.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }
}
