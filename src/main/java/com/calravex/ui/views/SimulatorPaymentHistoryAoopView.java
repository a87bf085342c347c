/*
 * Builds a card showing how a payment-history simulation could move a credit score over one and
 * six months, next to a credit repair offer. create pulls the first- and sixth-month results out
 * of the simulation response and passes them to bindData. bindData stores the paging and tracking
 * state, fills the header, wires a tabbed pager and a tooltip, and binds or hides the offer view.
 * The host later adjusts the header through setActionTitle and updateLayout. It reads the stored
 * module position and the header text back through getModuleProperties.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;
import com.calravex.analytics.ModuleTrackingEvent;
import com.calravex.sdk.model.CreditRepair;
import com.calravex.sdk.model.PaymentHistorySimulationResponse;
import com.calravex.sdk.model.SimulationPaymentHistory;
import com.calravex.sdk.util.ClientConfigurationManager;
import com.calravex.sdk.util.HTTPRestClient;
import com.calravex.tracking.AnalyticsManager;
import com.calravex.ui.adapters.ScoreChangeAdapter;
import com.calravex.util.AoopView;
import com.calravex.util.DialogUtils;
import com.calravex.util.extensions.TrackSeenOfferScreen;
import com.calravex.util.extensions.TrackingExtensionsKt;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import di.instance.CardLayoutUtils;

public class SimulatorPaymentHistoryAoopView extends LinearLayout implements AoopView, ModuleTrackingEvent {

   @BindView(R.id.contentLinearLayout) LinearLayout contentLinearLayout;
   @BindView(R.id.tabs) TabLayout tabs;
   @BindView(R.id.redesignedScorePotentialChangeViewPager) ViewPager2 redesignedScorePotentialChangeViewPager;
   @BindView(R.id.lexingtonLawView) LexingtonLawView lexingtonLawView;
   @BindView(R.id.potentialScoreChangeTooltip) ImageView potentialScoreChangeTooltip;
   @BindView(R.id.redesignDorvirelSimulatorLayout) LinearLayout redesignDorvirelSimulatorLayout;
   @BindView(R.id.potentialScoreLabel) TextView potentialScoreLabel;
   @BindView(R.id.simulatorPHAoopHeaderTextView) TextView aoopHeaderTextView;
   @BindView(R.id.simulatorPHAoopActionTextView) TextView aoopActionTextView;
   @BindView(R.id.simulatorPHAoopHeader) LinearLayout aoopHeader;
   @BindView(R.id.layoutPaymentHistorySimulationAOOP) CardView layoutPaymentHistorySimulationAOOP;

   private CreditRepair creditRepair;
   private int modulePosition;
   private int aoopViewPosition;
   private String pageKey;
   private String sectionTitle;

   public SimulatorPaymentHistoryAoopView(Context context) {
      super(context);
      initViews();
   }

   /**
    * The remaining-negative-mark count comes only from the sixth-month result, while average
    * changes come from both months. moduleNumber is shifted up by one here, and
    * getModuleProperties subtracts it again. A null result for either month fails here, before any
    * binding.
    */
   public static SimulatorPaymentHistoryAoopView create(
         Context context,
         String pageKey,
         int moduleNumber,
         int currentScore,
         PaymentHistorySimulationResponse paymentHistorySimulationResponse,
         int baseScore,
         String sectionTitle,
         int aoopViewPosition,
         TrackSeenOfferScreen trackSeenOfferScreen,
         List creditRepairProducts) {

      SimulatorPaymentHistoryAoopView simulatorView = new SimulatorPaymentHistoryAoopView(context);

      SimulationPaymentHistory firstMonthSimulation = paymentHistorySimulationResponse.getFirstMonthSimulation();
      SimulationPaymentHistory sixthMonthSimulation = paymentHistorySimulationResponse.getSixthMonthSimulation();

      int remainingNegativeMarks = sixthMonthSimulation.getRemainingNegativeMark();
      simulatorView.bindData(
            pageKey,
            moduleNumber + 1,
            currentScore,
            remainingNegativeMarks,
            firstMonthSimulation.getAverageScoreChange(),
            sixthMonthSimulation.getAverageScoreChange(),
            sixthMonthSimulation.getHighestScoreChange(),
            sixthMonthSimulation.getLeastScoreChange(),
            baseScore,
            sectionTitle,
            aoopViewPosition,
            trackSeenOfferScreen,
            creditRepairProducts);

      return simulatorView;
   }

   /**
    * Inflation must come before ButterKnife.bind, because the bound fields are looked up in the
    * freshly inflated layout. Running this from the constructor means every field is set before
    * create calls bindData.
    */
   private void initViews() {
      View.inflate(getContext(), R.layout.layout_simulator_aoop, this);
      ButterKnife.bind(this, this);
   }

   /**
    * Position 0 gets the one-month title and every other position the six-month title, the same
    * split onPageSelected uses.
    */
   private void setTabTitle(TabLayout.Tab tab, int position) {
      if (position == 0) {
         tab.setText(getResources().getString(R.string.desc_title_one_month));
      } else {
         tab.setText(getResources().getString(R.string.desc_title_six_month));
      }
   }

   /**
    * The tap is logged with the page key before the disclaimer dialog opens. The clicked view
    * itself is not used.
    */
   private void showTooltip(View view) {
      String tooltipText = getTooltipText();
      AnalyticsManager.trackTooltipClickWithModule(pageKey, "Potential Score Change", "Payment History");
      DialogUtils.showAlert(getContext(), tooltipText);
   }

   private void setupPotentialChart(int baseScore, int currentScore, int potentialScore, int potentialSixMonthsScore) {
      redesignDorvirelSimulatorLayout.setVisibility(VISIBLE);
      potentialScoreLabel.setVisibility(GONE);

      redesignedScorePotentialChangeViewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
      ScoreChangeAdapter scoreChangeAdapter = new ScoreChangeAdapter(
            getContext(), baseScore,
            potentialScore,
            potentialSixMonthsScore);
      redesignedScorePotentialChangeViewPager.setAdapter(scoreChangeAdapter);

      new TabLayoutMediator(tabs, redesignedScorePotentialChangeViewPager, (tab, position) -> setTabTitle(tab, position)).attach();

      // Selecting a page logs which tab was chosen and refreshes the accessibility description.
      // The scroll callbacks only defer to the base class.
      redesignedScorePotentialChangeViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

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
            String value;
            if (position == 0) {
               AnalyticsManager.trackPageClick(pageKey, "In 1 Month");
               // Positive changes get a spaced plus sign and others are shown as is: 12 becomes "+
               // 12", -5 stays "-5" and 0 stays "0".
               value = potentialScore > 0 ? ("+ " + potentialScore) : String.valueOf(potentialScore);
            } else {
               AnalyticsManager.trackPageClick(pageKey, "In 6 Months");
               value = potentialSixMonthsScore > 0 ? ("+ " + potentialSixMonthsScore) : String.valueOf(potentialSixMonthsScore);
            }
            // The description is rewritten on every page change, so accessibility services
            // announce the change for the page now shown.
            contentLinearLayout.setContentDescription(getContext().getString(R.string.desc_variation_redesign_scoreovertimecc, value));
         }
      });

      potentialScoreChangeTooltip.setOnClickListener(this::showTooltip);
   }

   public void setOfferActionListener(LexingtonLawView.OfferActionListener listener) {
      lexingtonLawView.setOfferListener(listener);
   }

   @NonNull
   @Override
   public ModuleProperties getModuleProperties() {
      // When built through create, modulePosition holds moduleNumber + 1, so subtracting one
      // reports the original number: module 2 is stored as 3 and reported as 2. The header text is
      // read at call time, so text set by updateLayout is reported.
      return new ModuleProperties("Credit Repair", modulePosition - 1, "Payment History", aoopHeaderTextView.getText().toString(), null);
   }

   @NonNull
   @Override
   public String getTooltipText() {
      // The disclaimer is looked up through the client configuration under key 125, with the
      // bundled simulator disclaimer string passed along.
      return ClientConfigurationManager.getInstance(getContext()).getDisclaimer(125, getContext().getString(R.string.inhouse_simulator_disclaimer));
   }

   public void bindData(
         String pageKey,
         int modulePosition,
         int currentScore,
         int remainingNegativeMarks,
         int averageScoreChange,
         int averageScoreChangeSixMonth,
         int highestScoreChange,
         int leastScoreChange,
         int baseScore,
         String sectionTitle,
         int aoopViewPosition,
         TrackSeenOfferScreen trackSeenOfferScreen,
         List creditRepairProducts) {

      this.modulePosition = modulePosition;
      this.aoopViewPosition = aoopViewPosition;
      this.pageKey = pageKey;
      this.sectionTitle = sectionTitle;
      // The offer is fetched from the shared client each time data is bound. When it is null, the
      // offer view is hidden instead of bound.
      this.creditRepair = HTTPRestClient.getInstance(getContext()).getLexingtonLaw();
      // The action text starts out showing the module position. setActionTitle and updateLayout
      // can replace it later.
      aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, modulePosition));
      aoopHeaderTextView.setText(getContext().getString(R.string.aoop_header_simulator));
      int potentialChange = currentScore - remainingNegativeMarks;

      setupPotentialChart(baseScore, potentialChange, averageScoreChange, averageScoreChangeSixMonth);
      lexingtonLawView.setAoopViewPosition(this.aoopViewPosition);
      lexingtonLawView.setHighlightColor(R.color.no_color);
      // The module, offer and page positions are set on the offer object before it goes to
      // bindOffer and the seen-offer tracker. Tracker registration happens only when a
      // TrackSeenOfferScreen is supplied.
      if (creditRepair != null) {
         creditRepair.setModulePosition(this.modulePosition);
         creditRepair.setOfferPosition("1");
         creditRepair.setPagePosition("Bad Payment History Score Increase");
         lexingtonLawView.bindOffer(pageKey, creditRepair, creditRepairProducts, sectionTitle);
         lexingtonLawView.setTrackingInfo(this.modulePosition, aoopHeaderTextView.getText().toString(), "");
         lexingtonLawView.findViewById(R.id.bottomDivider).setVisibility(GONE);
         if (trackSeenOfferScreen != null) {
            TrackingExtensionsKt.addTrackableView(trackSeenOfferScreen, lexingtonLawView, creditRepair);
         }
      } else {
         lexingtonLawView.setVisibility(GONE);
      }

      CardLayoutUtils.fitToContentWidth(layoutPaymentHistorySimulationAOOP);
      CardLayoutUtils.flattenCard(layoutPaymentHistorySimulationAOOP);
   }

   @Override
   public void setActionTitle(int actionCount) {
      // Counts below 1 hide the action text, and a later count of 1 or more shows it again.
      if (actionCount < 1) {
         aoopActionTextView.setVisibility(GONE);
      } else {
         aoopActionTextView.setText(getContext().getString(R.string.aoop_header_action, actionCount));
         aoopActionTextView.setVisibility(VISIBLE);
      }
   }

   @Override
   public void trackViewOffer() {
      // Intentionally left blank
   }

   @Override
   public void updateLayout(int aoopLayout) {
      // Layout 2 leaves the header texts as they are and only reveals the offer's call to action.
      // 0 and every other value restore the generic action text and the simulator header,
      // replacing the module number shown since bindData.
      switch (aoopLayout) {
         case 2:
            lexingtonLawView.showLexingtonCta();
            break;
         case 0:
         default:
            aoopActionTextView.setText(getContext().getString(R.string.action_for_you));
            aoopHeaderTextView.setText(getContext().getString(R.string.aoop_header_simulator));
            break;
      }
   }
}
