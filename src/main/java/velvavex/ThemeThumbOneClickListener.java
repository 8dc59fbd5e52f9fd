/*
 * Click handler that opens ThemeThumbActivity with the extra curr_idx set to 1 for the view it is
 * attached to.
 */
package velvavex;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sytenia.velvavex.theme.ThemeThumbActivity;

class ThemeThumbOneClickListener implements View.OnClickListener {
    final ThemeThumbFragment owner;
    final Context context;

    ThemeThumbOneClickListener(ThemeThumbFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Any exception while starting the activity is swallowed, so the click then does nothing.
        try {
            context.startActivity(new Intent(context, ThemeThumbActivity.class).putExtra("curr_idx", 1));
        } catch (Exception e) {
        }

    }
}
