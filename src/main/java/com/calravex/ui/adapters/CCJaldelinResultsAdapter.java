/*
 * Builds a RecyclerView list of credit card offers in one of two modes set by jaldelinEnabled. In
 * jaldelin mode, jaldelinCards rows come first with the jaldelin layout, followed by creditCards
 * rows. Otherwise creditCards rows are followed by otherCards rows, all with the
 * list_item_jaldelin_othercard layout. A footer row holding the disclaimer view is always last.
 * getItemCount and getItemViewType derive the row layout from the list sizes, and
 * onCreateViewHolder picks a holder by type. onBindViewHolder fills the holder, stores offer
 * positions on the card objects and forwards taps to the callback.
 */
package com.calravex.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.CalraVexActivity;
import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.JaldelinCreditCard;
import com.calravex.ui.views.ApprovalOddsButton;
import com.calravex.ui.views.RatingsView;
import com.calravex.ui.views.TooltipView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.calravex.util.CCJaldelinResultsAdapterCallback;
import com.calravex.util.DialogUtils;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.StringExtensionsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;

import java.util.List;

import kotlin.Unit;

/**
 * Also acts as the tap listener for tooltip, approval-odds and ratings views. Each such tap is
 * forwarded to callback only when callback is non-null.
 */
public class CCJaldelinResultsAdapter extends RecyclerView.Adapter
        implements TooltipView.TooltipTapListener, ApprovalOddsButton.ApprovalOddsTapListener, RatingsView.CreditCardListener {

    /**
     * TYPE_CREDIT_CARD rows are inflated as JaldelinCardViewHolder and TYPE_PRE_QUAL_CREDIT_CARD
     * rows as CreditCardViewHolder. onBindViewHolder dispatches on the holder class, so keep these
     * pairings in line with onCreateViewHolder.
     */
    private static final int TYPE_CREDIT_CARD = 1;
    private static final int TYPE_PRE_QUAL_CREDIT_CARD = 2;
    /**
     * The footer type is returned only for the last row, and that check runs before any card type
     * is chosen.
     */
    private static final int TYPE_FOOTER = 3;

    /**
     * Used for strings, colors and dialogs, and cast to CalraVexActivity when a jaldelin row is
     * bound.
     */
    private Context context;
    /**
     * The apply, tooltip, approval-odds and rating forwards check this for null before calling it.
     */
    private CCJaldelinResultsAdapterCallback callback;

    /**
     * Raw lists whose elements are cast to CreditCard or JaldelinCreditCard when read. A wrong
     * element type therefore fails only at bind time, with a ClassCastException.
     */
    private List creditCards;
    private List otherCards;
    private List jaldelinCards;

    /**
     * Selects the mode for every row mapping. Only the constructors assign it, so the mode never
     * changes after construction.
     */
    private Boolean jaldelinEnabled;
    /**
     * Passed to addTrackableView together with each jaldelin row's item view and card.
     */
    private TrackSeenOfferScreen trackSeenOfferScreen;

    /**
     * Non-jaldelin mode: creditCards rows, then otherCards rows. jaldelinCards stays null and counts
     * as 0.
     */
    public CCJaldelinResultsAdapter(Context context,
            List creditCards,
            List otherCards,
            CCJaldelinResultsAdapterCallback callback,
            TrackSeenOfferScreen trackSeenOfferScreen) {
        this.context = context;
        this.creditCards = creditCards;
        this.otherCards = otherCards;
        this.jaldelinEnabled = false;
        this.callback = callback;
        this.trackSeenOfferScreen = trackSeenOfferScreen;
    }

    /**
     * Jaldelin mode when jaldelinEnabled is true: jaldelinCards rows first, then creditCards rows.
     * otherCards stays null and is never read in that mode.
     */
    public CCJaldelinResultsAdapter(Context context,
            List creditCards,
            List jaldelinCards,
            Boolean jaldelinEnabled,
            CCJaldelinResultsAdapterCallback callback,
            TrackSeenOfferScreen trackSeenOfferScreen) {
        this.context = context;
        this.creditCards = creditCards;
        this.jaldelinCards = jaldelinCards;
        this.jaldelinEnabled = jaldelinEnabled;
        this.callback = callback;
        this.trackSeenOfferScreen = trackSeenOfferScreen;
    }

    /**
     * Each count treats a null list as empty, so the row arithmetic works even when a list was
     * never supplied.
     */
    private int countCreditCards() {
        return creditCards == null ? 0 : creditCards.size();
    }

    private int countOtherCards() {
        return otherCards == null ? 0 : otherCards.size();
    }

    private int countJaldelinCards() {
        return jaldelinCards == null ? 0 : jaldelinCards.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The footer check must come first. In jaldelin mode the last row's position is at least
        // the jaldelin count, so without this check it would be typed as a credit card row.
        if (isPositionFooter(position)) {
            return TYPE_FOOTER;
        } else {
            //jaldelin items exist
            if (jaldelinEnabled) {
                // Rows below the jaldelin count use the jaldelin layout. With 2 jaldelin cards, rows
                // 0 to 1 are jaldelin and rows from 2 up are credit cards.
                if (position >= countJaldelinCards()) {

                    return TYPE_PRE_QUAL_CREDIT_CARD;
                }
                return TYPE_CREDIT_CARD;
            } else {

                // With jaldelin off, every non-footer row from both lists uses
                // CreditCardViewHolder.
                return TYPE_PRE_QUAL_CREDIT_CARD;
            }
        }
    }

    /**
     * The footer is the row at getItemCount() - 1. With 2 jaldelin cards and 3 credit cards, that
     * is row 5.
     */
    private boolean isPositionFooter(int position) {
        return position == getItemCount() - 1;
    }

    /**
     * Maps an adapter row to a list index and stores a 1-based offer position. With jaldelin on and
     * 2 jaldelin cards, row 3 reads creditCards[1] and sets offer position "2".
     */
    private CreditCard getCreditCard(int position) {
        if (jaldelinEnabled) {
            // Subtracting the jaldelin count turns the row into a creditCards index.
            // getItemViewType sends only rows at or beyond that count here.
            CreditCard card = (CreditCard) creditCards.get(position - countJaldelinCards());
            card.setOfferPosition(String.valueOf(position - countJaldelinCards() + 1));
            return card;
        } else {
            // Rows below the creditCards count read creditCards directly, and later rows index
            // otherCards from zero. With 3 credit cards, row 4 reads otherCards[1] and gets offer
            // position "5".
            CreditCard card = (position < countCreditCards())
                    ? (CreditCard) creditCards.get(position)
                    : (CreditCard) otherCards.get(position - countCreditCards());
            card.setOfferPosition(String.valueOf(position + 1));
            return card;
        }
    }

    /**
     * Jaldelin rows start at row 0, so the row equals the list index.
     */
    private JaldelinCreditCard getJaldelinCard(int position) {
        JaldelinCreditCard card = (JaldelinCreditCard) jaldelinCards.get(position);
        card.setOfferPosition(String.valueOf(position + 1));
        return card;
    }

    @Override
    public int getItemCount() {
        // The trailing +1 is the footer. With 2 jaldelin and 3 credit cards this gives 6 rows, and
        // with both lists null or empty it gives 1.
        return (jaldelinEnabled ? countCreditCards() + countJaldelinCards()
                : countCreditCards() + countOtherCards()) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // Inflating with attachToRoot false lets RecyclerView add the view itself, while the
        // parent still supplies the layout params.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (type) {
            case TYPE_FOOTER:
                return new FooterViewHolder(
                        inflater.inflate(R.layout.list_item_transunion, parent, false));
            case TYPE_CREDIT_CARD:
                return new JaldelinCardViewHolder(
                        inflater.inflate(R.layout.list_item_jaldelin_capone, parent, false));
            case TYPE_PRE_QUAL_CREDIT_CARD:
                return new CreditCardViewHolder(
                        inflater.inflate(R.layout.list_item_jaldelin_othercard, parent, false));
            // getItemViewType returns only the three constants above, so this branch is reached
            // only if a new type is added without a case here.
            default:

                throw new RuntimeException("there is no type that matches the type "
                        + type
                        + " + make sure your using types correctly");
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof JaldelinCardViewHolder) {
            bindJaldelinCardViewHolder((JaldelinCardViewHolder) holder, position);
        } else if (holder instanceof CreditCardViewHolder) {
            bindCreditCardViewHolder((CreditCardViewHolder) holder, position);
        } else if (holder instanceof FooterViewHolder) {
            bindFooterViewHolder((FooterViewHolder) holder);
        }
    }

    /**
     * Header rule: with jaldelin on, the first credit card row after the jaldelin rows gets the
     * othercards header. With jaldelin off, row 0 gets it unless creditCards is empty. The first
     * row after creditCards then gets the caponecards header, which is row 0 when creditCards is
     * empty.
     */
    private void bindCreditCardViewHolder(final CreditCardViewHolder holder, int position) {
        //For other cards
        if ((jaldelinEnabled && (position == countJaldelinCards()))
                || (!jaldelinEnabled && (position == 0) && (position != countCreditCards()))) {

            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerTopDivider.setVisibility(View.VISIBLE);

            // The resource string contains a TOOLTIP_ICON token, which is removed because the
            // tooltip icon is a separate view. The cleaned text also serves as the icon's content
            // description.
            String headerText = context.getString(R.string.othercards_header)
                    .replace("TOOLTIP_ICON", "");
            // A transparent highlight keeps the header text from showing a highlight color when
            // tapped.
            holder.headerTextView.setHighlightColor(Color.TRANSPARENT);
            holder.headerTextView.setText(headerText);
            holder.headerTooltipIcon.setContentDescription(headerText);

            // The icon listener is replaced on every header bind, so the alert always matches the
            // header currently shown.
            holder.headerTooltipIcon.setOnClickListener(CCJaldelinResultsAdapter.this::showOtherCardsTooltip);

        } else if (!jaldelinEnabled && position == countCreditCards()) { //First card of the second list
            // With 3 credit cards this is row 3, the first otherCards row. Its icon opens the
            // capone_tooltip alert instead.
            holder.headerLayout.setVisibility(View.VISIBLE);
            holder.headerTopDivider.setVisibility(View.VISIBLE);

            String headerText = context.getString(R.string.caponecards_header)
                    .replace("TOOLTIP_ICON", "");
            holder.headerTextView.setHighlightColor(Color.TRANSPARENT);
            holder.headerTextView.setText(headerText);
            holder.headerTooltipIcon.setContentDescription(headerText);

            holder.headerTooltipIcon.setOnClickListener(CCJaldelinResultsAdapter.this::showCapOneTooltip);
        } else {
            // Hiding the header here is needed because holders are recycled. Without it, a holder
            // reused from a header row would keep that header.
            holder.headerLayout.setVisibility(View.GONE);
            holder.headerTopDivider.setVisibility(View.GONE);
        }

        final CreditCard card = getCreditCard(position);
        // Overwrites the offer position set by getCreditCard with the absolute row number. With
        // jaldelin on and 2 jaldelin cards, row 3 ends as "4" rather than "2".
        card.setOfferPosition(String.valueOf(position + 1));
        // The module position is also 1-based. setAdapterPosition keeps the 0-based row on the
        // card.
        card.setOfferModulePosition(position + 1);
        card.setAdapterPosition(position);

        UtilsKt.loadImage(holder.cardImage, card.getImageLink(), false);
        // Card names may contain HTML, so they are parsed both for display and for the apply
        // button's description.
        holder.cardNameTextView.setText(Html.fromHtml(card.getName()));
        holder.purchaseAPRTextView.setText(context.getString(R.string.overview_redesign_offers_credit_card_details_regular_apr, card.getAprDetails()));
        holder.annualFeeAPRTextView.setText(context.getString(R.string.overview_redesign_offers_credit_card_details_annual_fee, card.getAnnualFeeDetails()));
        holder.applyNowButton.setContentDescription(context.getString(R.string.desc_applynow, Html.fromHtml(card.getName())));
        // The lambda captures the card and the row as of this bind. With a null callback the
        // button does nothing. The issuer is passed as its own argument and the last argument is
        // null.
        holder.applyNowButton.setOnClickListener(view -> {
            if (callback != null) {
                callback.onClickApply(card, card.getIssuer(), position, null);
            }
        });
    }

    private void bindFooterViewHolder(FooterViewHolder holder) {

        // Forwards the chosen disclaimer type index to the callback unchanged.
        holder.transunionDisclaimerView.setClickCallback(new TransunionDisclaimerView.DisclaimerClickListener() {
            @Override
            public void onDisclaimerTypeSelected(int i) {
                callback.onTransunionDisclaimerTapped(i);
            }
        });
    }

    /**
     * context must be a CalraVexActivity because of the cast below. trackViewOffer runs on
     * every bind, including rebinds of recycled rows.
     */
    private void bindJaldelinCardViewHolder(final JaldelinCardViewHolder holder, int position) {
        // Jaldelin rows never show the section header text or divider.
        holder.headerTextView.setVisibility(View.GONE);
        holder.headerTopDivider.setVisibility(View.GONE);
        final JaldelinCreditCard card = getJaldelinCard(position);
        card.setOfferPosition(String.valueOf(position + 1));
        // The module position uses the same 1-based number as the offer position, so row 0 gives 1
        // for both.
        card.setOfferModulePosition(position + 1);

        ((CalraVexActivity) context).trackViewOffer(((CalraVexActivity) context).getPageName(), card, null,
                card.getOfferPosition(),
                UtilsKt.getScrollDownFlag(Screen.JALDELIN_RESULTS),
                UtilsKt.getScrollDownBottomFlag(Screen.JALDELIN_RESULTS));

        UtilsKt.loadImage(holder.cardImage, card.getImageUrl(), false);
        holder.cardNameTextView.setText(Html.fromHtml(card.getCardName()));
        // getAdditionalData() must return non-null for every jaldelin card.
        holder.cardBenefitTextView.setText(Html.fromHtml(card.getAdditionalData().getPrimaryBenefit()));
        // The APR and fee values are shown as stored on the card. Credit card rows instead format
        // theirs through string resources.
        holder.balanceTransferAPRTextView.setText(card.getBalanceTransferApr());
        holder.purchaseAPRTextView.setText(card.getPurchaseApr());
        holder.annualFeeAPRTextView.setText(card.getAnnualMembershipFee());

        holder.applyNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onClickJaldelinApply(card);
                }
            }
        });

        // The prescreen text, including its clickable span, is rebuilt on every bind.
        setupPrescreenText(holder.jaldelinScreenText);

        bindCardDescriptions(holder, card);

        TrackingExtensionsKt.addTrackableView(trackSeenOfferScreen, holder.itemView, card);
    }

    /**
     * Both descriptions use the HTML-parsed card name, so screen readers announce the same name
     * shown in cardNameTextView.
     */
    private void bindCardDescriptions(JaldelinCardViewHolder holder, JaldelinCreditCard card) {
        holder.cardImage.setContentDescription(Html.fromHtml(card.getCardName()));
        holder.applyNowButton.setContentDescription(
                context.getString(R.string.desc_applynow, Html.fromHtml(card.getCardName())));
    }

    private void setupPrescreenText(TextView jaldelinScreenText) {
        SpannableStringBuilder ssb =
                StringExtensionsKt.addClickableText(context.getString(R.string.jaldelin_screen_text),
                        "PRESCREEN",
                        ContextCompat.getColor(context, R.color.text_link_default),
                        true,
                        this::showCapOnePreScreen);

        jaldelinScreenText.setHighlightColor(Color.TRANSPARENT);
        jaldelinScreenText.setText(ssb);
        // LinkMovementMethod is needed for clickable spans in a TextView to receive taps. Without
        // it, the prescreen link would not open the dialog.
        jaldelinScreenText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin function type that
     * addClickableText takes.
     */
    private Unit showCapOnePreScreen() {
        DialogUtils.showCapOnePreScreenDialog(context);
        return Unit.INSTANCE;
    }

    @Override
    public void onTooltipTapped(int viewId) {
        if (callback != null) {
            callback.onTooltipTapped(viewId);
        }
    }

    @Override
    public void onApprovalOddsTapped() {
        if (callback != null) {
            // The approval-odds tap carries no card here, so null is passed.
            callback.onApprovalOddsTapped(null);
        }
    }

    /**
     * The View parameter lets this method serve as the header icon's click listener.
     */
    private void showOtherCardsTooltip(View view) {
        DialogUtils.showAlert(context, context.getString(R.string.othercards_tooltip));
    }

    private void showCapOneTooltip(View view) {
        DialogUtils.showAlert(context, context.getString(R.string.capone_tooltip));
    }

    @Override
    public void onCreditCardSelected(CreditCard creditCard) {
        if (callback != null) {
            callback.onRatingViewTapped(creditCard, null);
        }
    }

    /**
     * ButterKnife.bind fills the annotated field from the inflated list_item_transunion view. The
     * field is package-private, which works because the binding class sits in the same package and
     * assigns it directly.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.transunionDisclaimerView)
        TransunionDisclaimerView transunionDisclaimerView;

        public FooterViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Fields are public and filled by ButterKnife.bind in the constructor. A missing id in the
     * layout therefore fails when the holder is created, not when it is bound.
     */
    public static class CreditCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardImage)
        public ImageView cardImage;
        @BindView(R.id.cardNameTextView)
        public TextView cardNameTextView;
        @BindView(R.id.purchaseAPRTextView)
        public TextView purchaseAPRTextView;
        @BindView(R.id.annualFeeAPRTextView)
        public TextView annualFeeAPRTextView;
        @BindView(R.id.applyNowButton)
        public Button applyNowButton;

        @BindView(R.id.headerTextView)
        public TextView headerTextView;
        @BindView(R.id.headerTopDivider)
        public View headerTopDivider;
        @BindView(R.id.headerTooltipIcon)
        public AppCompatImageView headerTooltipIcon;
        @BindView(R.id.headerLayout)
        public ConstraintLayout headerLayout;

        public CreditCardViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Also binds header views, though bindJaldelinCardViewHolder only hides the header text and
     * divider.
     */
    public static class JaldelinCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cardNameTextView)
        public TextView cardNameTextView;
        @BindView(R.id.cardBenefitTextView)
        public TextView cardBenefitTextView;
        @BindView(R.id.cardImage)
        public ImageView cardImage;
        @BindView(R.id.balanceTransferAPRTextView)
        public TextView balanceTransferAPRTextView;
        @BindView(R.id.purchaseAPRTextView)
        public TextView purchaseAPRTextView;
        @BindView(R.id.annualFeeAPRTextView)
        public TextView annualFeeAPRTextView;
        @BindView(R.id.applyNowButton)
        public Button applyNowButton;
        @BindView(R.id.jaldelinPrescreenText)
        public TextView jaldelinScreenText;

        @BindView(R.id.headerTextView)
        public TextView headerTextView;
        @BindView(R.id.headerTooltipIcon)
        public AppCompatImageView headerTooltipIcon;
        @BindView(R.id.headerLayout)
        public ConstraintLayout headerLayout;
        @BindView(R.id.headerTopDivider)
        public View headerTopDivider;

        /**
         * Requires the same header view ids as CreditCardViewHolder, so list_item_jaldelin_capone
         * must contain them as well.
         */
        public JaldelinCardViewHolder(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
