/*
 * A LinearLayout card that shows what opening a new credit card could do to a credit score. It has
 * a header with the card limit and a tappable tooltip icon, rings for the approved and declined
 * score changes, current and potential grade icons with tooltip dialogs for usage, age and
 * inquiries, and a list of card offers drawn by AoopCreditCardAdapter. create builds the view,
 * which inflates the layout and binds its fields, and then calls bindData. bindData stores the
 * item and callbacks, builds the header, fills every widget and then sets up the list. The header
 * text view is shared state: getModuleHeading reads it for the adapter banner, the see-more
 * callbacks, module properties and offer tracking. The AoopView methods setActionTitle,
 * trackViewOffer and updateLayout depend on bindData having run first.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import di.instance.CardLayoutUtils;

import com.calravex.R;
import com.calravex.analytics.android.ModuleProvider;
import com.calravex.sdk.model.CreditCard;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.AoopCreditCardAdapter;
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.items.creditcards.CreditCardDetailInfo;
import com.calravex.ui.items.simulatornewscoreincrease.SimulatorNewScoreIncreaseItem;
import com.calravex.util.AoopView;
import com.calravex.util.DefaultCCAdapterCallback;
import com.calravex.util.DialogUtils;
import com.calravex.util.Screen;
import com.calravex.util.Util;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

/**
 * Acts both as an AoopView, which the host steers through action titles, seen-offer tracking and
 * layout updates, and as a ModuleProvider, which describes this module for analytics.
 */
public class SimulatorNewScoreIncreaseAoopView extends LinearLayout implements AoopView, ModuleProvider {

