/*
 * Test base: the test runner, shared waits, activity start-up, the logged events and a small HTTP
 * server.
 */
package velvavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Shared setup of the app's tests: the host has started ThemeApplication before each test; the
 * app's singletons and the ad stand-ins are reset after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * A file: URL of a preview image, which IoUtils.readAll can open like a web address.
     */
    static final String IMAGE = new File("src/main/res/drawable/theme_preview_0.png").toURI().toString();
    HttpServer server;

    @After
    public void resetApp() throws Exception {
        if (server != null) server.stop(0);
        AdSettings.reset();
        MobileAds.serveAds(false);
        // Clearing each static instance makes the next test build fresh singletons; RecoConfig's
        // constructor then starts a new fetch.
        for (Class<?> c : new Class<?>[] {AdManager.class, RecoConfig.class}) {
            Field f = c.getDeclaredField("instance");
            f.setAccessible(true);
            f.set(null, null);
        }
    }

    static void idle(long millis) {
        // Runs the main looper's tasks that fall due within the given time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, giving background threads time too. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 250 rounds of 20 ms of real sleep plus 100 ms of looper time; then it fails.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle(100);
        }
        if (!condition.getAsBoolean()) throw new AssertionError("timed out");
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        return controller.setup().get();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Events logged through StatsLogger, as the Facebook stand-in writes them. */
    static List<String> events() {
        List<String> events = new ArrayList<>();
        // Only the message text is kept, for example "theme_query_fb 1.0", so tests can count
        // exact events.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppEventsLogger")) events.add(item.msg);
        return events;
    }

    /** Serves the given bodies on loopback; returns the base URL. */
    String serve(Map<String, byte[]> bodies) throws Exception {
        // Port 0 lets the system pick a free port, which the returned URL reports.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        for (Map.Entry<String, byte[]> e : bodies.entrySet()) {
            server.createContext(e.getKey(), exchange -> {
                // An empty body is sent with length -1, which HttpServer treats as no body.
                exchange.sendResponseHeaders(200, e.getValue().length == 0 ? -1 : e.getValue().length);
                exchange.getResponseBody().write(e.getValue());
                exchange.close();
            });
        }
        server.start();
        // The field keeps the server so resetApp can stop it after the test.
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
