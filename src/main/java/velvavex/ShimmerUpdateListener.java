/*
 * On each animation frame, moves the shimmer offset and redraws the button.
 */
package velvavex;

import android.animation.ValueAnimator;

import com.sytenia.mobilesafe.ui.common.btn.ShimmerBtn1;

public class ShimmerUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final ShimmerBtn1 button;

    public ShimmerUpdateListener(ShimmerBtn1 button) {
        this.button = button;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Sweeps the mask across the screen width as the animation runs from 0 to 1.
        ShimmerBtn1.setOffset(button, animation.getAnimatedFraction() * ShimmerBtn1.getScreenWidth(button));
        // Without invalidate, the new offset would not show; halfway through on a 1080-pixel-wide
        // screen, the offset is 540.
        button.invalidate();
    }
}
