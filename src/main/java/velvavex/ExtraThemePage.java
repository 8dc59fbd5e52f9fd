/*
 * A vertical list whose items come from a CardAdapter that receives this view and the context.
 */
package velvavex;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * The detail screen's third page: the list of recommended themes.
 */
public class ExtraThemePage extends RecyclerView {
    public ExtraThemePage(Context context) {
        super(context);
        // The RecyclerView lays out no items until a layout manager is set.
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new CardAdapter(this, context));
    }
}
