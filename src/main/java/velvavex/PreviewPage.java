/*
 * An image page that fits the whole preview inside its bounds.
 */
package velvavex;

import android.content.Context;
import android.widget.ImageView;

import com.sun.lock.theme1481889326.R;

/**
 * One of the theme's two preview images, as a pager page.
 */
public class PreviewPage extends ImageView {
    public PreviewPage(Context context, int index) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        // Any index other than 0, for example 1 or 5, shows theme_preview_1.
        setImageResource(index == 0 ? R.drawable.theme_preview_0 : R.drawable.theme_preview_1);
    }

    public void release() {
        // Drops the drawable so the view no longer holds the image.
        setImageDrawable(null);
    }
}
