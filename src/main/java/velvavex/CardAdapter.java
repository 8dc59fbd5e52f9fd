package velvavex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sun.lock.theme1481889326.R;

/**
 * Adapter over the shared RecoConfig instance; the count and the items are read live on every
 * call.
 */
class CardAdapter extends abt {
    final CardListFragment owner;
    private final LayoutInflater inflater;

    public CardAdapter(CardListFragment cardListFragment, Context context) {
        this.owner = cardListFragment;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        return RecoConfig.getInstance().getItem(position).type;
    }

    @Override
    public act onCreateViewHolder(ViewGroup parent, int position) {
        // A value of 2 gets the ad card layout, and any other value gets the plain card layout.
        if (position == 2) {
            return new AdCardViewHolder(this.inflater.inflate(R.layout.ad_card_layout, parent, false));
        }
        return new CardViewHolder(this.inflater.inflate(R.layout.layout_card_view, parent, false));
    }

    @Override
    public void onBindViewHolder(act holder, int position) {
        RecoItem item = RecoConfig.getInstance().getItem(position);
        // Items other than type 2 load their image into a CardViewHolder; a holder of the other
        // kind is left unbound.
        if (item == null || item.type != 2) {
            if (holder instanceof CardViewHolder) {
                bbh.a(this.owner.getContext()).a(item.imageUrl).a(((CardViewHolder) holder).image);
            }
        } else if (holder instanceof AdCardViewHolder) {
            AdCardViewHolder adCardViewHolder = (AdCardViewHolder) holder;
            // A new ad view is created on every bind and joins adStub only once its ad loads.
            PickOfDayAdView.create(this.owner.getContext(), adCardViewHolder.adStub);
            bbh.a(this.owner.getContext()).a(item.imageUrl).a(adCardViewHolder.image);
        }
    }

    @Override
    public int getItemCount() {
        return RecoConfig.getInstance().getItemCount();
    }
}
