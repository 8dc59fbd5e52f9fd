/*
 * Rounded button with a sweep effect: a mask bitmap is drawn over the button, shifted sideways by
 * an offset field that only setOffset() changes. initView() sets the background, text colors,
 * corner radius, mask and an endlessly restarting 2500 ms animator. startShimmer() starts that
 * animator and posts a ShimmerRunnable after 2500 ms. onDraw() places the mask, and
 * onDetachedFromWindow() tears the animator down. The static accessors let helper classes such as
 * ShimmerUpdateListener and ShimmerRunnable set the offset and read the screen width and animator.
 */
package com.sytenia.mobilesafe.ui.common.btn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;

import com.sytenia.velvavex.theme.ThemeApplication;
import com.sun.lock.theme1481889326.R;

import velvavex.RoundButton;
import velvavex.ShimmerUpdateListener;
import velvavex.ShimmerRunnable;
import velvavex.DensityUtils;
import velvavex.ScreenUtils;

public class ShimmerBtn1 extends RoundButton {

    /**
     * Static, so the color list and radius are loaded once and shared by every instance in the
     * process.
     */
    private static ColorStateList textColors;
    /**
     * Zero means not yet computed; it is set once to 4 dp in pixels.
     */
    private static float roundRadius;

    /**
     * Pixel x position of the mask's right edge when drawn.
     */
    private float offset;
    private Matrix matrix = new Matrix();
    private Paint paint;
    private Bitmap maskBitmap;
    private ValueAnimator animator;
    private int maskWidth;
    private int screenWidth;

    public static void setOffset(ShimmerBtn1 btn, float offset) {
        btn.offset = offset;
    }

    public static int getScreenWidth(ShimmerBtn1 btn) {
        return btn.screenWidth;
    }

    public static ValueAnimator getAnimator(ShimmerBtn1 btn) {
        return btn.animator;
    }

    public ShimmerBtn1(Context context) {
        super(context);
        initView();
    }

    public ShimmerBtn1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        setBackgroundResource(R.drawable.common_btn_1_normal);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);

        if (textColors == null) {
            textColors = getResources().getColorStateList(R.drawable.common_btn_1_txt_color);
        }

        setTextColor(textColors);

        if (roundRadius == 0)
            roundRadius = DensityUtils.dpToPx(getContext(), 4);
        setRoundRadius(roundRadius);

        paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        screenWidth = ScreenUtils.getScreenWidth(ThemeApplication.getAppContext());
        // The cast requires the mask resource to be a bitmap drawable.
        maskBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.slide_indication_mask)).getBitmap();

        try {
            // Rescales the mask to 45 dp tall while keeping its width; if this throws, the
            // unscaled bitmap is kept.
            maskBitmap = Bitmap.createScaledBitmap(maskBitmap, maskBitmap.getWidth(),
                    DensityUtils.dpToPx(getContext(), 45), true);
        } catch (Exception ignore) {
        }
        // Read after the optional rescale; the width is the same either way.
        maskWidth = maskBitmap.getWidth();

        // Runs from 0 to 1 forever, restarting every 2500 ms, and each frame goes to a listener
        // that holds this button.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setDuration(2500);
        animator.addUpdateListener(new ShimmerUpdateListener(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Once nulled here the animator is never rebuilt, so later startShimmer() calls skip
        // starting it and only post the runnable.
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            if (animator.isRunning())
                animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    public void startShimmer() {
        // The isStarted() check stops repeat calls from restarting a running sweep, but the
        // runnable is posted on every call.
        if (animator != null && !animator.isStarted())
            animator.start();
        postDelayed(new ShimmerRunnable(this), 2500L);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Puts the mask's right edge at offset; with offset 0 the mask lies wholly left of the
        // button.
        matrix.setTranslate(offset - maskWidth, 0);
        canvas.drawBitmap(maskBitmap, matrix, paint);
    }
}
