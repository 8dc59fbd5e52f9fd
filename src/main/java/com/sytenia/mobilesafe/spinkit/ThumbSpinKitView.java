/*
 * Spinner view that, once attached, moves itself inside its RelativeLayout parent by a left and
 * top margin picked from two fixed dp tables with the inherited index field. The constructors only
 * forward to the parent view with this project's style attribute and style resource.
 */
package com.sytenia.mobilesafe.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.sytenia.velvavex.theme.ThemeApplication;
import com.sun.lock.theme1481889326.R;

import velvavex.DensityUtils;

public class ThumbSpinKitView extends SpinKitView {
    /**
     * Top margins in dp, paired by position with leftOffsets; index modulo 3 picks the pair.
     */
    private static final int topOffsets[] = new int[] {
            30, 50, 70
    };
    private static final int leftOffsets[] = new int[] {
            60, 100, 120
    };

    public ThumbSpinKitView(final Context context) {
        super(context);
    }

    public ThumbSpinKitView(final Context context, final AttributeSet attrs) {
        super(context, attrs, R.attr.SpinKitViewStyle);
    }

    public ThumbSpinKitView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr, R.style.SpinKitView);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The parent must supply RelativeLayout.LayoutParams or this cast throws
        // ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
        // Example: index 4 gives 4 % 3 = 1, so left 100 dp and top 50 dp, converted to pixels with
        // the application context; right and bottom margins are zero.
        params.setMargins(DensityUtils.dpToPx(ThemeApplication.getAppContext(), leftOffsets[index % leftOffsets.length]),
                DensityUtils.dpToPx(ThemeApplication.getAppContext(), topOffsets[index % topOffsets.length]), 0, 0);
        // Setting the params again requests a layout, so the new margins take effect.
        setLayoutParams(params);
    }
}
