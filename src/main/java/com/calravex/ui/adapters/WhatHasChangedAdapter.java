/*
 * Drives a RecyclerView list of a header row, one row per credit card and a footer row, on top of
 * HeaderFooterAdapter. The base class gets holders from getHeaderView, getItemView and
 * getFooterView, and onBindViewHolder routes each holder by its class to bindHeader, bindItem or
 * bindFooter. Card rows read the shared cards list at position - 1, so position 0 belongs to the
 * header. Taps from rows, tooltips, approval-odds buttons and ratings are forwarded to the
 * FullCCAdapterCallback. The showSeeMoreResults flag links the public show and hide methods to
 * bindFooter.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.DorbeRaTrends;
import com.calravex.sdk.model.PremiumUpsellTextFactorsModel;
import com.calravex.ui.items.footer.FooterViewClickListeners;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.ui.views.WhatsChangedView;
import com.calravex.util.FullCCAdapterCallback;
import com.calravex.util.HeaderFooterAdapter;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The adapter implements the tooltip, approval-odds and rating listeners itself, so each row can
 * pass this as its listener.
 */
public class WhatHasChangedAdapter extends HeaderFooterAdapter
        implements TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener, RatingsView.CreditCardListener {

    private final Context context;
    private final FullCCAdapterCallback callback;
    private final DorbeRaTrends dorbeRaTrends;
    private final WhatsChangedView.WhatsChangedCallback whatsChangedListener;
    private final TrackSeenOfferScreen trackSeenOfferScreen;
    private final FooterViewClickListeners footerClickListeners;
    private final Function1 whatsChangedFunction;

    /**
     * A raw list; bindItem casts each element to CreditCard, so an element of any other type fails
     * there.
     */
    private final List cards;
    private final PremiumUpsellTextFactorsModel premiumUpsellFactors;


    /**
     * Read by bindFooter; only showSeeMoreResults and hideSeeMoreResults change it.
     */
    private Boolean showSeeMoreResults = true;

    public WhatHasChangedAdapter(final Context context,
                                 final List cards,
                                 final DorbeRaTrends dorbeRaTrends,
                                 final FullCCAdapterCallback callback,
                                 final WhatsChangedView.WhatsChangedCallback whatsChangedListener,
                                 final TrackSeenOfferScreen trackSeenOfferScreen,
                                 final PremiumUpsellTextFactorsModel premiumUpsellFactors,
                                 Function1 function,
                                 final FooterViewClickListeners footerClickListeners) {
        super(cards, true, true);

        this.context = context;
        this.cards = cards;
        this.callback = callback;
        this.dorbeRaTrends = dorbeRaTrends;
        this.whatsChangedListener = whatsChangedListener;
        this.trackSeenOfferScreen = trackSeenOfferScreen;
        this.premiumUpsellFactors = premiumUpsellFactors;
        this.whatsChangedFunction=function;
        this.footerClickListeners = footerClickListeners;
    }

    /**
     * Starts the apply flow for the card, passing the literal 1 and nulls as they are. Does
     * nothing when no callback was given.
     */
    private void onApplyNowClicked(CreditCard creditCard, View v) {
        if (callback != null) {
            callback.onClickApply(creditCard, null, 1, null);
        }
    }

    private void onApprovalOddsClicked(CreditCard creditCard, View v) {
        callback.onApprovalOddsTapped(creditCard);
    }

    private void bindFooter(FooterViewHolder holder) {
        holder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.grey_background));
        holder.seeMoreResultsLayout.setVisibility(showSeeMoreResults ? View.VISIBLE: View.GONE);
        holder.seeMoreResultsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onSeeMoreTapped(null, null);
                }
            }
        });

        // The whole footer row hides when getItemCount() is 1 or less. With 2 or more it shows.
        holder.itemView.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);

        holder.footerView.setFooterViewClickListener(footerClickListeners);
    }

    /**
     * All header content except the function comes from adapter fields. onBindViewHolder passes
     * whatsChangedFunction as the function.
     */
    private void bindHeader(HeaderViewHolder holder, Function1 whatsChangedFunction) {
        holder.whatsChangedView.bind(dorbeRaTrends,
                false,
                null,
                premiumUpsellFactors, whatsChangedListener, whatsChangedFunction);
    }

    /**
     * The card is cards[position - 1], so adapter position 3 shows index 2 and is stamped with
     * adapter position 3 and offer position "3". Holders are recycled, so every view whose
     * visibility depends on the card is set in both branches.
     */
    private void bindItem(ItemViewHolder holder, int position) {
        final CreditCard card = (CreditCard) cards.get(position - 1);
        card.setAdapterPosition(position);
        card.setOfferPosition(String.valueOf(position));

        holder.averageCreditLimitLayout.setVisibility(View.GONE);

        UtilsKt.loadImage(holder.cardImage, card.getImageLink(), false);
        holder.cardNameTextView.setText(Html.fromHtml(card.getName()), TextView.BufferType.SPANNABLE);

        // The listener is reattached on each bind, so a visible button acts on this row's current
        // card.
        if (card.getHasApplyNow()) {
            holder.applyNowButton.setVisibility(View.VISIBLE);
            holder.applyNowButton.setOnClickListener(v -> onApplyNowClicked(card, v));
        } else {
            holder.applyNowButton.setVisibility(View.GONE);
        }

        // Only position 1, which is cards index 0, shows the advertiser disclosure, aligned left
        // with 16 dp converted to pixels on each side.
        if (position == 1) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.advertiserDisclosureView.getLayoutParams();
            layoutParams.gravity = Gravity.LEFT;
            layoutParams.leftMargin = UtilsKt.dpToPx(context, 16);
            layoutParams.rightMargin = UtilsKt.dpToPx(context, 16);
            holder.advertiserDisclosureView.configure(true, null);
            holder.advertiserDisclosureView.setVisibility(View.VISIBLE);
            holder.advertiserDisclosureView.setClickCallback(new AdvertiserDisclosureView.ClickCallback() {
                @Override
                public void onRemoveCard() {
                    if (callback != null) {
                        callback.onAdvertiserDisclosureTapped();
                    }
                }
            });
        } else {
            holder.advertiserDisclosureView.setVisibility(View.GONE);
        }

        if (card.hasRatesFeesLink()) {
            holder.seeRatesFeesTextView.setVisibility(View.VISIBLE);
            holder.seeRatesFeesTextView.setText(card.getTcText());
            holder.seeRatesFeesTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onClickSeeRatesFees(card);
                    }
                }
            });
        } else {
            // INVISIBLE rather than GONE, so the rates-and-fees slot still takes its space when
            // the card has no link.
            holder.seeRatesFeesTextView.setVisibility(View.INVISIBLE);
        }

        // Shows only when the card has odds and does not ask to hide them; the label and the
        // button toggle together.
        if (card.getApprovalOdds() != null && !card.getHideApprovalOdds()) {
            holder.approvalOddsText.setVisibility(View.VISIBLE);
            holder.approvalOddsButton.setVisibility(View.VISIBLE);
            holder.approvalOddsButton.bindApprovalOdds(card.getLocalizedApprovalOdds(), this);
        } else {
            holder.approvalOddsButton.setVisibility(View.GONE);
            holder.approvalOddsText.setVisibility(View.GONE);
        }

        // The label's listener is set whatever its visibility and passes the card. A tap on the
        // button arrives through onApprovalOddsTapped without a card.
        holder.approvalOddsText.setOnClickListener(v -> onApprovalOddsClicked(card, v));
        holder.reviewsTooltipView.setRatingClickCallbacks(this, this, card);
        holder.prefillTooltipView.setClickCallback(this);
        holder.ratingView.bindCreditCard(card, card.getReviewRating(), card.getTotalComments(), this);
        holder.reviewsTooltipView.setRatingAndCount(card.getReviewRating(), card.getTotalComments());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onCardSelection(card, null);
                }
            }
        });


        // Whatever the card, this list always hides the prequalified button and always shows learn
        // more.
        holder.getPrequalifiedButton.setVisibility(View.GONE);

        if (card.isCapOne()) {
            holder.prefillTooltipView.setVisibility(View.VISIBLE);
        } else {
            holder.prefillTooltipView.setVisibility(View.GONE);
        }

        holder.learnMoreButton.setVisibility(View.VISIBLE);


        // Rerun on every bind, because a reused holder shows a different card and so needs new
        // spoken text.
        setContentDescriptions(holder, card);

        if (trackSeenOfferScreen != null) {
            TrackingExtensionsKt.addTrackableView(trackSeenOfferScreen, holder.itemView, card);
        }
    }

    /**
     * Fills accessibility labels from string resources with the card name parsed from HTML and
     * values such as the predicted credit limit, localized approval odds or review rating as text.
     * Labels are set even on views hidden for this card.
     */
    private void setContentDescriptions(ItemViewHolder holder, CreditCard card) {
        Spanned spannedCardName = Html.fromHtml(card.getName());

        holder.averageCreditLimitTextView.setContentDescription(context.getString(R.string.desc_creditlimit, card.getPredictedCreditLimit(), spannedCardName));
        holder.averageCreditLimitTooltip.setContentDescription(context.getString(R.string.desc_creditlimit_tooltip, spannedCardName));

        holder.cardImage.setContentDescription(context.getString(R.string.desc_image, spannedCardName));

        holder.seeRatesFeesTextView.setContentDescription(context.getString(R.string.desc_ratesfees_tooltip, spannedCardName));
        holder.approvalOddsButton.setContentDescription(context.getString(R.string.desc_approvalodds, spannedCardName, card.getLocalizedApprovalOdds()));
        holder.reviewsTooltipView.setContentDescription(context.getString(R.string.desc_reviews_tooltip, spannedCardName));
        holder.ratingView.setContentDescription(context.getString(R.string.desc_rating, spannedCardName, String.valueOf(card.getReviewRating())));
        holder.applyNowButton.setContentDescription(context.getString(R.string.desc_applynow, spannedCardName));
        holder.getPrequalifiedButton.setContentDescription(context.getString(R.string.desc_seeifprequal, spannedCardName));
        holder.learnMoreButton.setContentDescription(context.getString(R.string.desc_offer_learnmore, spannedCardName));
    }

    /**
     * Rebinds only the last adapter position, which is expected to hold the footer. With
     * getItemCount() of 5, position 4 is refreshed.
     */
    public void hideSeeMoreResults() {
        showSeeMoreResults = false;
        notifyItemChanged(getItemCount()-1);
    }

    @Override
    public void onCreditCardSelected(CreditCard card) {
        if (callback != null) {
            callback.onRatingViewTapped(card, null);
        }
    }

    public void showSeeMoreResults() {
        showSeeMoreResults = true;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * The base class calls these three factories by row type. Each inflates without attaching to
     * parent, because RecyclerView adds the view itself.
     */
    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        return new FooterViewHolder(inflater.inflate(R.layout.bestcards_list_footer, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.list_header_whats_changed, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        return new ItemViewHolder(inflater.inflate(R.layout.list_item_creditcard_aoop, parent, false));
    }

    /**
     * An ApprovalOddsButton tap carries no card, so null is forwarded.
     */
    @Override
    public void onApprovalOddsTapped() {
        if (callback != null) {
            callback.onApprovalOddsTapped(null);
        }
    }

    /**
     * Dispatches on the holder's class, not the position. A holder of any other class is left
     * unbound.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            bindItem((ItemViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof HeaderViewHolder) {
            bindHeader(((HeaderViewHolder) holder), whatsChangedFunction);
        }
    }

    @Override
    public void onTooltipTapped(final int tag) {

        if (callback != null) {
            callback.onTooltipTapped(tag);
        }
    }

    /**
     * Each holder binds its annotated fields in its constructor, so its views are ready before
     * onBindViewHolder runs.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.whatsChangedView)
        public WhatsChangedView whatsChangedView;

        public HeaderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.averageCreditLimitLayout)
        public LinearLayout averageCreditLimitLayout;

        @BindView(R.id.averageCreditLimitTextView)
        public TextView averageCreditLimitTextView;

        @BindView(R.id.averageCreditLimitTooltip)
        public ImageView averageCreditLimitTooltip;

        @BindView(R.id.cardNameTextView)
        public TextView cardNameTextView;

        @BindView(R.id.cardImage)
        public ImageView cardImage;

        @BindView(R.id.applyNowButton)
        public Button applyNowButton;

        @BindView(R.id.approvalOddsText)
        public TextView approvalOddsText;

        @BindView(R.id.approvalOddsButton)
        public ApprovalOddsButton approvalOddsButton;

        @BindView(R.id.reviewsTooltipView)
        public TooltipView reviewsTooltipView;

        @BindView(R.id.ratingView)
        public RatingsView ratingView;

        @BindView(R.id.seeRatesFeesTextView)
        public TextView seeRatesFeesTextView;

        @BindView(R.id.learnMoreButton)
        public TextView learnMoreButton;

        @BindView(R.id.advertiserDisclosureView)
        public AdvertiserDisclosureView advertiserDisclosureView;

        @BindView(R.id.getPrequalifiedButton)
        public TextView getPrequalifiedButton;

        @BindView(R.id.prefillTooltipView)
        public TooltipView prefillTooltipView;

        @BindView(R.id.cardsConsideredLayout)
        public LinearLayout cardsConsideredLayout;

        @BindView(R.id.creditCardsConsideredTooltip)
        public ImageView creditCardsConsideredTooltip;


        public ItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Its fields have no public modifier, so only code in this package, such as its binding class,
     * can assign them.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.seeMoreResultsTextView)
        TextView seeMoreResultsTextView;

        @BindView(R.id.seeMoreResultsLayout)
        LinearLayout seeMoreResultsLayout;

        @BindView(R.id.footerView)
        FooterView footerView;

        public FooterViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
