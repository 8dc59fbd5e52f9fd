/*
 * Starts the button's shimmer animator when it exists and is idle.
 */
package velvavex;

import android.animation.ValueAnimator;

import com.sytenia.mobilesafe.ui.common.btn.ShimmerBtn1;

public class ShimmerRunnable implements Runnable {
    final ShimmerBtn1 button;

    public ShimmerRunnable(ShimmerBtn1 button) {
        this.button = button;
    }

    @Override
    public void run() {
        ValueAnimator animator = ShimmerBtn1.getAnimator(button);
        // A null animator does nothing, and a running one is not restarted mid-sweep.
        if (animator != null && !animator.isRunning()) {
            animator.start();
        }
    }
}
