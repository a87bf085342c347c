/*
 * Card view for a secured-loan offer. It shows the offer's logo, bullets, an expandable
 * explanation, an apply button and a two-tab pager of average score changes. create builds the
 * view and calls bind, which stores the action number, offer index, tracking key and item. The
 * callbacks, getOfferPosition, trackViewOffer and getModuleProperties all read that shared state
 * later, so bind must run before any of them. User actions are reported to AnalyticsTracker under
 * the stored tracking key, and Apply Now is handed to the caller's ApplyNowListener.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.analytics.android.ModuleAnalyticsTarget;
import com.calravex.sdk.model.PersonalLoan;
import com.calravex.tracking.AnalyticsTracker;
import com.calravex.ui.adapters.ScoreChangeAdapter;
import com.calravex.ui.items.selflender.SelfLenderSimulatorOvertimeItem;
import com.calravex.util.AoopView;
import com.calravex.util.DialogUtils;
import com.calravex.util.ExtensionsKt;
import com.calravex.util.Screen;
import com.calravex.util.Util;
import com.calravex.util.UtilsKt;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.HashMap;

import di.instance.CardLayoutUtils;

import kotlin.Unit;

@Deprecated(since = " From 7.8 Use com.calravex.ui.credit.selfloan.SelfLoanFragment")
public class SelfLenderSimulatorOvertimeAoopView extends LinearLayout implements AoopView ,ModuleAnalyticsTarget {

    @BindView(R.id.layoutSelfLenderAOOP)
    CardView selfLenderCardView;
    @BindView(R.id.redesignedScorePotentialChangeViewPager)
    ViewPager2 redesignedScorePotentialChangeViewPager;
    @BindView(R.id.averageScoreChangeTooltipImageView)
    ImageView averageScoreChangeTooltipImageView;
    @BindView(R.id.selfLenderOvertimeAoopHeader)
    LinearLayout aoopHeader;
    @BindView(R.id.selfLenderLayout)
    LinearLayout selfLenderLayout;
    @BindView(R.id.selfLenderAoopActionTextView)
    TextView aoopActionTextView;
    @BindView(R.id.selfLenderAoopHeaderTextView)
    TextView aoopHeaderTextView;
    @BindView(R.id.logoSelfLenderImageView)
    ImageView logoSelfLenderImageView;
    @BindView(R.id.contentLinearLayout)
    LinearLayout contentLinearLayout;
    @BindView(R.id.bulletsLayout)
    LinearLayout bulletsLayout;
    @BindView(R.id.applyNowButton)
    Button applyNowButton;
    @BindView(R.id.whatIsSelfLenderButton)
    ToggleButton whatIsSelfLenderButton;
    @BindView(R.id.whatIsSelfLenderTextLayout)
    LinearLayout whatIsSelfLenderTextLayout;
    @BindView(R.id.whatIsSelfLenderTextView)
    TextView whatIsSelfLenderTextView;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.whatIsSelfLenderDivider)
    View whatIsSelfLenderDivider;

    /**
     * One-based: create adds 1 to the index it receives, and getModuleProperties subtracts 1
     * again.
     */
    private int actionNumber;
    private String trackingKey;
    private int offerIndex;
    private SelfLenderSimulatorOvertimeItem item;

    /**
     * The view is built in code. The constructor only inflates and binds, and create then fills in
     * the content.
     */
    public SelfLenderSimulatorOvertimeAoopView(Context context) {
        super(context);

        init();
    }

    public static SelfLenderSimulatorOvertimeAoopView create(Context context,
                                                             String trackingKey,
                                                             int actionNumber,
                                                             SelfLenderSimulatorOvertimeItem item, int offerIndex,
                                                             ApplyNowListener applyNowListener,
                                                             TrackSeenOfferScreen trackFragment, int totalMonths) {
        SelfLenderSimulatorOvertimeAoopView view = new SelfLenderSimulatorOvertimeAoopView(context);
        // Converts the zero-based index to the displayed action number; an input of 0 shows as
        // action 1.
        view.bind(trackingKey, actionNumber + 1, item, offerIndex, applyNowListener, trackFragment, totalMonths);
        return view;
    }

    private void init() {
        // Inflating with this view as root attaches the layout as its children, which must happen
        // before ButterKnife looks up the ids.
        inflate(getContext(), R.layout.layout_selflender_overtime_aoop, this);
        ButterKnife.bind(this);
    }

    // Positions after the credit limit slot are shifted by its card count
    private String getOfferPosition() {
        // Worked example: with the credit-limit position 2 and a card count of 3, offer index 2
        // gives "2" while index 3 gives 3 + 3 - 1 = "5". The method reads item, so it needs bind
        // to have run.
        return offerIndex <= item.getIcsPreferences().getAoopCreditLimitPos() ?
                String.valueOf(offerIndex) :
                String.valueOf(offerIndex + item.getIcsPreferences().getAoopCreditLimitCCCount() - 1);
    }

    public interface ApplyNowListener {
        void onApplyNow(PersonalLoan item, String moduleName, String offerPosition, int action, String moduleTitle);
    }

    /**
     * The analytics label follows the new checked state. The divider and the explanation text are
     * then shown or hidden together.
     */
    private void onWhatIsSelfLenderToggled(CompoundButton compoundButton, boolean isChecked) {
        AnalyticsTracker.trackModuleClick(getContext(), trackingKey, isChecked ? "Show what is Self" : "Hide what is Self", "Secured");

        if (isChecked) {
            whatIsSelfLenderDivider.setVisibility(View.VISIBLE);
            whatIsSelfLenderTextLayout.setVisibility(View.VISIBLE);
        } else {
            whatIsSelfLenderDivider.setVisibility(View.GONE);
            whatIsSelfLenderTextLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Position 0 is titled one month; every other position is titled six months.
     */
    private void setTabTitle(@NonNull TabLayout.Tab tab, int position) {
        if (position == 0) {
            tab.setText(getResources().getString(R.string.desc_title_one_month));
        } else {
            tab.setText(getResources().getString(R.string.desc_title_six_month));
        }
    }

    /**
     * Returns Unit because it is passed to the Kotlin setSafeOnClickListener extension as a
     * function value.
     */
    private Unit onTooltipClicked(SelfLenderSimulatorOvertimeItem item, View view) {
        HashMap<String, Object> prop = new HashMap<>();
        prop.put("Module Name", "Secured");
        prop.put("Nav Location", "Lowest Highest");
        AnalyticsTracker.trackModuleEvent(getContext(), trackingKey, "Information Popup", prop);
        DialogUtils.showAlert(getContext(), item.getDisclaimer());
        return Unit.INSTANCE;
    }

    @NonNull
    @Override
    public ModuleProperties getModuleProperties() {
        // Subtracting 1 turns the stored action number back into the zero-based index create
        // received.
        return new ModuleProperties("Credit Repair", actionNumber - 1, "Self Lender Score Over Time", aoopHeaderTextView.getText().toString(), null);
    }

    public void bind(String trackingKey, int actionNumber, SelfLenderSimulatorOvertimeItem item, int offerIndex, ApplyNowListener applyNowListener,
                     TrackSeenOfferScreen trackFragment, int totalMonths) {
        // The fields are stored before any listener is installed, because the listeners and
        // getOfferPosition read them.
        this.actionNumber = actionNumber;
        this.offerIndex = offerIndex;
        this.trackingKey = trackingKey;
        this.item = item;

        aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, actionNumber));
        aoopHeaderTextView.setText(getContext().getString(R.string.aoop_header_selflender));

        Util.loadImage(getContext(), item.getUrlImage(), logoSelfLenderImageView);

        // Clearing first keeps a second bind from stacking a duplicate set of bullets.
        bulletsLayout.removeAllViews();

        for(String bullet : item.getSelfLenderBullets()) {
            TextView tv = Util.getBulletTextView(getContext(),
                    bullet, 14,
                    R.color.default_black_text, 0,
                    R.font.lato_regular, 4);
            bulletsLayout.addView(tv);
        }

        applyNowButton.setText(item.getCtaTitle());
        // The lambda captures this item and listener; the offer position is computed when the
        // button is clicked, not when bind runs.
        applyNowButton.setOnClickListener(it -> onApplyNowClicked(applyNowListener, item, it));
        whatIsSelfLenderTextView.setText(item.getSectionText());
        whatIsSelfLenderTextLayout.setContentDescription(whatIsSelfLenderTextView.getText());
        whatIsSelfLenderButton.setText(item.getSectionTitle());
        whatIsSelfLenderButton.setOnCheckedChangeListener(this::onWhatIsSelfLenderToggled);
        // The loan object itself is changed, so anything tracking this loan later sees this page
        // and offer position. The trackable view is registered only when a tracker is supplied.
        item.getLoan().setPagePosition("Self Lender Score Over Time");
        item.getLoan().setOfferPosition(getOfferPosition());
        if (trackFragment != null)
            TrackingExtensionsKt.addTrackableView(trackFragment, selfLenderLayout, item.getLoan());

        CardLayoutUtils.fitToContentWidth(selfLenderCardView);
        CardLayoutUtils.flattenCard(selfLenderCardView);

        redesignedScorePotentialChangeViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        ScoreChangeAdapter scorePotentialAdapter = new ScoreChangeAdapter(getContext(), totalMonths, item.getMonth1Average(), item.getMonthFutureAvg());
        redesignedScorePotentialChangeViewPager.setAdapter(scorePotentialAdapter);
        // attach builds one tab per adapter page and keeps tab and page selection in sync; titles
        // come from setTabTitle.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, redesignedScorePotentialChangeViewPager,
                (tab, position) -> setTabTitle(tab, position)
        );
        tabLayoutMediator.attach();
        redesignedScorePotentialChangeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                String variationString;
                if (position == 0) {
                    // Positive averages get a "+ " prefix. Zero and negative values are written
                    // with String.valueOf, so a negative keeps only its minus sign.
                    variationString = item.getMonth1Average() > 0 ? "+ " + item.getMonth1Average() : String.valueOf(item.getMonth1Average());
                } else {
                    variationString = item.getMonthFutureAvg() > 0 ? "+ " + item.getMonthFutureAvg() : String.valueOf(item.getMonthFutureAvg());
                }
                contentLinearLayout.setContentDescription(getContext().getString(R.string.desc_variation_redesign_scoreovertimecc, variationString));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

        });

        // The page callback is registered above, so this animated switch also updates the
        // accessibility text. For example, a one-month average of 3 opens on the second, six-month
        // tab.
        if (item.getMonth1Average() < 5) {
            redesignedScorePotentialChangeViewPager.setCurrentItem(1, true);
        }

        // Each tab selection sends a "Navigation" event; reselecting the current tab sends
        // nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                HashMap<String, Object> prop = new HashMap<>();
                prop.put("Module Name", "Secured");
                prop.put("Nav Location", "Lowest Highest");
                AnalyticsTracker.trackModuleEvent(getContext(), SelfLenderSimulatorOvertimeAoopView.this.trackingKey, "Navigation", prop);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        ExtensionsKt.setSafeOnClickListener(averageScoreChangeTooltipImageView, it -> onTooltipClicked(item, it));
    }

    @Override
    public void setActionTitle(int actionNumber) {
        // Numbers below 1 hide the action label. Larger numbers set its text and show it again.
        if(actionNumber < 1) {
            aoopActionTextView.setVisibility(GONE);
        } else {
            aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, actionNumber));
            aoopActionTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void trackViewOffer() {
        // Uses the current offer position and the scroll flags for the AOOP screen at the moment
        // of the call, so it needs bind to have set item and trackingKey.
        AnalyticsTracker.trackViewOffer(getContext(), trackingKey, item.getLoan(), "Self Lender Score Over Time",
                getOfferPosition(), actionNumber, aoopHeaderTextView.getText().toString(), "",
                UtilsKt.getScrollDownFlag(Screen.AOOP), UtilsKt.getScrollDownBottomFlag(Screen.AOOP));
    }

    @Override
    public void updateLayout(int screen) {
        // Any screen value other than 2 swaps the numbered action label for the generic "for you"
        // text; screen 2 keeps the label.
        if (screen != 2) {
            aoopActionTextView.setText(getContext().getString(R.string.action_for_you));
            aoopHeaderTextView.setText(getContext().getString(R.string.aoop_header_selflender));
        }
    }

    private void onApplyNowClicked(ApplyNowListener applyNowListener, SelfLenderSimulatorOvertimeItem item, View v) {
        // The listener passed to bind is called without a null check, so a null listener fails
        // only when the button is pressed.
        applyNowListener.onApplyNow(item.getLoan(), "Secured", getOfferPosition(), actionNumber, aoopHeaderTextView.getText().toString());
    }
}
