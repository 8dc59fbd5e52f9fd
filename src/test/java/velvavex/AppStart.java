/*
 * Follows the launcher activity through up to three screens.
 */
package velvavex;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app as its users start it (stubs/start.sh runs it): the launcher activity, then each screen
 * it reaches, printed. On the thumb screen it taps the first preview once the config has loaded.
 */
public class AppStart extends AppTest {
    @Test
    public void start() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Stops after three screens or once no further activity is started.
        for (int screen = 0; screen < 3 && intent != null; screen++) {
            Activity activity = start(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent);
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView(), "  ");
            ViewPager pager = activity.findViewById(com.sun.lock.theme1481889326.R.id.root_view_pager);
            if (pager != null) {
                // Waits for the recommendation fetch, since the tap below depends on the loaded
                // config.
                waitFor(() -> RecoConfig.getInstance().loaded);
                System.out.println("  recommendations: " + RecoConfig.getInstance().getItemCount()
                        + " (version " + RecoConfig.getInstance().version + ")");
                pager.getChildAt(0).performClick();
            }
            // Polls up to 100 times with 100 ms of looper time each; if nothing starts, intent
            // becomes null and the outer loop ends.
            for (int i = 0; i < 100 && (intent = nextStarted()) == null; i++) idle(100);
        }
    }

    /**
     * Prints the visible view tree, naming each view by its resource entry name, a pager's
     * position or a TextView's text.
     */
    private static void print(View view, String indent) {
        // A hidden view's whole subtree is skipped, whether it is INVISIBLE or GONE.
        if (view.getVisibility() != View.VISIBLE) return;
        // Only ids whose top byte is 0x7f are named: 0x7f0a0012 shifted by 24 gives 0x7f and is
        // looked up, while other ids print nothing.
        String id = view.getId() > 0 && (view.getId() >>> 24) == 0x7f
                ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof ViewPager) {
            ViewPager pager = (ViewPager) view;
            id += " page " + pager.getCurrentItem() + " of " + pager.getAdapter().getCount();
        }
        if (view instanceof TextView) id += " \"" + ((TextView) view).getText() + "\"";
        if (!id.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + " " + id);
        // Pager children are not walked, so only the pager's own line appears.
        if (view instanceof ViewGroup && !(view instanceof ViewPager)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Indentation grows only below views that printed a line.
                print(((ViewGroup) view).getChildAt(i), indent + (id.isEmpty() ? "" : "  "));
            }
        }
    }
}
