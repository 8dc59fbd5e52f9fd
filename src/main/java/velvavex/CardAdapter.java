/*
 * Feeds a RecyclerView from the shared RecoConfig item list: the item type picks the layout, and
 * binding loads the item image with Picasso. Type 2 items become ad cards whose stub gets a new
 * native ad view, while every other type uses the plain clickable card. Position, count and type
 * all read the singleton, so the list must not change without the adapter being notified.
 */
package velvavex;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.sun.lock.theme1481889326.R;

class CardAdapter extends RecyclerView.Adapter {
    final ExtraThemePage owner;
    private final LayoutInflater inflater;

    public CardAdapter(ExtraThemePage owner, Context context) {
        this.owner = owner;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return RecoConfig.getInstance().getItem(position).type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only type 2 maps to the ad layout; any other value, including an unknown one, gets the
        // plain card.
        if (viewType == 2) {
            return new AdCardViewHolder(this.inflater.inflate(R.layout.ad_card_layout, parent, false));
        }
        return new CardViewHolder(this.inflater.inflate(R.layout.layout_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecoItem item = RecoConfig.getInstance().getItem(position);
        // A null item still binds a plain card with a null image source. A holder whose class does
        // not match the item type is left as is.
        if (item == null || item.type != 2) {
            if (holder instanceof CardViewHolder) {
                Picasso.with(this.owner.getContext()).load(item == null ? null : item.imageUrl).into(((CardViewHolder) holder).image);
            }
        } else if (holder instanceof AdCardViewHolder) {
            AdCardViewHolder adCardViewHolder = (AdCardViewHolder) holder;
            // Each bind creates a fresh ad view that adds itself to the stub only after its ad
            // loads.
            PickOfDayAdView.create(this.owner.getContext(), adCardViewHolder.adStub);
            Picasso.with(this.owner.getContext()).load(item.imageUrl).into(adCardViewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return RecoConfig.getInstance().getItemCount();
    }
}
