/*
 * ViewPager whose private scroller is replaced by reflection with a ScaledScroller built on
 * ViewPager's own interpolator. This lets page scrolls be stretched or shortened by a duration
 * factor.
 */
package com.sytenia.velvavex.theme;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.animation.Interpolator;

import java.lang.reflect.Field;

import velvavex.ScaledScroller;

public class CustomViewPager extends ViewPager {

    /**
     * Stays null if the reflection in initScroller() fails; setScrollDurationFactor() would then
     * throw NullPointerException.
     */
    private ScaledScroller scroller = null;

    public CustomViewPager(Context context) {
        super(context);
        initScroller();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScroller();
    }

    public void setScrollDurationFactor(double scrollFactor) {
        scroller.setScrollDurationFactor(scrollFactor);
    }

    private void initScroller() {
        try {
            // Reads the private support-library fields mScroller and sInterpolator; any failure is
            // swallowed and the default scroller stays.
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Field sInterpolator = ViewPager.class.getDeclaredField("sInterpolator");
            sInterpolator.setAccessible(true);
            // sInterpolator is a static field, so it is read with get(null).
            scroller = new ScaledScroller(getContext(), (Interpolator) sInterpolator.get(null));
            mScroller.set(this, scroller);
        } catch (Exception e) {
        }
    }
}
