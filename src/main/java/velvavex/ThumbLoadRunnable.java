/*
 * When run, calls ThumbLoader.load; the held activity is not passed on.
 */
package velvavex;

import com.sytenia.velvavex.theme.ThemeThumbActivity;

public class ThumbLoadRunnable implements Runnable {
    final ThemeThumbActivity activity;

    public ThumbLoadRunnable(ThemeThumbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ThumbLoader.load();
    }
}
