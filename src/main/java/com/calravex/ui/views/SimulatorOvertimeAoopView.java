/*
 * Builds a card that shows a projected credit score change over one month and over six months in a
 * tabbed pager, above a horizontal list of credit card offers. create reads four changes from
 * ScoreOverTimeData, constructs the view (which inflates and binds its layout) and passes
 * everything to populate. populate stores the state the other methods read and sets up the card
 * adapter. updateLayout then picks a mode: for any score model other than 2 it swaps the header
 * texts and disables the card adapter, and for model 2 with a non-null dorbeRa it builds the pager
 * carousel. trackViewOffer and getModuleProperties report to analytics using the stored offer id,
 * actionCount and current header text, so they should run after populate.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.analytics.android.ModuleProvider;
import com.calravex.sdk.model.CreditCard;
import com.calravex.sdk.model.DorbeRa;
import com.calravex.sdk.model.ScoreOverTimeData;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.AoopCreditCardAdapter;
import com.calravex.ui.adapters.ScoreChangeAdapter;
import com.calravex.ui.credit.main.tooltipinfo.TooltipInfo;
import com.calravex.ui.items.creditcards.CreditCardDataItem;
import com.calravex.ui.items.creditcards.CreditCardDetailInfo;
import com.calravex.util.AoopView;
import com.calravex.util.DefaultCCAdapterCallback;
import com.calravex.util.DialogUtils;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Screen;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import di.instance.CardLayoutUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Implements AoopView so a host can drive it through setActionTitle, trackViewOffer and
 * updateLayout. It implements ModuleProvider to describe itself for analytics.
 */
public class SimulatorOvertimeAoopView extends LinearLayout implements AoopView, ModuleProvider {

    /**
     * These fields are filled by ButterKnife.bind in initView and stay null until then.
     */
    @BindView(R.id.simulatorOvertimeAoopHeaderTextView)
    TextView aoopHeaderTextView;

    @BindView(R.id.simulatorOvertimeAoopActionTextView)
    TextView aoopActionTextView;

    @BindView(R.id.layoutScoreOvertimeAOOP)
    CardView scoreOvertimeCardView;

    @BindView(R.id.tabs)
    TabLayout tabLayout;

    /**
     * Its pages are mirrored by tabLayout through tabLayoutMediator, and page selection is
     * reported through pageChangeCallback.
     */
    @BindView(R.id.redesignedScorePotentialChangeViewPager)
    ViewPager2 redesignedScorePotencialChangeViewPager;

    @BindView(R.id.averageScoreChangeTooltipImageView)
    ImageView averageScoreChangeTooltipImageView;

    @BindView(R.id.tooltipAverageScorePotentialTextView)
    TextView tooltipAverageScorePotentialTextView;

    @BindView(R.id.creditCardsRecyclerView)
    RecyclerView creditCardsRecyclerView;

    /**
     * Its content description is rewritten to the selected page's score change each time a pager
     * page is selected.
     */
    @BindView(R.id.contentLinearLayout)
    LinearLayout contentLinearLayout;

    /**
     * oneMonthChange and sixMonthChange feed both the pager adapter and the page-selected text.
     * actionCount is stored as received by populate.
     */
    private int actionCount, oneMonthChange, sixMonthChange;
    private int position;
    private String offerId;
    private List<CreditCard> creditCards;
    private AoopCreditCardAdapter creditCardAdapter;
    private DorbeRa dorbeRa;
    private String alertMessage;
    /**
     * The mediator and the callback are kept so that the next setupCarousel can detach and
     * unregister them before building new ones.
     */
    private TabLayoutMediator tabLayoutMediator;
    private ViewPager2.OnPageChangeCallback pageChangeCallback;

    /**
     * Inflates and binds immediately, so every bound field is usable as soon as the constructor
     * returns.
     */
    public SimulatorOvertimeAoopView(Context context) {
        super(context);
        initView();
    }

