/*
 * Shows theme_preview_1 and sends taps to ThemeThumbOneClickListener with this view and the
 * context.
 */
package velvavex;

import android.content.Context;

public class ThemeThumbFragment extends PreviewPage {
    public ThemeThumbFragment(Context context) {
        super(context, 1);
        setOnClickListener(new ThemeThumbOneClickListener(this, context));
    }
}
