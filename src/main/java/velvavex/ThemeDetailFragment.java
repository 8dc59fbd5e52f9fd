/*
 * Shows theme_preview_1 and sends taps to ThemeDetailOneClickListener with this view and the
 * context.
 */
package velvavex;

import android.content.Context;

public class ThemeDetailFragment extends PreviewPage {
    public ThemeDetailFragment(Context context) {
        super(context, 1);
        setOnClickListener(new ThemeDetailOneClickListener(this, context));
    }
}
