/*
 * A ProgressBar that always spins with no set progress and reads one integer, index, from the
 * layout, the theme's SpinKitViewStyle attribute or the SpinKitView style.
 */
package com.sytenia.mobilesafe.spinkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.sun.lock.theme1481889326.R;

/**
 * An indeterminate spinner; `index` comes from the SpinKitView styled attributes.
 */
public class SpinKitView extends ProgressBar {
    /**
     * Read once in the constructor and never updated; 0 when nothing sets SpinKitView_index.
     */
    protected int index;

    public SpinKitView(Context context) {
        this(context, null, R.attr.SpinKitViewStyle);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, R.style.SpinKitView);
    }

    public SpinKitView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SpinKitView, defStyleAttr, defStyleRes);
        index = a.getInt(R.styleable.SpinKitView_index, 0);
        a.recycle();
        // Set after super, so an indeterminate value from XML or the style cannot leave it off.
        setIndeterminate(true);
    }
}