    /**
     * Static factory that derives the score changes and forwards all other arguments to populate
     * unchanged, except actionCount and the card list.
     */
    public static SimulatorOvertimeAoopView create(Context context,
                                                   String offerId,
                                                   int actionCount,
                                                   ScoreOverTimeData scoreOverTimeData,
                                                   List<CreditCard> creditCards,
                                                   int position,
                                                   DefaultCCAdapterCallback defaultCCAdapterCallback,
                                                   @Nullable TrackSeenOfferScreen trackSeenOfferScreen,
                                                   DorbeRa dorbeRa,
                                                   String alertMessage,
                                                   @NonNull Function2<CreditCardDetailInfo, CreditCard, Unit> onCardDetailsClicked,
                                                   @NonNull Function1<com.calravex.ui.credit.main.tooltipinfo.TooltipInfo, Unit> tooltipClickHandler,
                                                   boolean simulateFeaturesAvailable,
                                                   boolean hideScoreInPercentage,
                                                   @Nullable Function1<CreditCardDataItem, Unit> onAoopCardSelected,
                                                   @Nullable Function1<CreditCardDataItem, Unit> onAoopCTAClicked,
                                                   @Nullable Function1<CreditCardDataItem, Unit> onAoopDismissClicked,
                                                   @Nullable Function1<CreditCardDataItem, Unit> onAoopSaveClicked,
                                                   @Nullable Function1<CreditCardDataItem, Unit> onAoopLinkClicked,
                                                   @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onAoopShareClicked,
                                                   @Nullable Function4<CreditCardDataItem, String, String, String, Unit> showBalanceTooltipInfo) {

        // The one-month average becomes oneMonthChange. The six-month average, worst and best
        // values are all read for the 6 period.
        final int averageChange = scoreOverTimeData.getScoreChange(1, "Average");
        final int sixMonthChange = scoreOverTimeData.getScoreChange(6, "Average");
        final int worstChange = scoreOverTimeData.getScoreChange(6, "Worst");
        final int bestChange = scoreOverTimeData.getScoreChange(6, "Best");


        final SimulatorOvertimeAoopView simulatorOvertimeAoopView = new SimulatorOvertimeAoopView(context);
        // actionCount is passed on plus one. For example, create with 2 stores 3, so the header
        // shows 3, while getModuleProperties and the card adapter receive 2.
        simulatorOvertimeAoopView.populate(offerId,
                actionCount + 1,
                averageChange,
                sixMonthChange,
                worstChange,
                bestChange,
                CreditCard.cloneList(creditCards),
                position,
                defaultCCAdapterCallback,
                trackSeenOfferScreen,
                dorbeRa,
                alertMessage,
                onCardDetailsClicked,
                tooltipClickHandler, simulateFeaturesAvailable, hideScoreInPercentage, onAoopCardSelected, onAoopCTAClicked, onAoopDismissClicked, onAoopSaveClicked, onAoopLinkClicked, onAoopShareClicked, showBalanceTooltipInfo);
        return simulatorOvertimeAoopView;
    }

    private void initView() {
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        inflate(getContext(), R.layout.layout_simulator_overtime_aoop, this);

        // Must follow the inflate call, because the bound ids only exist once the layout has been
        // added.
        ButterKnife.bind(this, this);
    }

    /**
     * Reports a tap under the current header text. A null callback makes this do nothing, and the
     * isSeeMore flag does not change what is sent.
     */
    private void handleSeeMore(DefaultCCAdapterCallback defaultCCAdapterCallback, boolean isSeeMore) {
        if (defaultCCAdapterCallback != null) {
            defaultCCAdapterCallback.onSeeMoreTapped("New CC - Score Over Time", getModuleHeading());
        }
    }

