/*
 * Clips all drawing to a rounded rectangle of the view's current size. A radius of 0 gives square
 * corners. horizontalPadding holds 16 dp in pixels for subclasses.
 */
package velvavex;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A button whose drawing, the subclass's included, is clipped to rounded corners.
 */
public class RoundButton extends Button {
    protected int horizontalPadding;
    /**
     * Reused and reset on each draw, so no path is allocated per frame.
     */
    private final Path clipPath = new Path();
    /**
     * 0 until setRoundRadius is called.
     */
    private float roundRadius;

    public RoundButton(Context context) {
        super(context);
        horizontalPadding = DensityUtils.dpToPx(context, 16);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalPadding = DensityUtils.dpToPx(context, 16);
    }

    public void setRoundRadius(float radius) {
        roundRadius = radius;
        invalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        clipPath.reset();
        // Rebuilt on each draw so it follows size changes: a 200×48 button with radius 24 becomes
        // a pill.
        clipPath.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), roundRadius, roundRadius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.draw(canvas);
        // Restoring to the saved count removes the clip, so it does not leak into later drawing on
        // the same canvas.
        canvas.restoreToCount(save);
    }
}
