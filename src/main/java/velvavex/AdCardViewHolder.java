/*
 * Holds the views of one ad card row: the image view shows the card picture, and the relative
 * layout is the stub that a native ad view is added into.
 */
package velvavex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sun.lock.theme1481889326.R;

public class AdCardViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    RelativeLayout adStub;

    AdCardViewHolder(View convertView) {
        super(convertView);
        this.image = (ImageView) convertView.findViewById(R.id.image_view);
        this.adStub = (RelativeLayout) convertView.findViewById(R.id.ad_stub);
    }
}
