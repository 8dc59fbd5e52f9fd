package velvavex;

import com.sytenia.velvavex.theme.ThemeDetailActivity;

public class ThemeDetailPageListener implements mi {
    final ThemeDetailActivity activity;

    public ThemeDetailPageListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int arg0, float arg1, int arg2) {
    }

    @Override
    public void a(int arg0) {
        // A value of 2 deactivates the ad controller, and every other value reactivates it.
        if (arg0 == 2) {
            ThemeDetailActivity.getAdController(this.activity).setActive(false);
        } else {
            ThemeDetailActivity.getAdController(this.activity).setActive(true);
        }
    }

    @Override
    public void b(int arg0) {
    }
}