    @BindView(R.id.potentialUsageValueTooltipImageView)
    ImageView potentialUsageValueTooltipImageView;
    @BindView(R.id.potentialUsageValueTextView)
    TextView potentialUsageValueTextView;
    @BindView(R.id.potentialUsageLimitTooltipImageView)
    ImageView potentialUsageLimitTooltipImageView;
    @BindView(R.id.potentialUsageLimitTextView)
    TextView potentialUsageLimitTextView;
    @BindView(R.id.seeMoreBigTextView)
    TextView seeMoreBigTextView;
    @BindView(R.id.simulatorNewCCAoopActionTextView)
    TextView aoopActionTextView;
    @BindView(R.id.declinedPotentialScoreChangeRingView)
    SesamePotentialRingView declinedPotentialScoreChangeRingView;
    @BindView(R.id.declinedPotentialIncreaseLabelTextView)
    TextView declinedPotentialIncreaseLabelTextView;
    @BindView(R.id.layoutNewCardScoreIncreaseAOOP)
    CardView cardView;
    @BindView(R.id.simulatorNewCCAoopHeader)
    LinearLayout aoopHeader;
    @BindView(R.id.simulatorNewCCAoopHeaderTextView)
    TextView aoopHeaderTextView;
    @BindView(R.id.approvedPotentialRingLayout)
    RelativeLayout approvedPotentialRingLayout;
    @BindView(R.id.approvedPotentialScoreChangeTextView)
    TextView approvedPotentialScoreChangeTextView;
    @BindView(R.id.approvedPotentialIncreaseLabelTextView)
    TextView approvedPotentialIncreaseLabelTextView;
    @BindView(R.id.potentialCreditInquiriesValueTextView)
    TextView potentialCreditInquiriesValueTextView;
    @BindView(R.id.approvedPotentialScoreChangeRingView)
    SesamePotentialRingView approvedPotentialScoreChangeRingView;
    @BindView(R.id.declinedPotentialRingLayout)
    RelativeLayout declinedPotentialRingLayout;
    @BindView(R.id.declinedPotentialScoreChangeTextView)
    TextView declinedPotentialScoreChangeTextView;
    @BindView(R.id.showScoreFactorChangesLayout)
    LinearLayout showScoreFactorChangesLayout;
    @BindView(R.id.showFactorChangesTextView)
    TextView showFactorChangesTextView;
    @BindView(R.id.scoreFactorChangesLayout)
    View scoreFactorChangesLayout;
    @BindView(R.id.scoreFactorChangesDivider)
    View scoreFactorChangesDivider;
    @BindView(R.id.currentCreditUsageGradeImageView)
    ImageView currentCreditUsageGradeImageView;
    @BindView(R.id.currentCreditAgeGradeImageView)
    ImageView currentCreditAgeGradeImageView;
    @BindView(R.id.currentCreditInquiriesGradeImageView)
    ImageView currentCreditInquiriesGradeImageView;
    @BindView(R.id.potentialCreditUsageGradeImageView)
    ImageView potentialCreditUsageGradeImageView;
    @BindView(R.id.potentialCreditUsageGradeChangeLayout)
    LinearLayout potentialCreditUsageGradeChangeLayout;
    @BindView(R.id.potentialCreditAgeGradeImageView)
    ImageView potentialCreditAgeGradeImageView;
    @BindView(R.id.potentialCreditAgeGradeChangeLayout)
    LinearLayout potentialCreditAgeGradeChangeLayout;
    @BindView(R.id.potentialCreditAgeTextView)
    TextView potentialCreditAgeTextView;
    @BindView(R.id.potentialCreditInquiriesGradeImageView)
    ImageView potentialCreditInquiriesGradeImageView;
    @BindView(R.id.potentialCreditInquiriesGradeChangeLayout)
    LinearLayout potentialCreditInquiriesGradeChangeLayout;
    @BindView(R.id.creditCardsRecyclerView)
    RecyclerView creditCardsRecyclerView;
    @BindView(R.id.scoreChangedDisclaimerButton)
    Button scoreChangedDisclaimerButton;
    @BindView(R.id.scoreFactorChangesImageView)
    ImageView scoreFactorChangesImageView;
    @BindView(R.id.potentialCreditInquiriesTooltipImageView)
    ImageView potentialCreditInquiriesTooltipImageView;
    @BindView(R.id.potentialCreditAgeTooltipImageView)
    ImageView potentialCreditAgeTooltipImageView;
    /**
     * Set by bindData and null before it; getItem, getModuleProperties, trackViewOffer and
     * updateLayout all dereference it, so they must run only after binding.
     */
    private SimulatorNewScoreIncreaseItem scoreIncreaseItem;
    private Function2<CreditCardDetailInfo, CreditCard, Unit> cardClickHandler;
    /**
     * These card callbacks may be null and go to AoopCreditCardAdapter as they are, when
     * setupCreditCardList builds it.
     */
    private Function1<CreditCardDataItem, Unit> onCardSelected;

    private Function1<CreditCardDataItem, Unit> onCardDetailsClicked;

    private Function1<CreditCardDataItem, Unit> onCardApplyClicked;

    private Function1<CreditCardDataItem, Unit> onCardDismissed;

    private Function1<CreditCardDataItem, Unit> onCardSaved;

    private Function4<CreditCardDataItem, String, String, String, Unit> onCardLinkClicked;

    private Function4<CreditCardDataItem, String, String, String, Unit> onCardShareClicked;


    private Function1<com.calravex.ui.credit.main.tooltipinfo.TooltipInfo, Unit> tooltipClickHandler;
    /**
     * Nullable; handed to the adapter through setSeenTracker.
     */
    private TrackSeenOfferScreen seenScreen;
    /**
     * May be null; both see-more handlers check it before reporting a tap.
     */
    private DefaultCCAdapterCallback callback;
    /**
     * Assigned only when the card list is non-empty, so it stays null for an empty list;
     * updateLayout checks for null, and trackViewOffer relies on the same non-empty check.
     */
    private AoopCreditCardAdapter creditCardAdapter;

    /**
     * Creates the Individual Item View
     *
     * @param context     the context for this view
     */
    public SimulatorNewScoreIncreaseAoopView(Context context) {
        // initViews must follow super so that the layout is inflated into this view before
        // bindData touches any bound field.
        super(context);
        initViews();
    }

