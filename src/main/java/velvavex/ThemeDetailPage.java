/*
 * Shows theme_preview_0 and sends taps to ThemeDetailZeroClickListener with this view and the
 * context.
 */
package velvavex;

import android.content.Context;

public class ThemeDetailPage extends PreviewPage {
    public ThemeDetailPage(Context context) {
        super(context, 0);
        setOnClickListener(new ThemeDetailZeroClickListener(this, context));
    }
}
