/*
 * Fills a RecyclerView with the credit card marketplace: a header with an advertiser disclosure
 * and partner-offers title, one row per CreditCard, and a footer with disclaimers. getHeaderView,
 * getItemView and getFooterView inflate the three row layouts, and onBindViewHolder dispatches
 * each holder by type to its bind method. Card rows read the creditCards list at position - 1,
 * stamp each card with its row position, report a view-offer event to the hosting BaseActivity and
 * register the row with offerTracker. Taps are relayed to the optional FullCCAdapterCallback and
 * are dropped when it is null.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo;
import com.calravex.ui.credit.offers.creditcards.CreditCardViewModelFactory;
import com.calravex.ui.items.creditcards.CreditCardCompatViewHolder;
import com.calravex.ui.items.creditcards.CreditCardDetailInfo;
import com.calravex.ui.items.creditcards.CreditCardInfoMode;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.CreditCardWideClickApplyView;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.FullCCAdapterCallback;
import com.calravex.util.HeaderFooterAdapter;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.LocatorsExtensionsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

import kotlin.Unit;

/**
 * Also acts as tooltip, approval-odds and rating listener; each of those methods only relays to
 * callback when one was supplied.
 */
public class MarketplaceAdapter extends HeaderFooterAdapter<CreditCard> implements TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener, RatingsView.CreditCardListener {

    private Context context;
    /**
     * The list given to the constructor, also handed to the superclass; bind methods read it
     * directly and overwrite the cards' position fields on every bind.
     */
    private List<CreditCard> creditCards;
    private Function2<CreditCardDetailInfo, CreditCard, Unit> applyClickListener;
    private Function1<TooltipInfo, Unit> tooltipListener;
    private CreditCardInfoMode infoMode;
    private FullCCAdapterCallback callback;
    private String disclaimersText;
    /**
     * Receives the container view of every bound card row together with its card through
     * addTrackableView.
     */
    TrackSeenOfferScreen offerTracker;
    private final CreditCardViewModelFactory cardViewModelFactory;
    /**
     * Passed with each row's zero-based card index to setCCMarketplaceTag.
     */
    private int marketplaceTag;

    public MarketplaceAdapter(final Context context, final List<CreditCard> data, int marketplaceTag, @Nullable final String disclaimersText, @NonNull final CreditCardInfoMode infoMode,
                              @NonNull final Function2<CreditCardDetailInfo, CreditCard, Unit> applyClickListener,
                              @NonNull final Function1<TooltipInfo, Unit> tootipListener, @NonNull final CreditCardViewModelFactory cardViewModelFactory,
                              final FullCCAdapterCallback callback, final TrackSeenOfferScreen offerTracker) {
        super(data, true, true);
        this.context = context;
        this.creditCards = data;
        this.marketplaceTag = marketplaceTag;
        this.disclaimersText = disclaimersText;
        this.infoMode = infoMode;
        this.applyClickListener = applyClickListener;
        this.tooltipListener = tootipListener;
        this.callback = callback;
        this.offerTracker = offerTracker;
        this.cardViewModelFactory = cardViewModelFactory;
    }

    /**
     * totalCards is whatever int the footer's transunionDisclaimerView hands to the click callback
     * set in bindFooter.
     */
    private void notifyTransunionDisclaimerTapped(final int totalCards) {
        if (callback != null) {
            callback.onTransunionDisclaimerTapped(totalCards);
        }
    }

    private void notifyAdvertiserDisclosureTapped() {
        if (callback != null) {
            callback.onAdvertiserDisclosureTapped();
        }
    }

    /**
     * Requires context to be a BaseActivity, because the view-offer event goes through a cast that
     * throws otherwise.
     */
    private void bindCreditCardItem(@NonNull final CreditCardCompatViewHolder holder, final int position) {
        // Row positions are shifted by one relative to the list: position 3 reads
        // creditCards.get(2), sets offer position "3" and tags the row with index 2.
        CreditCard creditCard = creditCards.get(position - 1);
        // Rewritten on every bind, so a card's stored positions reflect the last row it was bound
        // to.
        creditCard.setOfferModulePosition(position);
        creditCard.setOfferPosition(String.valueOf(position));
        creditCard.setAdapterPosition(position);
        ((BaseActivity) context).trackViewOffer(creditCard, null, creditCard.getOfferPosition(), UtilsKt.getScrollDownFlag(Screen.CC_MKTP), UtilsKt.getScrollDownBottomFlag(Screen.CC_MKTP));
        holder.bind(cardViewModelFactory.create(creditCard), null, creditCard, tooltipListener, applyClickListener, callback, false);
        // Uses the zero-based list index, unlike the one-based positions stored on the card.
        LocatorsExtensionsKt.setCCMarketplaceTag(holder.itemView, marketplaceTag, position - 1);
        // Registers the row's containerLayout, not the whole itemView, with offerTracker.
        TrackingExtensionsKt.addTrackableView(offerTracker, holder.itemView.findViewById(R.id.containerLayout), creditCard);

    }

