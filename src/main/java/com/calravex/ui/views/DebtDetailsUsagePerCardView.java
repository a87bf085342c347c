/*
 * Builds a credit card summary for a debt details screen: a per-card usage list, a credit usage
 * summary for the accounts returned by filterOver30Usage, and a late payment summary, each summary
 * with an optional offer below it. The host creates the view and then calls bindData, which stores
 * the data and callbacks, fills the usage list, and builds the late payment summary followed by
 * the credit usage summary. Both summaries read extra data from HTTPRestClient. Tapping a summary
 * header expands or collapses its details and notifies the OfferPositionListener. The host can
 * then call getNextOfferPosition and isOfferVisible, and later trackCardUsageOffer or
 * trackDorviRelOffer, for the offers that were set up.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.graphics.Rect;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.CreditRepair;
import com.calravex.sdk.model.DebtAnalysisAccount;
import com.calravex.sdk.model.LexingtonLawCopy;
import com.calravex.sdk.model.NegativeRemarkAccount;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.AoopCreditCardAdapter;
import com.calravex.ui.adapters.UsagePerCardAdapter;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.util.DefaultCCAdapterCallback;
import com.calravex.util.Screen;
import com.calravex.util.Util;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import config.AppConfig;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import callbacks.NoArgAction;

public class DebtDetailsUsagePerCardView extends LinearLayout {

    @BindView(R.id.creditUsageSummaryHeaderLayout)
    LinearLayout creditUsageSummaryHeaderLayout;

    @BindView(R.id.creditUsageSummaryTextView)
    TextView creditUsageSummaryTextView;

    @BindView(R.id.creditUsageSummaryCaretImageView)
    ImageView creditUsageSummaryCaretImageView;

    @BindView(R.id.creditUsageSummaryLayout)
    LinearLayout creditUsageSummaryLayout;

    @BindView(R.id.accountsOver30TextView)
    TextView accountsOver30TextView;

    @BindView(R.id.ccOver30Layout)
    LinearLayout ccOver30Layout;

    @BindView(R.id.creditUsageSummaryOfferHeader)
    TextView creditUsageSummaryOfferHeader;

    @BindView(R.id.creditUsageSummaryOfferRecyclerView)
    RecyclerView creditUsageSummaryOfferRecyclerView;

    @BindView(R.id.cardUsageRecyclerView)
    RecyclerView cardUsageRecyclerView;

    @BindView(R.id.creditUsageSummaryOfferTitle)
    TextView creditUsageSummaryOfferTitle;

    @BindView(R.id.creditUsageSummaryOfferLayout)
    LinearLayout creditUsageSummaryOfferLayout;
    /**
     * Created only when setupCardUsageOffer finds at least one best card, so it stays null
     * otherwise.
     */
    private AoopCreditCardAdapter offerAdapter;

    @BindView(R.id.latePaymentSummaryHeaderLayout)
    LinearLayout latePaymentSummaryHeaderLayout;

    @BindView(R.id.latePaymentsSummaryTextView)
    TextView latePaymentsSummaryTextView;

    @BindView(R.id.latePaymentsSummaryCaretImageView)
    ImageView latePaymentsSummaryCaretImageView;

    @BindView(R.id.latePaymentSummaryLayout)
    LinearLayout latePaymentSummaryLayout;

    @BindView(R.id.totalCCLatePaymentsTextView)
    TextView totalCCLatePaymentsTextView;

    @BindView(R.id.totalCCImpactedTextView)
    TextView totalCCImpactedTextView;

    @BindView(R.id.cardsWithLatePaymentLayout)
    LinearLayout cardsWithLatePaymentLayout;

    @BindView(R.id.latePaymentSummaryOfferHeaderTitle)
    TextView latePaymentSummaryOfferHeaderTitle;

    @BindView(R.id.latePaymentSummaryOfferHeaderBody)
    TextView latePaymentSummaryOfferHeaderBody;

    @BindView(R.id.lexingtonLawView)
    LexingtonLawView lexingtonLawView;

    @BindView(R.id.lexingtonLawContainer)
    LinearLayout lexingtonLawContainer;

    @BindView(R.id.advertiserDisclosureView)
    AdvertiserDisclosureView advertiserDisclosureView;

    @BindView(R.id.container)
    ConstraintLayout debtPayOffContainer;

    @BindView(R.id.howMyCardsGradedHeader)
    LinearLayout howMyCardsGradedHeader;

    @BindView(R.id.howMyCardsGradedImageView)
    ImageView howMyCardsGradedImageView;

    @BindView(R.id.howMyCardsGradedLayout)
    LinearLayout howMyCardsGradedLayout;

    /**
     * Kept from bindData and used by the usage summary, both as the denominator of the flagged
     * ratio and as the input to filterOver30Usage.
     */
    private List<DebtAnalysisAccount> debtAnalysisAccounts;
    /**
     * Set by setupLatePaymentSummary from the credit score analysis and read by
     * setLatePaymentOfferHeader for the late payment count. It stays null when getDorbeRa returns
     * null.
     */
    private List<NegativeRemarkAccount> latePaymentAccounts;
    private TrackSeenOfferScreen trackSeenOffer;

    /**
     * Assigned in setupLexingtonLawOffer, where a local variable of the same name shadows this
     * field until the explicit this. assignment.
     */
    private CreditRepair dorviRelOffer;
    /**
     * The one card shown in the usage offer, or null when there are no best cards. The late
     * payment toggle rewrites its offer position between "1" and "2".
     */
    private CreditCard selectedCard;
    private String pageId;
    private OfferPositionListener offerPositionListener;
    private UsagePerCardAdapter.UsagePerCardCallback usageCallback;
    private DefaultCCAdapterCallback cardCallback;
    private LexingtonLawView.LexingtonLawListener dorviRelListener;
    /**
     * These card callbacks are stored unchanged and handed to AoopCreditCardAdapter when the usage
     * offer is built.
     */
    @Nullable private Function1<CreditCardDataItem, Unit> firstCardCallback;
    @Nullable private Function1<CreditCardDataItem, Unit> secondCardCallback;
    @Nullable private Function1<CreditCardDataItem, Unit> thirdCardCallback;
    @Nullable private Function1<CreditCardDataItem, Unit> fourthCardCallback;
    @Nullable private Function1<CreditCardDataItem, Unit> fifthCardCallback;
    @Nullable private Function4<CreditCardDataItem, String, String, String, Unit> cardTitleCallback;
    @Nullable private Function4<CreditCardDataItem, String, String, String, Unit> cardDetailCallback;
    @Nullable private NoArgAction<Unit> debtPayOffAction;

    /**
     * Android needs a (Context, AttributeSet) constructor to inflate a view from XML, and this
     * class has none, so it is only built in code. initView inflates the child layout into this
     * view and binds the fields.
     */
    public DebtDetailsUsagePerCardView(Context context) {
        super(context);
        initView();
    }

    /**
     * Called after every expand or collapse of either summary, so the host can recompute offer
     * positions and visibility.
     */
    public interface OfferPositionListener {
        void onOfferPositionChanged();
    }

    // The next offer position depends on how many summary sections are expanded.
    public String getNextOfferPosition(){
        // Both summaries open gives "3", both gone gives "1", and exactly one open gives "2", for
        // example late payments shown with usage gone. The check compares against GONE, so
        // INVISIBLE counts as open here.
        if(latePaymentSummaryLayout.getVisibility() != GONE && creditUsageSummaryLayout.getVisibility() != GONE)
            return "3";
        else if(latePaymentSummaryLayout.getVisibility() == GONE && creditUsageSummaryLayout.getVisibility() == GONE)
            return "1";
        else
            return "2";
    }

    /**
     * Position 0 means the credit repair offer and position 1 means the usage offer, and each
     * counts only while its summary layout is VISIBLE. getLocalVisibleRect fills scrollBounds with
     * the on-screen part and returns true if any of the view shows. Any other position, or a
     * hidden summary, gives false.
     */
    public boolean isOfferVisible(int position, Rect scrollBounds){
        View offerView;
        if(position == 0 && latePaymentSummaryLayout.getVisibility() == VISIBLE){
            offerView = lexingtonLawView;
            if(offerView != null)
                return offerView.getLocalVisibleRect(scrollBounds);
        } else if (position == 1 && creditUsageSummaryLayout.getVisibility() == VISIBLE){
            offerView = creditUsageSummaryOfferRecyclerView;
            if(offerView != null)
                return offerView.getLocalVisibleRect(scrollBounds);
        }
        return false;
    }

    public void setOfferPositionChangedCallback(OfferPositionListener listener){
        this.offerPositionListener = listener;
    }


    /**
     * The location passed to the offer view's setup, always the payment history constant.
     */
    private String getDorviRelLocation(){
        return LexingtonLawCopy.LOCATION_PAYMENT_HISTORY;
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the child views by id
     * inside this view.
     */
    private void initView() {
        inflate(getContext(), R.layout.layout_debtdetails_usagepercard, this);
        ButterKnife.bind(this, this);
    }

    /**
     * Reports a see-more tap on the offer card with a fixed title and the selected card's module
     * heading. The adapter that calls this is created only after selectedCard is set.
     */
    private void onSeeMoreClicked(boolean isButton){
        if(cardCallback != null)
            cardCallback.onSeeMoreTapped("Higher Credit Limit", selectedCard.getModuleHeading());
    }

    /**
     * Inflates one row per account into ccOver30Layout, titled with the account name and described
     * by its usage. For example, an account at 45 gives "45% " followed by the usage string. Rows
     * are appended to whatever the layout already holds.
     */
    private void addCardUsageRows(List<DebtAnalysisAccount> accountsOverUsage){
        for(int i = 0; i < accountsOverUsage.size(); ++i){
            View cardUsageRow = LayoutInflater.from(getContext()).inflate(R.layout.item_ccdebtdetails_summary, ccOver30Layout, false);
            TextView itemTitle = cardUsageRow.findViewById(R.id.itemTitle);
            itemTitle.setText(accountsOverUsage.get(i).getName());
            TextView itemDescription = cardUsageRow.findViewById(R.id.itemDescription);
            String utilText = accountsOverUsage.get(i).getBalanceLimitPercent() + "% " +getContext().getString(R.string.usage);
            itemDescription.setText(utilText);
            // Only the final row hides its divider, so rows are separated from each other but
            // nothing trails the list.
            if(i == accountsOverUsage.size()-1)
                cardUsageRow.findViewById(R.id.itemDivider).setVisibility(GONE);

            ccOver30Layout.addView(cardUsageRow);
        }
    }

    /**
     * Adds one row per map key, titled with the card name and described by its late payment count.
     * The loop walks the key set, so i counts positions by hand; the row at index size-1 drops its
     * divider. Row order follows the map's key iteration order.
     */
    private void addLatePaymentRows(Map<String, Integer> map){
        int i = 0;
        for(String cardName : map.keySet()) {
            View latePaymentRow = LayoutInflater.from(getContext()).inflate(R.layout.item_ccdebtdetails_summary, cardsWithLatePaymentLayout, false);
            TextView itemTitle = latePaymentRow.findViewById(R.id.itemTitle);
            itemTitle.setText(cardName);
            int numLatePayments = map.get(cardName);
            // The count both picks the plural form and fills the format argument. For example, 1
            // selects the singular wording and 3 selects the plural wording showing 3.
            String latePayments = getContext().getResources().getQuantityString(R.plurals.late_payments_caps_amount, numLatePayments, numLatePayments);
            TextView itemDescription = latePaymentRow.findViewById(R.id.itemDescription);
            itemDescription.setText(latePayments);
            if(i == map.size()-1)
                latePaymentRow.findViewById(R.id.itemDivider).setVisibility(GONE);

            cardsWithLatePaymentLayout.addView(latePaymentRow);
            ++i;
        }
    }

    /**
     * Does nothing when filterOver30Usage returns no accounts, so the header, listener, offer and
     * disclosure are left as inflated. Otherwise it marks the header as needing attention, makes
     * it toggle the details, writes the ratio, adds rows, and sets up the single-card offer.
     */
    private void setupCardUsageSummary() {
        List<DebtAnalysisAccount> accountsOverUsage = DebtAnalysisAccount.filterOver30Usage(debtAnalysisAccounts);

        if(accountsOverUsage.size() > 0) {
            creditUsageSummaryTextView.setText(getContext().getString(R.string.needs_attention_caps));
            creditUsageSummaryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.debtbreakdown_difference_red_variation));
            creditUsageSummaryCaretImageView.setVisibility(VISIBLE);
            creditUsageSummaryHeaderLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opening rotates the caret to 180 and closing rotates it back to 0. Both
                    // paths notify the listener because the result of getNextOfferPosition
                    // changes.
                    if (creditUsageSummaryLayout.getVisibility() == GONE) {
                        AnalyticsTracker.trackDetailsToggle(getContext(), pageId, "Show Details", "Summary Credit Usage");
                        creditUsageSummaryLayout.setVisibility(VISIBLE);
                        creditUsageSummaryCaretImageView.setRotation(180);
                        offerPositionListener.onOfferPositionChanged();
                    } else {
                        AnalyticsTracker.trackDetailsToggle(getContext(), pageId, "Hide Details", "Summary Credit Usage");
                        creditUsageSummaryLayout.setVisibility(GONE);
                        creditUsageSummaryCaretImageView.setRotation(0);
                        offerPositionListener.onOfferPositionChanged();
                    }
                }
            });
            // For example, 2 flagged accounts out of 5 gives "2/5", which is then formatted into
            // the cards-amount string.
            String numberText = accountsOverUsage.size() + "/" + debtAnalysisAccounts.size();
            String boldText = getContext().getString(R.string.ccsummary_cards_amount, numberText);
            accountsOver30TextView.setText(boldText);
            addCardUsageRows(accountsOverUsage);

            setupCardUsageOffer();

            // A remove-card tap on the disclosure is forwarded to the usage callback as an
            // advertiser disclosure tap.
            advertiserDisclosureView.setClickCallback(new AdvertiserDisclosureView.ClickCallback() {
                @Override
                public void onRemoveCard() {
                    usageCallback.onAdvertiserDisclosureTapped();
                }
            });
        }
    }

    /**
     * Title and body copy come from the client configuration at indexes 0 and 1, with string
     * resources as defaults. The body's #late_payment_count placeholder is replaced with the
     * plural count, so latePaymentAccounts must already be set.
     */
    private void setLatePaymentOfferHeader(){
        // Set Offer text here.
        ClientConfigurationManager configManager = ClientConfigurationManager.getInstance(getContext());

        String offerTitleCopy = getContext().getString(R.string.action_you_could_take);
        offerTitleCopy = configManager.getDebtDetailsCCOfferCopy(0, offerTitleCopy);
        latePaymentSummaryOfferHeaderTitle.setText(offerTitleCopy);

        // For example, 4 late payment accounts give the plural late payments string filled with 4.
        String latePaymentsText = getContext().getResources().getQuantityString(R.plurals.late_payments_amount, latePaymentAccounts.size(), latePaymentAccounts.size());
        String offerHeaderBody = getContext().getString(R.string.latepaymentsummary_offerheader);
        offerHeaderBody = configManager.getDebtDetailsCCOfferCopy(1, offerHeaderBody);
        offerHeaderBody = offerHeaderBody.replace("#late_payment_count", latePaymentsText);

        // Only the first occurrence of the name held in LL is coloured blue. If the copy lacks it,
        // indexOf returns -1 and the body is set without colour.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(offerHeaderBody);
        String LL = "Lexington Law";
        int startIdx = offerHeaderBody.indexOf(LL);
        if(startIdx >= 0)
            spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.default_blue_text)),
                    startIdx, startIdx + LL.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        latePaymentSummaryOfferHeaderBody.setText(spannableStringBuilder);
    }

    private void setupLexingtonLawOffer(){
        // The header copy is set whether or not the Lexington Law offer can be shown, and before
        // the offer's module info takes its text.
        setLatePaymentOfferHeader();
        // The offer container is made visible only here. When the client reports that the offer
        // cannot be shown, the container keeps whatever visibility it already had.
        if(HTTPRestClient.getInstance(getContext()).canShowDorviRelOffer()){
            CreditRepair dorviRelOffer = HTTPRestClient.getInstance(getContext()).getLexingtonLaw();
            // These positions are stored on the offer and read back by trackDorviRelOffer.
            dorviRelOffer.setOfferPosition("1");
            dorviRelOffer.setPagePosition("Summary Late Payments");
            this.dorviRelOffer = dorviRelOffer;

            lexingtonLawContainer.setVisibility(VISIBLE);
            lexingtonLawView.setup(pageId, dorviRelOffer, getDorviRelLocation());
            // The module text is the plain toString of the body just rendered, so the blue span is
            // dropped.
            lexingtonLawView.setModuleInfo(dorviRelOffer.getModulePosition(), latePaymentSummaryOfferHeaderBody.getText().toString(), "");
            lexingtonLawView.setListener(dorviRelListener);
            // The offer view is registered for seen-offer tracking only when bindData received a
            // tracker.
            if(trackSeenOffer != null)
                TrackingExtensionsKt.addTrackableView(trackSeenOffer, lexingtonLawView, dorviRelOffer);
        }
    }

    /**
     * Takes at most one card via sublistZeroMaxN. With a card, it becomes selectedCard at offer
     * position "1" and fills a one-row adapter. With none, the offer title, header and layout are
     * all hidden.
     */
    private void setupCardUsageOffer(){
        List<CreditCard> bestCards = HTTPRestClient.getInstance(getContext()).getBestCards();
        List<CreditCard> sublist = Util.sublistZeroMaxN(bestCards, 1);
        if(sublist != null && sublist.size() > 0){
            selectedCard = sublist.get(0);
            selectedCard.setOfferPosition("1");
            creditUsageSummaryOfferRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The adapter receives the callbacks stored by bindData, which assigns them before it
            // calls either setup method.
            offerAdapter = new AoopCreditCardAdapter(getContext(), sublist, cardCallback, true, this::onSeeMoreClicked, false, 1, firstCardCallback, secondCardCallback,
                    thirdCardCallback, fourthCardCallback, fifthCardCallback, cardTitleCallback, cardDetailCallback);
            offerAdapter.setSeenTracker(trackSeenOffer);
            offerAdapter.setEnabled(false);
            offerAdapter.setRatingSource("Action Reduce Overspending");
            // Nested scrolling is turned off so this list moves with the enclosing screen instead
            // of scrolling on its own.
            creditUsageSummaryOfferRecyclerView.setNestedScrollingEnabled(false);
            creditUsageSummaryOfferRecyclerView.setAdapter(offerAdapter);
            setOfferCopy();
        } else {
            creditUsageSummaryOfferTitle.setVisibility(GONE);
            creditUsageSummaryOfferHeader.setVisibility(GONE);
            creditUsageSummaryOfferLayout.setVisibility(GONE);
        }
    }

    /**
     * Returns early when getDorbeRa gives null. It also returns early when the card late payment
     * list is empty, but in that case latePaymentAccounts is already set to the empty list.
     */
    private void setupLatePaymentSummary() {
        List<NegativeRemarkAccount> creditCardPayments;

        if(HTTPRestClient.getInstance(getContext()).getDorbeRa() == null)
            return;

        creditCardPayments = HTTPRestClient.getInstance(getContext()).getDorbeRa().getCreditScoreAnalysis().getPaymentHistory().getCCLatePayments();
        this.latePaymentAccounts = creditCardPayments;

        if(creditCardPayments.size() == 0)
            return;

        latePaymentsSummaryTextView.setText(getContext().getString(R.string.needs_attention_caps));
        latePaymentsSummaryTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.debtbreakdown_difference_red_variation));
        latePaymentsSummaryCaretImageView.setVisibility(VISIBLE);
        latePaymentSummaryHeaderLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(latePaymentSummaryLayout.getVisibility() == GONE) {
                    AnalyticsTracker.trackDetailsToggle(getContext(), pageId, "Show Details", "Summary Late Payments");
                    latePaymentSummaryLayout.setVisibility(VISIBLE);
                    latePaymentsSummaryCaretImageView.setRotation(180);
                    // Opening late payments moves the usage offer down one slot, so selectedCard
                    // becomes "2"; closing sets it back to "1". trackCardUsageOffer reports this
                    // value.
                    if(selectedCard != null)
                        selectedCard.setOfferPosition("2");
                    offerPositionListener.onOfferPositionChanged();
                    AnalyticsTracker.trackClick(getContext(), "Detail Page", "Summary Late Payments");
                }
                else{
                    AnalyticsTracker.trackDetailsToggle(getContext(), pageId, "Hide Details", "Summary Late Payments");
                    latePaymentSummaryLayout.setVisibility(GONE);
                    latePaymentsSummaryCaretImageView.setRotation(0);
                    if(selectedCard != null)
                        selectedCard.setOfferPosition("1");
                    offerPositionListener.onOfferPositionChanged();
                }
            }
        });

        // The total counts late payment records, while the impacted count is the number of keys in
        // the map from getTotalCCImpacted. For example, 5 records spread over 2 cards show 5 and
        // 2.
        totalCCLatePaymentsTextView.setText(String.valueOf(creditCardPayments.size()));

        Map<String, Integer> latePaymentsMap = NegativeRemarkAccount.getTotalCCImpacted(creditCardPayments);

        totalCCImpactedTextView.setText(String.valueOf(latePaymentsMap.size()));

        addLatePaymentRows(latePaymentsMap);

        setupLexingtonLawOffer();
    }



    /**
     * Unlike the two summaries, this toggle does not notify offerPositionListener, because the
     * offer position rules only look at the two summary layouts.
     */
    private void toggleHowCardsGraded(View view){
        if(howMyCardsGradedLayout.getVisibility() == GONE){
            AnalyticsTracker.trackDetailsToggle(getContext(), pageId, "Show Details", "How cards graded");
            howMyCardsGradedImageView.setRotation(180);
            howMyCardsGradedLayout.setVisibility(VISIBLE);
        } else{
            AnalyticsTracker.trackDetailsToggle(getContext(), pageId, "Hide Details", "How cards graded");
            howMyCardsGradedImageView.setRotation(0);
            howMyCardsGradedLayout.setVisibility(GONE);
        }
    }



    /**
     * Bridges a click listener to a NoArgAction; the clicked view is not passed to the action.
     */
    private static void invokeOnClick(NoArgAction action, View v){
        action.invoke();
    }

    /**
     * Stores every argument, wires the pay-off and how-graded listeners, fills the per-card list,
     * and applies the pay-off setting. It then builds the late payment summary and the credit
     * usage summary, in that order.
     */
    public void bindData(String pageId,
                         List<DebtAnalysisAccount> debtAnalysisAccounts,
                         UsagePerCardAdapter.UsagePerCardCallback usageCallback,
                         LexingtonLawView.LexingtonLawListener dorviRelListener,
                         DefaultCCAdapterCallback cardCallback,
                         TrackSeenOfferScreen trackSeenOffer,
                         @Nullable Function1<CreditCardDataItem, Unit> firstCardCallback,
                         @Nullable Function1<CreditCardDataItem, Unit> secondCardCallback,
                         @Nullable Function1<CreditCardDataItem, Unit> thirdCardCallback,
                         @Nullable Function1<CreditCardDataItem, Unit> fourthCardCallback,
                         @Nullable Function1<CreditCardDataItem, Unit> fifthCardCallback,
                         @Nullable Function4<CreditCardDataItem, String, String, String, Unit> cardTitleCallback,
                         @Nullable Function4<CreditCardDataItem, String, String, String, Unit> cardDetailCallback,
                         NoArgAction<Unit> debtPayOffAction
    ){
        this.pageId = pageId;
        this.debtAnalysisAccounts = debtAnalysisAccounts;
        this.usageCallback = usageCallback;
        this.dorviRelListener = dorviRelListener;
        this.cardCallback = cardCallback;
        this.trackSeenOffer = trackSeenOffer;
        this.firstCardCallback = firstCardCallback;
        this.secondCardCallback = secondCardCallback;
        this.thirdCardCallback = thirdCardCallback;
        this.fourthCardCallback = fourthCardCallback;
        this.fifthCardCallback = fifthCardCallback;
        this.cardTitleCallback = cardTitleCallback;
        this.cardDetailCallback = cardDetailCallback;
        this.debtPayOffAction = debtPayOffAction;

        // The lambda captures the debtPayOffAction parameter rather than reading the field.
        debtPayOffContainer.setOnClickListener(v -> {
            invokeOnClick(debtPayOffAction, v);
        });
        howMyCardsGradedHeader.setOnClickListener(this::toggleHowCardsGraded);

        UsagePerCardAdapter adapter = new UsagePerCardAdapter(getContext(), pageId, debtAnalysisAccounts, usageCallback);
        cardUsageRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cardUsageRecyclerView.setAdapter(adapter);

        // The pay-off container's visibility depends only on the app settings flag, not on the
        // account data.
        if (AppConfig.Companion.instance().getSettings().isDebtPayOffEnabled()) {
            debtPayOffContainer.setVisibility(VISIBLE);
        } else {
            debtPayOffContainer.setVisibility(GONE);
        }

        setupLatePaymentSummary();
        setupCardUsageSummary();
    }

    /**
     * Reports the usage offer as seen at its current position, "1" or "2" depending on the late
     * payment toggle. Does nothing when no card was selected.
     */
    public void trackCardUsageOffer(){
        if(selectedCard != null)
            AnalyticsTracker.trackOfferSeen(getContext(), pageId, selectedCard, "Action Reduce Overspending", selectedCard.getOfferPosition(), 1, null, null, UtilsKt.getScrollDownFlag(Screen.DEBT_DETAILS), UtilsKt.getScrollDownBottomFlag(Screen.DEBT_DETAILS));
    }

    public void trackDorviRelOffer(){
        // dorviRelOffer is set only when the Lexington Law offer was actually shown.
        if(dorviRelOffer != null)
            AnalyticsManager.trackCreditRepairSeenOffer(pageId, dorviRelOffer, dorviRelOffer.getPagePosition(), dorviRelOffer.getOfferPosition());
    }

    /**
     * Configuration indexes 2 and 3 override the usage offer title and header. The header copy is
     * parsed as HTML, so any markup in it is rendered rather than shown as text.
     */
    private void setOfferCopy(){
        ClientConfigurationManager configManager = ClientConfigurationManager.getInstance(getContext());

        String offerTitleCopy = getContext().getString(R.string.action_you_could_take);
        offerTitleCopy = configManager.getDebtDetailsCCOfferCopy(2, offerTitleCopy);
        creditUsageSummaryOfferTitle.setText(offerTitleCopy);

        String defaultOfferHeaderCopy = getContext().getString(R.string.creditusagesummary_offerheader);
        String offerHeaderCopy = configManager.getDebtDetailsCCOfferCopy(3, defaultOfferHeaderCopy);
        creditUsageSummaryOfferHeader.setText(Html.fromHtml(offerHeaderCopy));
    }

}
