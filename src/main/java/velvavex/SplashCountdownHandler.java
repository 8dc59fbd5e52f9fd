/*
 * Runs the splash countdown on the main looper. Each message carries the remaining count; handling
 * it shows the next lower number and reposts it one second later, until a count of zero opens the
 * thumb activity. Starting from 5, the screen shows 5 down to 0 and opens about six seconds after
 * the first post.
 */
package velvavex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sytenia.velvavex.theme.ThemeSplashActivity;

public class SplashCountdownHandler extends Handler {
    final ThemeSplashActivity activity;

    public SplashCountdownHandler(ThemeSplashActivity activity, Looper mainLooper) {
        super(mainLooper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        // Once the activity is finishing, the message is dropped and no further one is posted,
        // which ends the chain.
        if (!this.activity.isFinishing()) {
            int count = (Integer) msg.obj;
            if (count > 0) {
                Message msg2 = ThemeSplashActivity.getHandler(this.activity).obtainMessage();
                msg2.obj = count - 1;
                ThemeSplashActivity.getHandler(this.activity).sendMessageDelayed(msg2, 1000);
                ThemeSplashActivity.showText(this.activity, String.valueOf(msg2.obj));
            } else {
                ThemeSplashActivity.openThumbActivityFrom(this.activity);
            }
            super.handleMessage(msg);
        }
    }
}