    private void bindFooter(@NonNull final FooterViewHolder holder) {
        // The disclaimer shows only when the item count exceeds 2: a count of 3 shows it, 2 hides
        // it.
        holder.transunionDisclaimerView.setVisibility(getItemCount() > 2 ? View.VISIBLE : View.GONE);
        holder.transunionDisclaimerView.setClickCallback(this::notifyTransunionDisclaimerTapped);
        holder.disclaimersView.setText(disclaimersText);
        // A null disclaimersText hides the view entirely instead of leaving an empty gap.
        holder.disclaimersView.setVisibility(disclaimersText != null ? View.VISIBLE : View.GONE);
    }

    private void bindHeader(@NonNull final HeaderViewHolder holder) {
        holder.advertiserDisclosureView.setClickCallback(this::notifyAdvertiserDisclosureTapped);
        // Header text comes from ClientConfigurationManager, called with the localized
        // browse_offers_from_partners_header string, and is re-read on every header bind.
        String headerText = ClientConfigurationManager.getInstance(context).getCreditCardOfferContent(3, context.getString(R.string.browse_offers_from_partners_header));
        holder.browserOffersFromPartnersTextView.setText(headerText);
    }

    /**
     * Follows the same position and tracking steps as bindCreditCardItem, but binds through
     * CreditCardWideClickApplyView in infoMode.
     */
    private void bindLegacyCreditCardItem(@NonNull final MarketplaceAdapter.LegacyCreditCardItemViewHolder holder, int position) {
        CreditCard creditCard = creditCards.get(position - 1);
        creditCard.setOfferModulePosition(position);
        creditCard.setOfferPosition(String.valueOf(position));
        creditCard.setAdapterPosition(position);
        ((BaseActivity) context).trackViewOffer(creditCard, null, creditCard.getOfferPosition(), UtilsKt.getScrollDownFlag(Screen.CC_MKTP), UtilsKt.getScrollDownBottomFlag(Screen.CC_MKTP));
        CreditCardWideClickApplyView creditCardWideClickApplyView = holder.creditCardWideClickApplyView;
        creditCardWideClickApplyView.bind(creditCard, null, callback, true, infoMode, applyClickListener);
        // Reset on each bind because recycled rows can keep the expanded or visible state of a
        // previously shown card.
        creditCardWideClickApplyView.setExploreOtherOptionsVisibility(View.GONE);
        creditCardWideClickApplyView.setExpanded(false);
        LocatorsExtensionsKt.setCCMarketplaceTag(holder.itemView, marketplaceTag,  position - 1);
        TrackingExtensionsKt.addTrackableView(offerTracker, holder.creditCardWideClickApplyView.getContainerLayout(), creditCard);
    }

    @Override
    public void onCreditCardSelected(CreditCard creditCard) {
        if (callback != null) {
            callback.onRatingViewTapped(creditCard, null);
        }
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(final LayoutInflater inflater, final ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_marketplace_footer, parent, false);
        return new FooterViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(final LayoutInflater inflater, final ViewGroup parent) {
        View view = inflater.inflate(R.layout.marketplace_list_header, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(final LayoutInflater inflater, final ViewGroup parent) {
        // Every card row is inflated from item_credit_card_info as a CreditCardCompatViewHolder.
        View view = inflater.inflate(R.layout.item_credit_card_info, parent, false);
        return new CreditCardCompatViewHolder(view);
    }

    @Override
    public void onApprovalOddsTapped() {
        if (callback != null) {
            // No argument is available here, so null is passed on.
            callback.onApprovalOddsTapped(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // spacing_s in pixels, used only for legacy rows' margins.
        final int padding = context.getResources().getDimensionPixelSize(R.dimen.spacing_s);
        if (holder instanceof MarketplaceAdapter.LegacyCreditCardItemViewHolder) {
            ViewGroup.MarginLayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Sides and bottom always get padding, but the top only at position 0, so stacked rows
            // are separated by one bottom margin rather than two.
            params.setMargins(padding, position == 0 ? padding : 0, padding, padding);
            // Fresh params replace whatever the recycled view had, so margins never carry over
            // from an earlier position.
            holder.itemView.setLayoutParams(params);
            bindLegacyCreditCardItem((MarketplaceAdapter.LegacyCreditCardItemViewHolder)holder, position);
        } else if (holder instanceof CreditCardCompatViewHolder) {
            bindCreditCardItem((CreditCardCompatViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        }
    }

    @Override
    public void onTooltipTapped(int position) {
        if (callback != null) {
            callback.onTooltipTapped(position);
        }
    }

    /**
     * Its only field is filled and later cleared by
     * MarketplaceAdapter$LegacyCreditCardItemViewHolder_ViewBinding.
     */
    public static class LegacyCreditCardItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.creditCardWideClickApplyView)
        public CreditCardWideClickApplyView creditCardWideClickApplyView;

        protected LegacyCreditCardItemViewHolder() {
            super(null);
        }
    }

    /**
     * ButterKnife.bind runs in the constructor, so both views are set before bindHeader uses them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.advertiserDisclosureView)
        AdvertiserDisclosureView advertiserDisclosureView;
        @BindView(R.id.browserOffersFromPartnersTextView)
        TextView browserOffersFromPartnersTextView;

        public HeaderViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields are bound in the constructor, so bindFooter can use them on the first bind.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.disclaimers)
        TextView disclaimersView;
        @BindView(R.id.transunionDisclaimerView)
        TransunionDisclaimerView transunionDisclaimerView;

        public FooterViewHolder(@NonNull final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
