/*
 * Click handler that opens ThemeDetailActivity with the extra curr_idx set to 0 for the view it is
 * attached to.
 */
package velvavex;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sytenia.velvavex.theme.ThemeDetailActivity;

class ThemeDetailZeroClickListener implements View.OnClickListener {
    final ThemeDetailPage owner;
    final Context context;

    ThemeDetailZeroClickListener(ThemeDetailPage owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Any exception while starting the activity is swallowed, so the click then does nothing.
        try {
            context.startActivity(new Intent(context, ThemeDetailActivity.class).putExtra("curr_idx", 0));
        } catch (Exception e) {
        }
    }
}