    /**
     * creates and binds the view.
     *
     * @param context                   the activity context
     * @param scoreIncreaseItem         the item
     * @param defaultCCAdapterCallback  the callback interface for the functionality of each card
     * @return this view
     */
    @SuppressWarnings("squid:S00107")
    public static SimulatorNewScoreIncreaseAoopView create(Context context, SimulatorNewScoreIncreaseItem scoreIncreaseItem,
                                                           DefaultCCAdapterCallback defaultCCAdapterCallback,
                                                           @NonNull Function2<CreditCardDetailInfo, CreditCard, Unit> cardClickHandler,
                                                           @NonNull Function1<com.calravex.ui.credit.main.tooltipinfo.TooltipInfo, Unit> tooltipClickHandler, @Nullable TrackSeenOfferScreen seenScreen,
                                                           @Nullable Function1<CreditCardDataItem, Unit> onCardSelected,
                                                           @Nullable Function1<CreditCardDataItem, Unit> onCardDetailsClicked,
                                                           @Nullable Function1<CreditCardDataItem, Unit> onCardApplyClicked,
                                                           @Nullable Function1<CreditCardDataItem, Unit> onCardDismissed,
                                                           @Nullable Function1<CreditCardDataItem, Unit> onCardSaved,
                                                           @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onCardLinkClicked,
                                                           @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onCardShareClicked
                                                           ) {
        // The constructor inflates and binds the widgets, so bindData can fill them straight away.
        SimulatorNewScoreIncreaseAoopView view = new SimulatorNewScoreIncreaseAoopView(context);
        view.bindData(scoreIncreaseItem, defaultCCAdapterCallback, cardClickHandler, tooltipClickHandler, seenScreen,
                onCardSelected, onCardDetailsClicked, onCardApplyClicked, onCardDismissed, onCardSaved, onCardLinkClicked, onCardShareClicked);
        return view;
    }

