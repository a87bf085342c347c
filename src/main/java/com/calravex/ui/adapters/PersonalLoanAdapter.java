/*
 * Shows personal loan offers in a RecyclerView, with an optional marketplace footer and no header.
 * HeaderFooterAdapter asks this class for item and footer holders through getItemView and
 * getFooterView. onBindViewHolder then converts each PersonalLoan offer into a LoanOfferItem for
 * the offer holder. The three click callbacks are passed into every offer holder. The seen-offer
 * tracker, when present, records each bound offer view.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calravex.R;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.ui.items.loanoffer.LoanOfferItemExtensions;
import com.calravex.ui.items.loanoffer.PersonalLoanOfferViewHolder;
import com.calravex.util.DefaultPLAdapterCallback;
import com.calravex.util.HeaderFooterAdapter;
import com.calravex.util.extensions.SeenOfferModel;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Item positions index straight into offers, so the footer row, when shown, is the position just
 * past the last offer.
 */
public class PersonalLoanAdapter extends HeaderFooterAdapter{
    /**
     * The same list that is passed to the superclass. Every element is cast to both PersonalLoan
     * and SeenOfferModel during binding, so each offer must be both types.
     */
    private List offers;
    private final Context context;
    private final Function1 onApplyClick;
    private final Function1 onDetailsClick;
    private final Function1 onCompareClick;
    private final boolean footerEnabled;
    private final TrackSeenOfferScreen seenOfferTracker;
    public DefaultPLAdapterCallback callback;
    private final Boolean sentinelFlag = false;

    private int viewMode = 1;

    private String pendingTitle = null;
    private String pendingSubtitle = null;

    public abstract static class ItemViewHolder extends RecyclerView.ViewHolder {
        protected ItemViewHolder() {
            super(null);
        }
    }

    public static class FooterViewHolder2 extends RecyclerView.ViewHolder {
        public FooterViewHolder2(View itemView) { super(itemView); }
    }

    public PersonalLoanAdapter(Context context,
                               List items,
                               Boolean sentinelArgument,
                               boolean footerEnabled,
                               DefaultPLAdapterCallback callback,
                               TrackSeenOfferScreen seenOfferTracker,
                               Function1 onApplyClick,
                               Function1 onDetailsClick,
                               Function1 onCompareClick) {
        super(items, false, footerEnabled);
        new ArrayList<>();
        this.offers = items;
        this.context = context;
        this.callback = callback;
        this.footerEnabled = footerEnabled;
        this.seenOfferTracker = seenOfferTracker;
        this.onApplyClick = onApplyClick;
        this.onDetailsClick = onDetailsClick;
        this.onCompareClick = onCompareClick;
    }


    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return null;
    }

    /**
     * Returns a footer holder only when footerEnabled is set; otherwise it returns null.
     */
    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        if (footerEnabled) {
            View footerView = inflater.inflate(R.layout.layout_pl_marketplace_footer, parent, false);
            return new FooterViewHolder2(footerView);
        }
        return null;
    }

    /**
     * mWithFooter is inherited from HeaderFooterAdapter. Example: 3 offers with the footer on give
     * 4 rows. A null list gives 0 rows, or 1 with the footer.
     */
    @Override
    public int getItemCount() {
        int count = (offers != null) ? offers.size() : 0;
        return mWithFooter ? (count + 1) : count;
    }

    /**
     * Every item row gets its own PersonalLoanOfferViewHolder wired to the apply, details and
     * compare callbacks given to the constructor.
     */
    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        return new PersonalLoanOfferViewHolder(parent, onApplyClick, onDetailsClick, onCompareClick);
    }

    /**
     * Only offer holders are bound here. The footer holder is a different type, so its position
     * never reaches offers.get, which would otherwise go one past the end of the list.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int index) {
        if (holder instanceof PersonalLoanOfferViewHolder vh) {
            // The offer is converted together with the "Offers - Personal Loan" screen label and
            // its position, and that position is also passed to the holder.
            vh.onBindInternal(LoanOfferItemExtensions.toLoanOfferItem((PersonalLoan) offers.get(index), context,
                    "Offers - Personal Loan", index), index);

            // When a tracker is set, the row's view is registered with its offer so the offer can
            // be reported as seen.
            if (seenOfferTracker != null) {
                TrackingExtensionsKt.addTrackableView(seenOfferTracker, vh.itemView, (SeenOfferModel) offers.get(index));
            }
        }
    }

}
