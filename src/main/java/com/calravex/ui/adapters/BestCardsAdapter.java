/*
 * Feeds a RecyclerView list of credit card offers framed by a header row and a footer row. Header,
 * card and footer holders are created by getHeaderView, getItemView and getFooterView, and
 * onBindViewHolder sends each holder to the matching bind method by its class. Header content
 * depends on the fixed offerType, card rows map CreditCard entries through the
 * CardViewModelProvider, and the footer shows the see-more-results and disclaimer controls. Taps
 * from rows and embedded views reach the shared FullCCAdapterCallback, and showSeeMoreResults and
 * hideSeeMoreResults change the footer through the seeMoreVisible flag.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.ui.items.creditcards.CreditCardCompatViewHolder;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.FullCCAdapterCallback;
import com.calravex.util.HeaderFooterAdapter;
import com.calravex.util.extensions.LocatorsExtensionsKt;

import app.creditcard.CardViewModelProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Also receives tooltip, approval-odds and rating taps from embedded views and forwards each one
 * to the callback.
 */
public class BestCardsAdapter extends HeaderFooterAdapter implements TooltipView.TooltipTapListener,
        ApprovalOddsButton.ApprovalOddsTapListener, RatingsView.CreditCardListener {

    /**
     * Same list handed to the superclass; card rows index into it with an offset of one, because
     * one row comes before the cards.
     */
    private final List cards;
    private final Context context;
    /**
     * Chooses the header variant in bindHeader and is passed into the section tag of every card
     * row.
     */
    private final int offerType;
    private final FullCCAdapterCallback callback;
    private final CardViewModelProvider cardMapper;
    /**
     * Card tap and card action handlers are passed unchanged to every card row's bindCompat.
     */
    private final Function1 onCardTapped;
    private final Function2 onCardAction;

    /**
     * Boxed flag read by bindFooter; it starts true, so the see-more-results layout shows until
     * hideSeeMoreResults runs.
     */
    private Boolean seeMoreVisible = true;

    public BestCardsAdapter(
            Context context,
            CardViewModelProvider cardMapper,
            List cards,
            int offerType,
            FullCCAdapterCallback callback,
            Function1 onCardTapped,
            Function2 onCardAction
    ) {
        // The position arithmetic below assumes one row before the cards and the footer in the
        // last row.
        super(cards, true, true);
        this.context = context;
        this.cards = cards;
        this.offerType = offerType;
        this.callback = callback;
        this.cardMapper = cardMapper;
        this.onCardTapped = onCardTapped;
        this.onCardAction = onCardAction;
    }

    /**
     * Sets up the header row: a disclosure tap goes to the callback when one exists, then
     * offerType picks which header block is shown and what text it holds.
     */
    private void bindHeader(final HeaderViewHolder holder) {
        AdvertiserDisclosureView.ClickCallback clickCallback = () -> {
            if(callback != null) {
                callback.onAdvertiserDisclosureTapped();
            }
        };
        holder.advertiserDisclosureView.setClickCallback(clickCallback);
        // Defaults are set before the switch so each case changes only what differs: merchandising
        // block shown, suggested block hidden.
        holder.bestCardsMerchandisingLinearLayout.setVisibility(View.VISIBLE);
        holder.suggestedCardsLayout.setVisibility(View.GONE);

        String headerText = null;

        ClientConfigurationManager configMgr = ClientConfigurationManager.getInstance(context);

        switch (offerType) {
            // Case 0 swaps the two blocks and fills the suggested text from a disclaimer lookup
            // with a local string as fallback; headerText stays null, so the header title is
            // cleared.
            case 0:
                holder.bestCardsMerchandisingLinearLayout.setVisibility(View.GONE);
                holder.suggestedCardsLayout.setVisibility(View.VISIBLE);
                holder.suggestedCardsText.setText(ClientConfigurationManager.getInstance(context)
                        .getDisclaimer(42, context.getString(R.string.offer_suggested_headers_text)));
                break;
            // Example: offerType 4 reads offer content slot 1, falls back to the zero-percent
            // header string, and keeps the merchandising block visible with that text.
            case 3:
                headerText = configMgr.getCreditCardOfferContent(0, context.getString(R.string.bestcards_bt_header));
                break;
            case 4:
                headerText = configMgr.getCreditCardOfferContent(1, context.getString(R.string.bestcards_zeropercent_header));
                break;
            case 5:
                headerText = configMgr.getCreditCardOfferContent(2, context.getString(R.string.bestcards_rewards_header));
                break;
            // For any other offerType both blocks end up hidden, since the suggested block keeps
            // its default GONE, and the title is cleared.
            default:
                headerText = null;
                holder.bestCardsMerchandisingLinearLayout.setVisibility(View.GONE);
        }

        holder.bestcardsHeaderTextView.setText(headerText);
    }

    /**
     * Row position n shows cards[n - 1]; for example, position 1 binds the first card, records 1
     * as its module, offer and adapter position (the offer position as the string "1"), and tags
     * the view with section index 0. The CreditCard objects in the shared list are changed in
     * place.
     */
    private void bindCard(CreditCardCompatViewHolder holder, int position) {
        CreditCard creditCard = (CreditCard) this.cards.get(position - 1);
        creditCard.setOfferModulePosition(position);
        creditCard.setOfferPosition(String.valueOf(position));
        creditCard.setAdapterPosition(position);
        holder.bindCompat(
                cardMapper.buildItem(creditCard),
                null,
                creditCard,
                onCardTapped,
                onCardAction,
                callback,
                false
        );
        LocatorsExtensionsKt.setBestCardsXSectionTag(holder.itemView, offerType, position - 1);
    }

    /**
     * Runs again whenever the last row is notified, so it rereads seeMoreVisible each time; a tap
     * on the see-more layout calls onSeeMoreTapped with two nulls when a callback exists.
     */
    private void bindFooter(FooterViewHolder holder) {
        holder.seeMoreResultsLayout.setVisibility(seeMoreVisible ? View.VISIBLE : View.GONE);
        holder.seeMoreResultsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback != null) {
                    callback.onSeeMoreTapped(null, null);
                }
            }
        });

        // The disclaimer is shown only when the adapter reports more than one item.
        holder.transunionDisclaimerView.setVisibility(getItemCount() > 1 ? View.VISIBLE : View.GONE);
        TransunionDisclaimerView.DisclaimerClickListener clickListener =
                new TransunionDisclaimerView.DisclaimerClickListener() {
                    @Override
                    public void onDisclaimerTypeSelected(int productType) {
                        callback.onTransunionDisclaimerTapped(productType);
                    }
                };
        holder.transunionDisclaimerView.setClickCallback(clickListener);
    }

    /**
     * These listener methods forward view taps to the callback and do nothing when none was
     * supplied; the rating form passes null as its second argument and the approval-odds form
     * passes null as its only one.
     */
    @Override
    public void onTooltipTapped(int tooltipType) {
        if(callback != null) {
            callback.onTooltipTapped(tooltipType);
        }
    }

    @Override
    public void onCreditCardSelected(CreditCard card) {
        if(callback != null) {
            callback.onRatingViewTapped(card, null);
        }
    }

    @Override
    public void onApprovalOddsTapped() {
        if(callback != null) {
            callback.onApprovalOddsTapped(null);
        }
    }

    /**
     * Changing the flag alone would not redraw the footer; notifying the last position makes it
     * rebind through bindFooter. Both methods assume the footer is the final row.
     */
    public void showSeeMoreResults() {
        seeMoreVisible = true;
        notifyItemChanged(getItemCount() - 1);
    }

    public void hideSeeMoreResults() {
        seeMoreVisible = false;
        notifyItemChanged(getItemCount() - 1);
    }

    @Override
    protected RecyclerView.ViewHolder getItemView(LayoutInflater inflater, ViewGroup parent) {
        return new CreditCardCompatViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_credit_card_info,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CreditCardCompatViewHolder) {
            bindCard((CreditCardCompatViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooter((FooterViewHolder) holder);
        } else if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        }
    }

    @Override
    protected RecyclerView.ViewHolder getHeaderView(LayoutInflater inflater, ViewGroup parent) {
        // The header and footer holders bind their views through ButterKnife in their
        // constructors.
        return new HeaderViewHolder(inflater.inflate(R.layout.bestcards_list_header, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder getFooterView(LayoutInflater inflater, ViewGroup parent) {
        return new FooterViewHolder(inflater.inflate(R.layout.bestcards_list_footer, parent, false));
    }

    /**
     * Fields are package-visible so that the generated binding class can assign them by id.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bestcardsHeaderTextView)
        TextView bestcardsHeaderTextView;

        @BindView(R.id.advertiserDisclosureView)
        AdvertiserDisclosureView advertiserDisclosureView;

        @BindView(R.id.suggestedCardsLayout)
        LinearLayout suggestedCardsLayout;

        @BindView(R.id.suggestedCardsText)
        TextView suggestedCardsText;

        @BindView(R.id.bestCardsMerchandisingLinearLayout)
        LinearLayout bestCardsMerchandisingLinearLayout;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Footer holder whose views bindFooter uses to set see-more visibility, the tap handler and
     * the disclaimer.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.seeMoreResultsLayout)
        LinearLayout seeMoreResultsLayout;

        @BindView(R.id.seeMoreResultsTextView)
        TextView seeMoreResultsTextView;

        @BindView(R.id.transunionDisclaimerView)
        TransunionDisclaimerView transunionDisclaimerView;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
