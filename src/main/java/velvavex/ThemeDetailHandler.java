/*
 * Plays an automatic preview of the detail view pager on the main looper. Message 1 moves to page
 * 1, then to page 2 when there are three pages, and message 2 returns to page 0. Each step waits
 * 1.5 seconds before the next is posted, and nothing happens once the activity is finishing.
 */
package velvavex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sytenia.velvavex.theme.ThemeDetailActivity;

public class ThemeDetailHandler extends Handler {
    final ThemeDetailActivity activity;

    public ThemeDetailHandler(ThemeDetailActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        if (!this.activity.isFinishing()) {
            if (msg.what == 3) {
                ThemeDetailActivity.getViewPager(this.activity).setCurrentItem(2, true);
                ThemeDetailActivity.getHandler(this.activity).sendEmptyMessageDelayed(2, 1500);
            } else if (msg.what == 1) {
                ThemeDetailActivity.getViewPager(this.activity).setCurrentItem(1, true);
                // With three pages the path is 1, 2, 0 over three seconds; with fewer pages it
                // goes straight back from 1 to 0.
                if (ThemeDetailActivity.getPages(this.activity).size() == 3) {
                    ThemeDetailActivity.getHandler(this.activity).sendEmptyMessageDelayed(3, 1500);
                } else {
                    ThemeDetailActivity.getHandler(this.activity).sendEmptyMessageDelayed(2, 1500);
                }
            } else if (msg.what == 2) {
                ThemeDetailActivity.getViewPager(this.activity).setCurrentItem(0, true);
                // Resets the pager's scroll speed to normal after the last step.
                ThemeDetailActivity.getViewPager(this.activity).setScrollDurationFactor(1.0d);
            }
            super.handleMessage(msg);
        }
    }
}