    /**
     * Maps a grade string to its small icon. "A", "B", "C", "D" and "F" each have their own
     * drawable, and any other value, such as "E" or a lowercase "a", falls to the F icon. A null
     * grade throws NullPointerException, as a Java switch on a null String does, so every grade
     * getter used in bindData must return non-null.
     */
    private Drawable creditGradeDrawable(String creditGrade) {
        switch (creditGrade) {
            case "A":
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_score_a_small);
            case "B":
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_score_b_small);
            case "C":
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_score_c_small);
            case "D":
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_score_d_small);
            case "F":
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_score_f_small);
            default:
                return ContextCompat.getDrawable(getContext(), R.drawable.ic_credit_score_f_small);
        }
    }

    private void initViews() {
        // Inflates with this view as parent and attaches the layout's views, so that ButterKnife
        // can find every bound id under this view.
        inflate(getContext(), R.layout.layout_simulator_ccscoreincreases_aoop, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Given to the adapter as its see-more handler; reports the tap with the current header text
     * as the module heading and does nothing when no callback was bound.
     */
    private void onAdapterSeeMore(boolean isExpand) {
        if (callback != null) {
            callback.onSeeMoreTapped("New Credit Card Score Increase", getModuleHeading());
        }
    }

    /**
     * Click handler for seeMoreBigTextView; it sends the same callback as the adapter's see-more
     * handler, so both entry points report one kind of event.
     */
    private void onSeeMoreClicked(View view) {
        if (callback != null) {
            callback.onSeeMoreTapped("New Credit Card Score Increase", getModuleHeading());
        }
    }

    /**
     * Treats only VISIBLE as expanded, so INVISIBLE or GONE both take the show branch. Each branch
     * logs its click first, then sets the visibility, the arrow rotation (0 collapsed, 180
     * expanded) and the matching show or hide label.
     */
    private void toggleScoreFactorChanges(SimulatorNewScoreIncreaseItem item, View v) {
        if (scoreFactorChangesLayout.getVisibility() == View.VISIBLE) {
            AnalyticsTracker.trackClick(getContext(), item.getPageName(),
                    "Hide Score Factor Changes");
            scoreFactorChangesLayout.setVisibility(GONE);
            scoreFactorChangesImageView.setRotation(0);
            showFactorChangesTextView.setText(getContext().getString(R.string.show_score_factor_changes));
        } else {
            AnalyticsTracker.trackClick(getContext(), item.getPageName(),
                    "Show Score Factor Changes");
            scoreFactorChangesLayout.setVisibility(VISIBLE);
            scoreFactorChangesImageView.setRotation(180);
            showFactorChangesTextView.setText(getContext().getString(R.string.hide_score_factor_changes));
        }
    }

    /**
     * The dialog text has #actual_credit_balance replaced, at every occurrence, with whatever
     * potentialUsageValueTextView shows, so the dialog matches the formatted balance on screen.
     */
    private void showBalanceTooltip(SimulatorNewScoreIncreaseItem item, View view) {
        AnalyticsTracker.trackClickTooltip(getContext(), item.getPageName(),
                "card balance sum", "New Credit Card Score Increase");

        String text = item.getPotentialUsageValueTooltipDialogText()
                .replace("#actual_credit_balance", potentialUsageValueTextView.getText());
        DialogUtils.showAlert(getContext(), text);
    }

    /**
     * Shows the item's disclaimer text as is, with no placeholder replacement, after logging the
     * click.
     */
    private void showScoreChangeTooltip(SimulatorNewScoreIncreaseItem item, View view) {
        AnalyticsTracker.trackClick(getContext(), item.getPageName(),
                "Potential Score Change Tooltip");
        DialogUtils.showAlert(getContext(), item.getScoreChangedDisclaimerDialogText());
    }

    /**
     * For an empty list nothing happens: no layout manager, no adapter and no see-more listener
     * are set. A non-empty list gets a vertical LinearLayoutManager and a new adapter that
     * receives the bound callback, this view's see-more handler, the module index and the nullable
     * card callbacks.
     */
    private void setupCreditCardList(int nextCardPosition) {
        if (!scoreIncreaseItem.getCreditCardList().isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            creditCardsRecyclerView.setLayoutManager(layoutManager);
            creditCardAdapter = new AoopCreditCardAdapter(getContext(),
                    scoreIncreaseItem.getCreditCardList(), callback, true, this::onAdapterSeeMore,
                    true, scoreIncreaseItem.getModuleIndex(), onCardSelected, onCardDetailsClicked,
                    onCardApplyClicked, onCardDismissed, onCardSaved, onCardLinkClicked, onCardShareClicked);
            creditCardAdapter.setSeenTracker(seenScreen);
            // Passes moduleIndex plus one, so index 0 becomes module 1, the same number that
            // trackViewOffer reports. getModuleHeading reads the header, which is why bindData
            // calls setHeaderText before this method.
            creditCardAdapter.setSortOrder(scoreIncreaseItem.getModuleIndex() + 1, nextCardPosition);
            creditCardAdapter.setBannerText(scoreIncreaseItem.getModuleIndex() + 1, getModuleHeading());
            creditCardAdapter.setRatingSource("New Credit Card Score Increase");
            // With nested scrolling off, the list does not dispatch nested scrolling to an
            // enclosing scrolling parent.
            creditCardsRecyclerView.setNestedScrollingEnabled(false);
            creditCardsRecyclerView.setAdapter(creditCardAdapter);
            seeMoreBigTextView.setOnClickListener(this::onSeeMoreClicked);
        }
    }

    /**
     * Builds the header from a format string with the dollar-formatted limit and parses it as
     * HTML. One character of the result becomes a tappable tooltip icon that opens the limit
     * dialog.
     */
    private void setHeaderText(final int cardLimit) {
        String headerMessage = getContext().getString(R.string.aoop_header_scoreincrease_sim,
                Util.toDollarFormat(cardLimit));
        SpannableStringBuilder cs = new SpannableStringBuilder(Html.fromHtml(headerMessage));
        // The anchor is the last "2" character in the rendered text, after HTML parsing. Both the
        // image span and the clickable span cover exactly that one character.
        int celIndex = cs.toString().lastIndexOf("2");
        Drawable d = ContextCompat.getDrawable(getContext(), R.drawable.ic_tooltip_transparent);
        // Sets the icon to a 16dp square, converted to pixels for the current density; without
        // bounds an ImageSpan would draw nothing.
        d.setBounds(0, 0, Util.dpToPx(getContext(), 16), Util.dpToPx(getContext(), 16));
        ImageSpan span = new ImageSpan(d, DynamicDrawableSpan.ALIGN_BASELINE);
        // The ImageSpan draws the icon in place of the anchor character, but the character stays
        // in the text, so toString of the header still contains it.
        cs.setSpan(span, celIndex, celIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // Reads the item through getItem when tapped, not when the span is built, so the
                // dialog text comes from the most recently bound item. cardLimit, however, is
                // fixed when this span is made.
                AnalyticsTracker.trackClick(getContext(), getItem(SimulatorNewScoreIncreaseAoopView.this).getPageName(),
                        "Apply for new card with limit Tooltip");
                // Every occurrence of #cclimit_amount in the item's header text is replaced with
                // the dollar-formatted limit that was passed to setHeaderText.
                String text = getItem(SimulatorNewScoreIncreaseAoopView.this).getHeaderText()
                        .replace("#cclimit_amount", Util.toDollarFormat(cardLimit));
                DialogUtils.showAlert(getContext(), text);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colors the tappable span with the tooltip color and removes the default link
                // underline.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.tooltip_color));
                ds.setUnderlineText(false);
            }
        };

        // Sits on the same single character as the image, so tapping the icon fires onClick.
        cs.setSpan(clickableSpan, celIndex, celIndex + 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // A transparent highlight stops the text view from flashing a selection color when the
        // span is tapped.
        aoopHeaderTextView.setHighlightColor(Color.TRANSPARENT);
        aoopHeaderTextView.setText(cs);
        // LinkMovementMethod routes touches to the ClickableSpan; without it the icon would not
        // respond.
        aoopHeaderTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns the header as plain text, with spans dropped. Before bindData this is whatever text
     * the inflated layout holds.
     */
    public String getModuleHeading() {
        return aoopHeaderTextView.getText().toString();
    }

    @NonNull
    @Override
    public ModuleProvider.ModuleProperties getModuleProperties() {
        // Builds module properties from the current header text and the item's module index;
        // calling this before bindData throws, because scoreIncreaseItem is still null.
        String headingText = aoopHeaderTextView.getText().toString();
        return new ModuleProvider.ModuleProperties("Credit Card",
                this.scoreIncreaseItem.getModuleIndex(),
                "New Credit Card Score Increase",
                headingText, null);
    }

    /**
     * Package-level static accessor that the header's anonymous ClickableSpan uses to read the
     * item that is bound at click time.
     */
    static SimulatorNewScoreIncreaseItem getItem(SimulatorNewScoreIncreaseAoopView view) {
        return view.scoreIncreaseItem;
    }

    /**
     * Bind the header and data to this view
     *
     * @param scoreIncreaseItem              the item
     * @param defaultCCAdapterCallback the callback interface to handle logic
     * @param cardClickHandler         handler for when a Credit Card is clicked
     * @param tooltipClickHandler      handler for when the tooltip is clicked
     */
    @SuppressWarnings("squid:S00107")
    public void bindData(SimulatorNewScoreIncreaseItem scoreIncreaseItem, DefaultCCAdapterCallback defaultCCAdapterCallback,
                         @NonNull Function2<CreditCardDetailInfo, CreditCard, Unit> cardClickHandler,
                         @NonNull Function1<com.calravex.ui.credit.main.tooltipinfo.TooltipInfo, Unit> tooltipClickHandler, @Nullable TrackSeenOfferScreen seenScreen,
                         @Nullable Function1<CreditCardDataItem, Unit> onCardSelected,
                         @Nullable Function1<CreditCardDataItem, Unit> onCardDetailsClicked,
                         @Nullable Function1<CreditCardDataItem, Unit> onCardApplyClicked,
                         @Nullable Function1<CreditCardDataItem, Unit> onCardDismissed,
                         @Nullable Function1<CreditCardDataItem, Unit> onCardSaved,
                         @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onCardLinkClicked,
                         @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onCardShareClicked) {
        // The item and callback are stored first, because setHeaderText's click handler and
        // setupCreditCardList both read these fields.
        this.scoreIncreaseItem = scoreIncreaseItem;
        this.callback = defaultCCAdapterCallback;
        int scoreIncrease = scoreIncreaseItem.getScoreIncrease();
        int scoreDecrease = scoreIncreaseItem.getScoreDecrease();
        // bind the handlers
        this.cardClickHandler = cardClickHandler;
        this.tooltipClickHandler = tooltipClickHandler;
        this.seenScreen = seenScreen;

        this.onCardSelected = onCardSelected;
        this.onCardDetailsClicked = onCardDetailsClicked;
        this.onCardApplyClicked = onCardApplyClicked;
        this.onCardDismissed = onCardDismissed;
        this.onCardSaved = onCardSaved;
        this.onCardLinkClicked = onCardLinkClicked;
        this.onCardShareClicked = onCardShareClicked;

        //set the header with the card limit tooltip
        setHeaderText(scoreIncreaseItem.getCardLimit());

        // By here setHeaderText has run, and the list setup below it comes afterwards, so the
        // adapter's banner text is the new heading. Each ring layout's content description uses
        // the raw score change.
        approvedPotentialRingLayout.setContentDescription(getContext()
                .getString(R.string.desc_potentialscoreapproved, scoreIncrease));
        declinedPotentialRingLayout.setContentDescription(getContext()
                .getString(R.string.desc_potentialscoredeclined, scoreDecrease));

        // The lambda captures this call's scoreIncreaseItem, so a later rebind installs a new
        // listener with the new item.
        showScoreFactorChangesLayout.setOnClickListener(v -> toggleScoreFactorChanges(scoreIncreaseItem, v));

        //set the current sesame score change
        String approvedPotentialIncreaseText = scoreIncrease > 0 ? "+" + scoreIncrease : String.valueOf(scoreIncrease);
        // A positive increase gets a leading plus, e.g. 12 shows "+12", while 0 shows "0" and -5
        // shows "-5".
        approvedPotentialScoreChangeTextView.setText(approvedPotentialIncreaseText);
        // The declined value is shown with no added sign, e.g. -20 shows "-20" and 15 shows "15".
        String declinedPotentialIncreaseText = String.valueOf(scoreDecrease);
        declinedPotentialScoreChangeTextView.setText(declinedPotentialIncreaseText);
        // A credit score of -1 skips both rings, so they keep whatever scores they already had.
        // Otherwise each ring goes from the current score to the current score plus
        // getRingIncreaseScore of its change.
        if (scoreIncreaseItem.getCreditScore() != -1) {
            approvedPotentialScoreChangeRingView.setScores(scoreIncreaseItem.getCreditScore(),
                    scoreIncreaseItem.getCreditScore() + UtilsKt.getRingIncreaseScore(scoreIncrease));
            declinedPotentialScoreChangeRingView.setScores(scoreIncreaseItem.getCreditScore(),
                    scoreIncreaseItem.getCreditScore() + UtilsKt.getRingIncreaseScore(scoreDecrease));
        }

        //set all credit card list
        setupCreditCardList(scoreIncreaseItem.getNextOfferPosition());

        // Current and potential grades are read once here and used for the icons, the test tags
        // and the accessibility descriptions.
        String currentCreditUsageGradeText = scoreIncreaseItem.getCreditUsageGrade();
        String potentialCreditUsageGradeText = scoreIncreaseItem.getPotentialCreditUsageGrade();
        String potentialCreditAgeGradeText = scoreIncreaseItem.getPotentialCreditAgeGrade();
        int currentBalance = scoreIncreaseItem.getCurrentBalance();
        String currentCreditAgeGradeText = scoreIncreaseItem.getCreditAgeGrade();

        // Each grade icon also gets a tag made from a format string and the grade letter, so the
        // shown grade can be found from the view.
        currentCreditUsageGradeImageView.setImageDrawable(creditGradeDrawable(currentCreditUsageGradeText));
        currentCreditUsageGradeImageView.setTag(getContext().getString(R.string.creditusage_image_tag, currentCreditUsageGradeText));
        potentialCreditUsageGradeImageView.setImageDrawable(creditGradeDrawable(potentialCreditUsageGradeText));
        potentialCreditUsageGradeImageView.setTag(getContext().getString(R.string.creditusage_potential_image_tag, potentialCreditUsageGradeText));
        // The potential usage row shows the current balance; the balance tooltip later copies this
        // formatted text into its dialog.
        potentialUsageValueTextView.setText(Util.toDollarFormat(currentBalance));
        potentialUsageValueTooltipImageView.setOnClickListener(v -> showBalanceTooltip(scoreIncreaseItem, v));
        potentialUsageLimitTextView.setText(Util.toDollarFormat(scoreIncreaseItem.getPotentialLimit()));
        // The limit tooltip puts the shown limit text into #new_credit_balance, so the dialog
        // always matches the value on screen.
        potentialUsageLimitTooltipImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackClickTooltip(getContext(), scoreIncreaseItem.getPageName(),
                        "card limit sum", "New Credit Card Score Increase");

                String text = scoreIncreaseItem.getPotentialUsageLimitTooltipDialogText()
                        .replace("#new_credit_balance", potentialUsageLimitTextView.getText());
                DialogUtils.showAlert(getContext(), text);
            }
        });
        // All three grade-change rows use the same description format, filled with the current
        // grade and then the potential grade.
        potentialCreditUsageGradeChangeLayout.setContentDescription(getContext()
                .getString(R.string.desc_potentialcreditusage_gradechange,
                        currentCreditUsageGradeText,
                        potentialCreditUsageGradeText));
        currentCreditAgeGradeImageView.setImageDrawable(creditGradeDrawable(currentCreditAgeGradeText));
        currentCreditAgeGradeImageView.setTag(getContext().getString(R.string.creditage_image_tag, currentCreditAgeGradeText));
        potentialCreditAgeGradeImageView.setImageDrawable(creditGradeDrawable(potentialCreditAgeGradeText));
        potentialCreditAgeGradeImageView.setTag(getContext().getString(R.string.creditage_potential_image_tag, potentialCreditAgeGradeText));
        // Potential average age is shown through getAgeYrsMosString with false as its last
        // argument. The age tooltip below copies this text into #new_credit_age.
        potentialCreditAgeTextView.setText(Util.getAgeYrsMosString(getContext(), scoreIncreaseItem.getPotentialAverageAge(), false));
        potentialCreditAgeTooltipImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackClickTooltip(getContext(), scoreIncreaseItem.getPageName(),
                        "average age", "New Credit Card Score Increase");

                String text = scoreIncreaseItem.getPotentialCreditAgeTooltipDialogText()
                        .replace("#new_credit_age", potentialCreditAgeTextView.getText());
                DialogUtils.showAlert(getContext(), text);
            }
        });
        potentialCreditAgeGradeChangeLayout.setContentDescription(getContext()
                .getString(R.string.desc_potentialcreditusage_gradechange,
                        currentCreditAgeGradeText,
                        potentialCreditAgeGradeText));
        currentCreditInquiriesGradeImageView.setImageDrawable(creditGradeDrawable(scoreIncreaseItem.getCreditInquiriesGrade()));
        currentCreditInquiriesGradeImageView.setTag(getContext().getString(R.string.creditinquiries_image_tag, scoreIncreaseItem.getCreditInquiriesGrade()));
        potentialCreditInquiriesGradeImageView.setImageDrawable(creditGradeDrawable(scoreIncreaseItem.getPotentialCreditInquiryGrade()));
        potentialCreditInquiriesGradeImageView.setTag(getContext().getString(R.string.creditinquiries_potential_image_tag, scoreIncreaseItem.getPotentialCreditInquiryGrade()));
        // The inquiry count is shown as a plain number, and its tooltip puts that text into
        // #new_credit_inquiries.
        potentialCreditInquiriesValueTextView.setText(String.valueOf(scoreIncreaseItem.getPotentialCreditInquiries()));
        potentialCreditInquiriesTooltipImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackClickTooltip(getContext(), scoreIncreaseItem.getPageName(),
                        "credit inquiries count", "New Credit Card Score Increase");

                String text = scoreIncreaseItem.getPotentialCreditInquiriesTooltipDialogText()
                        .replace("#new_credit_inquiries", potentialCreditInquiriesValueTextView.getText());
                DialogUtils.showAlert(getContext(), text);
            }
        });
        potentialCreditInquiriesGradeChangeLayout.setContentDescription(getContext()
                .getString(R.string.desc_potentialcreditusage_gradechange,
                        scoreIncreaseItem.getCreditInquiriesGrade(),
                        scoreIncreaseItem.getPotentialCreditInquiryGrade()));

        // The disclaimer button opens the item's score-change disclaimer dialog.
        scoreChangedDisclaimerButton.setOnClickListener(view -> showScoreChangeTooltip(scoreIncreaseItem, view));
        CardLayoutUtils.fitToContentWidth(cardView);
        CardLayoutUtils.flattenCard(cardView);
        // Hidden at the end of binding, even when setupCreditCardList attached its click listener;
        // that listener only receives taps if the view is shown again.
        seeMoreBigTextView.setVisibility(GONE);
    }

    @Override
    public void setActionTitle(int cardNumToProcess) {
        // Counts below 1 hide the action text. The other branch sets the text and shows it again,
        // so a view hidden here reappears once there is an action.
        if (cardNumToProcess < 1) {
            //hide the action text if no action to do
            aoopActionTextView.setVisibility(GONE);
        } else {
            // The count is the format argument of aoop_header_action, e.g. 3 for three cards to
            // process.
            aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, cardNumToProcess));
            aoopActionTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void trackViewOffer() {
        // Uses the same non-empty check as setupCreditCardList, so creditCardAdapter has been
        // assigned whenever the loop runs, as long as the list has not changed since binding.
        if (!scoreIncreaseItem.getCreditCardList().isEmpty()) {
            // send a seen offer for every card we see
            for (int i = 0; i < scoreIncreaseItem.getCreditCardList().size(); i++) {
                // Sends one offer-seen event per card, in list order. Each event carries the
                // adapter's position for index i, the module number moduleIndex plus one, the
                // current header text, an empty string and the scroll flags for Screen.AOOP.
                AnalyticsTracker.trackOfferSeen(getContext(), scoreIncreaseItem.getPageName(),
                        scoreIncreaseItem.getCreditCardList().get(i),
                        "New Credit Card Score Increase",
                        creditCardAdapter.getOfferPositionAt(i),
                        this.scoreIncreaseItem.getModuleIndex() + 1,
                        aoopHeaderTextView.getText().toString(),
                        "",
                        UtilsKt.getScrollDownFlag(Screen.AOOP),
                        UtilsKt.getScrollDownBottomFlag(Screen.AOOP));
            }
        }
    }

    @Override
    public void updateLayout(int previousState) {
        // A previousState of 2 returns at once and leaves the header, action text and adapter
        // untouched; any other value applies the update below.
        if (previousState == 2) {
            return;
        }
        int cardLimit = scoreIncreaseItem.getCardLimit();
        // Replaces the action text with the fixed action_for_you string but leaves its visibility
        // as setActionTitle last set it.
        aoopActionTextView.setText(getContext().getString(R.string.action_for_you));
        // Rebuilds the header with the item's card limit, which also refreshes the heading that
        // getModuleHeading returns.
        setHeaderText(cardLimit);
        if (creditCardAdapter != null) {
            // Disables the adapter and then calls notifyDataSetChanged so that rows already on
            // screen rebind in the disabled state.
            creditCardAdapter.setEnabled(false);
            creditCardAdapter.notifyDataSetChanged();
        }
    }
}
