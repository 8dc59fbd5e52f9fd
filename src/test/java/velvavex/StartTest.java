/*
 * Checks a cold start: the app logs its two launch events, and the launcher intent names
 * ThemeSplashActivity. With no ad served, the splash then hands over to ThemeThumbActivity after
 * its delay and finishes.
 */
package velvavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.sytenia.velvavex.theme.ThemeSplashActivity;
import com.sytenia.velvavex.theme.ThemeThumbActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTest {
    @Test
    public void launcherReachesThumbScreenAfterSplashDelay() {
        assertTrue(events().contains("velvavex_theme_launch 1.0"));
        assertTrue(events().contains("theme_launch 1.0"));
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(ThemeSplashActivity.class.getName(), launch.getComponent().getClassName());
        ThemeSplashActivity splash = start(ThemeSplashActivity.class, launch);
        // Nothing has started at 700 ms but the thumb screen has by 800 ms, so the splash delay
        // lies between the two.
        idle(700);
        assertNull(nextStarted());
        idle(100);
        assertEquals(ThemeThumbActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
