/*
 * Shows theme_preview_0 and sends taps to ThemeThumbZeroClickListener with this view and the
 * context.
 */
package velvavex;

import android.content.Context;

public class ThemeThumbPage extends PreviewPage {
    public ThemeThumbPage(Context context) {
        super(context, 0);
        setOnClickListener(new ThemeThumbZeroClickListener(this, context));
    }
}
