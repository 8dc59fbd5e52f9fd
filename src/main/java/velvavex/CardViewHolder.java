/*
 * Holds the image of one plain recommendation card and makes the whole card clickable, with the
 * click resolved later from the holder's adapter position.
 */
package velvavex;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.sun.lock.theme1481889326.R;

public class CardViewHolder extends RecyclerView.ViewHolder {
    ImageView image;

    CardViewHolder(View convertView) {
        super(convertView);
        this.image = (ImageView) convertView.findViewById(R.id.image_view);
        convertView.setOnClickListener(new CardClickListener(this));
    }
}
