/*
 * Click handler that opens ThemeDetailActivity with the extra curr_idx set to 1 for the view it is
 * attached to.
 */
package velvavex;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sytenia.velvavex.theme.ThemeDetailActivity;

class ThemeDetailOneClickListener implements View.OnClickListener {
    final ThemeDetailFragment owner;
    final Context context;

    ThemeDetailOneClickListener(ThemeDetailFragment owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Any exception while starting the activity is swallowed, so the click then does nothing.
        try {
            context.startActivity(new Intent(context, ThemeDetailActivity.class).putExtra("curr_idx", 1));
        } catch (Exception e) {
        }
    }
}