    /**
     * Tab 0 gets the one-month title and every other position gets the six-month title, which
     * matches the two changes handed to the pager adapter.
     */
    private void setTabText(TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(getResources().getString(R.string.desc_title_one_month));
        } else {
            tab.setText(getResources().getString(R.string.desc_title_six_month));
        }
    }

    /**
     * Returns Unit so it can serve as the Kotlin click function. Each tap records the tooltip
     * click for the stored offer id and then shows alertMessage in a dialog.
     */
    private Unit onTooltipTapped(View view) {
        AnalyticsTracker.trackClickTooltip(getContext(), offerId, "Lowest Highest", "New Card Score Over Time");
        DialogUtils.showAlert(getContext(), alertMessage);
        return Unit.INSTANCE;
    }

    /**
     * Needs dorbeRa to be non-null for the score, which updateLayout checks before calling.
     * The adapter must be set before TabLayoutMediator.attach, which throws if the pager has no
     * adapter.
     */
    private void setupCarousel() {
        // Tearing down the previous mediator and callback first means repeated updateLayout calls
        // replace the carousel rather than stacking listeners.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        if (pageChangeCallback != null) {
            redesignedScorePotencialChangeViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        final int score = dorbeRa.getCreditScore();
        redesignedScorePotencialChangeViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The adapter is built from the current score and the two stored changes, so populate must
        // already have set them.
        redesignedScorePotencialChangeViewPager.setAdapter(new ScoreChangeAdapter(getContext(), score, oneMonthChange, sixMonthChange));

        tabLayoutMediator = new TabLayoutMediator(tabLayout, redesignedScorePotencialChangeViewPager,
                (tab, position) -> setTabText(tab, position)
        );
        tabLayoutMediator.attach();

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String averageScore = null, pageName = null;
                if (position == 0) {
                    // Positive values get a "+ " prefix: 7 becomes "+ 7", while -3 and 0 stay "-3"
                    // and "0".
                    averageScore = oneMonthChange > 0 ? "+ " + oneMonthChange : String.valueOf(oneMonthChange);
                    pageName = "In 1 Month";
                } else {
                    averageScore = sixMonthChange > 0 ? "+ " + sixMonthChange : String.valueOf(sixMonthChange);
                    pageName = "In 6 Months";
                }
                // Each selection is tracked under the page name along with the stored offer id.
                AnalyticsTracker.trackCarouselPageSelected(getContext(), offerId, pageName, "New CC - Score Over Time");
                contentLinearLayout.setContentDescription(getContext().getString(R.string.desc_variation_redesign_scoreovertimecc, averageScore));
            }
        };
        // The callback is registered before the page jump below, so a jump to page 1 also passes
        // through onPageSelected and gets tracked.
        redesignedScorePotencialChangeViewPager.registerOnPageChangeCallback(pageChangeCallback);
        // Small one-month changes open on the six-month page
        if(oneMonthChange < 5){
            // The threshold includes zero and negative values. For example, 4 or -2 switches to
            // page 1, while 5 stays on page 0.
            redesignedScorePotencialChangeViewPager.setCurrentItem(1, true);
        }
    }

    /**
     * Returns whatever the header shows right now, so the value depends on whether updateLayout
     * has already replaced the text.
     */
    public String getModuleHeading() {
        return aoopHeaderTextView.getText().toString();
    }

    @NonNull
    @Override
    public ModuleProperties getModuleProperties() {
        // Reports the stored actionCount minus one. With a stored 3, the reported count is 2.
        return new ModuleProperties("Credit Card", actionCount - 1, "New Credit Card Score Increase", aoopHeaderTextView.getText().toString(), null, null, null);
    }

    public void populate(String offerId,
                         int actionCount,
                         int averageChange,
                         int sixMonthChange,
                         int worstChange,
                         int bestChange,
                         List<CreditCard> creditCards,
                         int position,
                         DefaultCCAdapterCallback defaultCCAdapterCallback,
                         @Nullable TrackSeenOfferScreen trackSeenOfferScreen,
                         DorbeRa dorbeRa,
                         String alertMessage,
                         @NonNull Function2<CreditCardDetailInfo, CreditCard, Unit> onCardDetailsClicked,
                         @NonNull Function1<com.calravex.ui.credit.main.tooltipinfo.TooltipInfo, Unit> tooltipClickHandler,
                         boolean simulateFeaturesAvailable,
                         boolean hideScoreInPercentage,
                         @Nullable Function1<CreditCardDataItem, Unit> onAoopCardSelected,
                         @Nullable Function1<CreditCardDataItem, Unit> onAoopCTAClicked,
                         @Nullable Function1<CreditCardDataItem, Unit> onAoopDismissClicked,
                         @Nullable Function1<CreditCardDataItem, Unit> onAoopSaveClicked,
                         @Nullable Function1<CreditCardDataItem, Unit> onAoopLinkClicked,
                         @Nullable Function4<CreditCardDataItem, String, String, String, Unit> onAoopShareClicked,
                         @Nullable Function4<CreditCardDataItem, String, String, String, Unit> showBalanceTooltipInfo) {
        // All the fields the later methods read are set here, before any view work, so
        // updateLayout and trackViewOffer see this call's values.
        this.actionCount = actionCount;
        this.position = position;
        this.offerId = offerId;
        this.creditCards = creditCards;
        this.oneMonthChange = averageChange;
        this.sixMonthChange = sixMonthChange;
        this.dorbeRa = dorbeRa;
        this.alertMessage = alertMessage;
        // The header shows actionCount exactly as passed to populate, which already includes the
        // increment from create.
        aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, actionCount));
        aoopHeaderTextView.setText(getResources().getString(R.string.label_variation_redesign_scoreovertimecc));
        // With a null or empty list the recycler gets no adapter and creditCardAdapter keeps its
        // earlier value, which is null the first time. updateLayout checks for that.
        if (creditCards != null && creditCards.size() > 0) {
            final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            creditCardsRecyclerView.setLayoutManager(layoutManager);
            // The adapter receives actionCount minus one. Its see-more lambda routes through
            // handleSeeMore together with the default callback.
            creditCardAdapter = new AoopCreditCardAdapter(getContext(), creditCards, defaultCCAdapterCallback, Boolean.TRUE, isSeeMore -> handleSeeMore(defaultCCAdapterCallback, isSeeMore), Boolean.FALSE, this.actionCount - 1, onAoopCardSelected, onAoopCTAClicked, onAoopDismissClicked, onAoopSaveClicked, onAoopLinkClicked, onAoopShareClicked, showBalanceTooltipInfo);
            creditCardAdapter.setSeenTracker(trackSeenOfferScreen);
            creditCardAdapter.setSortOrder(this.actionCount, position);
            // The banner uses the header text set just above, so it matches the populate-time
            // heading rather than any later updateLayout heading.
            creditCardAdapter.setBannerText(this.actionCount, getModuleHeading());
            creditCardAdapter.setRatingSource("New CC - Score Over Time");
            // Nested scrolling is turned off so the horizontal list does not take part in the
            // parent's nested scrolling.
            creditCardsRecyclerView.setNestedScrollingEnabled(false);
            creditCardsRecyclerView.setAdapter(creditCardAdapter);

        }
        CardLayoutUtils.fitToContentWidth(scoreOvertimeCardView);
        CardLayoutUtils.flattenCard(scoreOvertimeCardView);
    }

    /**
     * Uses the same format string as populate, so a count given here shows in the same form as the
     * populate-time header.
     */
    @Override
    public void setActionTitle(int actionCount) {
        // Counts below 1 hide the label and leave its text as it was. A later count of 1 or more
        // shows it again.
        if (actionCount < 1) {
            aoopActionTextView.setVisibility(GONE);
            return;
        }
        aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, actionCount));
        aoopActionTextView.setVisibility(VISIBLE);
    }

    @Override
    public void trackViewOffer() {
        // The loop only runs when the list is non-empty, and in that case populate has set
        // creditCardAdapter. Each card is reported with the adapter's position for its index.
        if (creditCards != null) {
            for (int i = 0; i < creditCards.size(); i++) {
                AnalyticsTracker.trackViewOffer(getContext(),
                        offerId,
                        creditCards.get(i),
                        "New CC - Score Over Time",
                        creditCardAdapter.getOfferPositionAt(i),
                        actionCount,
                        aoopHeaderTextView.getText().toString(),
                        "",
                        UtilsKt.getScrollDownFlag(Screen.AOOP),
                        UtilsKt.getScrollDownBottomFlag(Screen.AOOP));
            }
        }
    }

    @Override
    public void updateLayout(int currentScoreModel) {
        // For any model other than 2, both header texts are replaced, the card adapter is disabled
        // and refreshed, and no carousel is built.
        if (currentScoreModel != 2) {
            aoopActionTextView.setText(getContext().getString(R.string.action_for_you));
            aoopHeaderTextView.setText(getContext().getString(R.string.aoop_header_scoreovertime));
            if(creditCardAdapter != null) {
                creditCardAdapter.setEnabled(Boolean.FALSE);
                creditCardAdapter.refresh();
            }
        } else {
            // setupCarousel reads the score from dorbeRa, so a null value leaves the pager as it
            // was.
            if (dorbeRa != null) {
                setupCarousel();
            }
        }
        // Wired on every call whatever the model, so the tooltip icon always opens the alert
        // dialog.
        ExtensionsKt.setSafeOnClickListener(averageScoreChangeTooltipImageView, this::onTooltipTapped);
    }
}
