/*
 * A Scroller whose scroll durations are multiplied by a settable factor, which starts at 1.0.
 */
package velvavex;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class ScaledScroller extends Scroller {
    private double scrollFactor = 1.0d;

    public ScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setScrollDurationFactor(double scrollFactor) {
        this.scrollFactor = scrollFactor;
    }

    // Scales every scroll duration by the configured factor
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The product is truncated to an int; for example, a factor of 2.5 turns 250 ms into 625
        // ms, and 0.5 turns 201 ms into 100 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * this.scrollFactor));
    }
}
