/*
 * Drives a filter screen for credit card offers: it restores checkbox states from a
 * MarketplaceFilters object, keeps the boxes and their accessibility descriptions in step as the
 * user taps boxes or labels, and turns the final box states into a new MarketplaceFilters that it
 * hands to a FilterListener. The filters object arrives serialized in the fragment arguments and
 * is read in onCreateView, where ButterKnife also binds the views. onViewCreated then wires the
 * click listeners, sets the visibility of one issuer row from remote config and applies the saved
 * selections. Category boxes act as a single choice, while approval, feature, reward and issuer
 * boxes allow many, and an empty group means any. Tapping Update builds and sends the filters; the
 * home button only goes back.
 */
package com.calravex.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.BaseActivity;
import com.calravex.R;
import com.calravex.creditbase.domain.ExperimentsManager;
import com.calravex.sdk.model.MarketplaceFilters;
import com.calravex.util.DialogFactoryKt;
import com.calravex.util.RemoteConfigManager;
import com.calravex.util.Util;
import com.calravex.util.extensions.TextViewExtensionsKt;

import kotlin.Unit;

/**
 * This class handles all the UI and buttons on the Credit Cards Filters screen.
 */
public class MarketplaceFiltersFragment extends BaseFilterFragment {

    ExperimentsManager domainModel;
    @BindView(R.id.featuresTextView)
    TextView featuresTextView;
    @BindView(R.id.approvalOddsTextView)
    TextView approvalOddsTextView;
    /**
     * Approval-odds boxes are four independent choices that buildFilters copies into the approval
     * flags. Each is paired with a TextView whose text is both a second tap target and the
     * analytics event name.
     */
    @BindView(R.id.approvalPreApprovedCheckBox)
    AppCompatCheckBox approvalPreApprovedCheckBox;
    @BindView(R.id.approvalPreApprovedTextView)
    TextView approvalPreApprovedTextView;
    @BindView(R.id.approvalVeryGoodCheckBox)
    AppCompatCheckBox approvalVeryGoodCheckBox;
    @BindView(R.id.approvalVeryGoodTextView)
    TextView approvalVeryGoodTextView;
    @BindView(R.id.approvalGoodCheckBox)
    AppCompatCheckBox approvalGoodCheckBox;
    @BindView(R.id.approvalGoodTextView)
    TextView approvalGoodTextView;
    @BindView(R.id.approvalFairCheckBox)
    AppCompatCheckBox approvalFairCheckBox;
    @BindView(R.id.approvalFairTextView)
    TextView approvalFairTextView;
    /**
     * Feature boxes. buildFilters stores each as true or null rather than true or false, and
     * restoreFilterSelections reads them back through Util.getSafeBoolean.
     */
    @BindView(R.id.introBalTransferCheckBox)
    AppCompatCheckBox introBalTransferCheckBox;
    @BindView(R.id.introBalTransferTextView)
    TextView introBalTransferTextView;
    @BindView(R.id.introPurchaseCheckBox)
    AppCompatCheckBox introPurchaseCheckBox;
    @BindView(R.id.introPurchaseTextView)
    TextView introPurchaseTextView;
    @BindView(R.id.noAnnualFeeCheckBox)
    AppCompatCheckBox noAnnualFeeCheckBox;
    @BindView(R.id.noAnnualFeeTextView)
    TextView noAnnualFeeTextView;
    /**
     * The no-fee and no-impact labels get a tooltip at their end in bindClickListeners. Clicks on
     * their checkboxes track a string resource as the event name instead of the label text.
     */
    @BindView(R.id.noFeeTextView)
    TextView noFeeTextView;
    @BindView(R.id.noFeeCheckBox)
    AppCompatCheckBox noFeeCheckBox;
    @BindView(R.id.noImpactTextView)
    TextView noImpactTextView;
    @BindView(R.id.noImpactCheckBox)
    AppCompatCheckBox noImpactCheckBox;
    /**
     * Reward boxes (cashback, points, miles) allow any subset. Checking none is saved as
     * rewardsAny true.
     */
    @BindView(R.id.rewardsTextView)
    TextView rewardsTextView;
    @BindView(R.id.cashbackCheckBox)
    AppCompatCheckBox cashbackCheckBox;
    @BindView(R.id.cashbackTextView)
    TextView cashbackTextView;
    @BindView(R.id.pointsCheckBox)
    AppCompatCheckBox pointsCheckBox;
    @BindView(R.id.pointsTextView)
    TextView pointsTextView;
    @BindView(R.id.milesCheckBox)
    AppCompatCheckBox milesCheckBox;
    @BindView(R.id.milesTextView)
    TextView milesTextView;
    /**
     * Issuer boxes number eleven, counting the creditOneBank and bankOfAmerica pairs declared
     * further down, and any subset may be checked.
     */
    @BindView(R.id.issuerTextView)
    TextView issuerTextView;
    @BindView(R.id.americanExpressCheckBox)
    AppCompatCheckBox americanExpressCheckBox;
    @BindView(R.id.americanExpressTextView)
    TextView americanExpressTextView;
    @BindView(R.id.capitalOneCheckBox)
    AppCompatCheckBox capitalOneCheckBox;
    @BindView(R.id.capitalOneTextView)
    TextView capitalOneTextView;
    @BindView(R.id.chaseCheckBox)
    AppCompatCheckBox chaseCheckBox;
    @BindView(R.id.chaseTextView)
    TextView chaseTextView;
    @BindView(R.id.citiCheckBox)
    AppCompatCheckBox citiCheckBox;
    @BindView(R.id.citiTextView)
    TextView citiTextView;
    @BindView(R.id.discoverCheckBox)
    AppCompatCheckBox discoverCheckBox;
    @BindView(R.id.discoverTextView)
    TextView discoverTextView;
    @BindView(R.id.hsbcCheckBox)
    AppCompatCheckBox hsbcCheckBox;
    @BindView(R.id.hsbcTextView)
    TextView hsbcTextView;
    @BindView(R.id.wellsFargoCheckBox)
    AppCompatCheckBox wellsFargoCheckBox;
    @BindView(R.id.wellsFargoTextView)
    TextView wellsFargoTextView;
    @BindView(R.id.usBankCheckBox)
    AppCompatCheckBox usBankCheckBox;
    @BindView(R.id.usBankTextView)
    TextView usBankTextView;
    @BindView(R.id.otherCheckBox)
    AppCompatCheckBox otherCheckBox;
    @BindView(R.id.otherTextView)
    TextView otherTextView;
    /**
     * Category boxes (secured, student, retail, best cards, rewards, balance transfer, travel,
     * business) form one single choice. The click listeners uncheck the other seven whenever one
     * becomes checked, and buildFilters maps the checked one to a card type code.
     */
    @BindView(R.id.securedTextView)
    TextView securedTextView;
    @BindView(R.id.securedCheckBox)
    AppCompatCheckBox securedCheckBox;
    @BindView(R.id.studentTextView)
    TextView studentTextView;
    @BindView(R.id.studentCheckBox)
    AppCompatCheckBox studentCheckBox;
    @BindView(R.id.retailTextView)
    TextView retailTextView;
    @BindView(R.id.retailCheckBox)
    AppCompatCheckBox retailCheckBox;
    @BindView(R.id.bestCardsTextView)
    TextView bestCardsTextView;
    @BindView(R.id.bestCardsCheckBox)
    AppCompatCheckBox bestCardsCheckBox;
    /**
     * rewardsCategoryTextView is the label of the rewards category box and the one both listeners
     * use for that category. It is a separate view from rewardsTextView in the rewards section.
     */
    @BindView(R.id.rewardsCategoryTextView)
    TextView rewardsCategoryTextView;
    @BindView(R.id.categoryTextView)
    TextView categoryTextView;
    @BindView(R.id.rewardsCheckBox)
    AppCompatCheckBox rewardsCheckBox;
    @BindView(R.id.balanceTransferTextView)
    TextView balanceTransferTextView;
    @BindView(R.id.balanceTransferCheckBox)
    AppCompatCheckBox balanceTransferCheckBox;
    @BindView(R.id.travelCategoryTextView)
    TextView travelCategoryTextView;
    @BindView(R.id.travelCheckBox)
    AppCompatCheckBox travelCheckBox;
    @BindView(R.id.businessCategoryTextView)
    TextView businessCategoryTextView;
    @BindView(R.id.businessCheckBox)
    AppCompatCheckBox businessCheckBox;
    /**
     * Row containers, each holding one checkbox and its label. updateFilterLayoutDescription
     * rewrites their content description so an accessibility service reads the whole row as one
     * checked or unchecked item.
     */
    @BindView(R.id.amexFilterLayout)
    LinearLayout amexFilterLayout;
    @BindView(R.id.capitalOneFilterLayout)
    LinearLayout capitalOneFilterLayout;
    @BindView(R.id.noFeeFilterLayout)
    LinearLayout noFeeFilterLayout;
    @BindView(R.id.noAnnualFeeFilterLayout)
    LinearLayout noAnnualFeeFilterLayout;
    @BindView(R.id.chaseFilterLayout)
    LinearLayout chaseFilterLayout;
    @BindView(R.id.citiFilterLayout)
    LinearLayout citiFilterLayout;
    @BindView(R.id.pointsFilterLayout)
    LinearLayout pointsFilterLayout;
    @BindView(R.id.noImpactFilterLayout)
    LinearLayout noImpactFilterLayout;
    @BindView(R.id.usBankFilterLayout)
    LinearLayout usBankFilterLayout;
    @BindView(R.id.wellsFargoFilterLayout)
    LinearLayout wellsFargoFilterLayout;
    @BindView(R.id.aoPreApprovedFilterLayout)
    LinearLayout aoPreApprovedFilterLayout;
    @BindView(R.id.aoVeryGoodFilterLayout)
    LinearLayout aoVeryGoodFilterLayout;
    @BindView(R.id.aoGoodFilterLayout)
    LinearLayout aoGoodFilterLayout;
    @BindView(R.id.aoFairFilterLayout)
    LinearLayout aoFairFilterLayout;
    @BindView(R.id.discoverFilterLayout)
    LinearLayout discoverFilterLayout;
    @BindView(R.id.hsbcBankFilterLayout)
    LinearLayout hsbcBankFilterLayout;
    @BindView(R.id.balanceTransferFilterLayout)
    LinearLayout balanceTransferFilterLayout;
    @BindView(R.id.travelFilterLayout)
    LinearLayout travelFilterLayout;
    @BindView(R.id.rewardsFilterLayout)
    LinearLayout rewardsFilterLayout;
    @BindView(R.id.introBalTransferFilterLayout)
    LinearLayout introBalTransferFilterLayout;
    @BindView(R.id.introPurchaseFilterLayout)
    LinearLayout introPurchaseFilterLayout;
    @BindView(R.id.cashbackFilterLayout)
    LinearLayout cashbackFilterLayout;
    @BindView(R.id.milesFilterLayout)
    LinearLayout milesFilterLayout;
    @BindView(R.id.securedFilterLayout)
    LinearLayout securedFilterLayout;
    @BindView(R.id.retailFilterLayout)
    LinearLayout retailFilterLayout;
    @BindView(R.id.studentFilterLayout)
    LinearLayout studentFilterLayout;
    @BindView(R.id.otherIssuerFilterLayout)
    LinearLayout otherIssuerFilterLayout;
    @BindView(R.id.businessFilterLayout)
    LinearLayout businessFilterLayout;

    /**
     * This row's visibility follows a remote config flag in updateBankOfAmericaVisibility. Its
     * checkbox is still restored by restoreFilterSelections and read by buildFilters while the row
     * is hidden.
     */
    @BindView(R.id.bankOfAmericaFilterLayout)
    LinearLayout bankOfAmericaFilterLayout;
    @BindView(R.id.bankOfAmericaTextView)
    TextView bankOfAmericaTextView;

    @BindView(R.id.creditOneBankFilterLayout)
    LinearLayout creditOneBankFilterLayout;
    @BindView(R.id.creditOneBankTextView)
    TextView creditOneBankTextView;

    @BindView(R.id.bankOfAmericaCheckbox)
    AppCompatCheckBox bankOfAmericaCheckbox;
    @BindView(R.id.creditOneBankCheckBox)
    AppCompatCheckBox creditOneBankCheckBox;

    /**
     * Filters to show when the screen opens. onCreateView sets this from the arguments, so a value
     * passed to setFilters before that point is replaced. buildFilters makes its own local object
     * and never writes back here.
     */
    private MarketplaceFilters filters;
    /**
     * Receiver of the built filters in saveChanges. Only newInstance sets it, and it is kept in
     * this field rather than in the arguments bundle.
     */
    private FilterListener listener;

    /**
     * Packs the filters into the arguments under the key "filters", which onCreateView reads back
     * with the same key, so both places must change together. A null filters value is stored as
     * is; onViewCreated then skips restoring, and every box keeps its layout state.
     */
    public static MarketplaceFiltersFragment newInstance(FilterListener listener, MarketplaceFilters filters) {
        Bundle args = new Bundle();
        args.putSerializable("filters", filters);
        MarketplaceFiltersFragment fragment = new MarketplaceFiltersFragment();
        // The listener is assigned directly on the new instance. A fragment created any other way
        // has no receiver for saveChanges.
        fragment.listener = listener;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Update the UI with the last known state of the filters.
     */
    private void restoreFilterSelections() {
        // Card type 0 means all categories, so restoring runs only for a positive code. Each known
        // code checks exactly one box and unchecks the other seven: 1 best cards, 2 balance
        // transfer, 3 rewards, 5 student, 6 secured, 7 retail, 8 travel, 9 business. For example,
        // code 8 checks travel only. A positive code outside this set unchecks all eight.
        if (filters.getCardType() > 0) {
            bestCardsCheckBox.setChecked(filters.getCardType() == 1);
            balanceTransferCheckBox.setChecked(filters.getCardType() == 2);
            rewardsCheckBox.setChecked(filters.getCardType() == 3);
            travelCheckBox.setChecked(filters.getCardType() == 8);
            businessCheckBox.setChecked(filters.getCardType() == 9);
            securedCheckBox.setChecked(filters.getCardType() == 6);
            studentCheckBox.setChecked(filters.getCardType() == 5);
            retailCheckBox.setChecked(filters.getCardType() == 7);
        }

        // When approvalAny is true, no flag is applied and the four boxes keep their layout
        // states. Otherwise each box mirrors its own flag, so approvalAny false with every flag
        // false leaves all four unchecked.
        if (!filters.getApprovalAny()) {
            approvalPreApprovedCheckBox.setChecked(filters.getApprovalPreApproved());
            approvalVeryGoodCheckBox.setChecked(filters.getApprovalVeryGood());
            approvalGoodCheckBox.setChecked(filters.getApprovalGood());
            approvalFairCheckBox.setChecked(filters.getApprovalFair());
        }

        // buildFilters writes features as true or null, and setChecked takes a primitive boolean,
        // so each nullable value goes through Util.getSafeBoolean instead of being unboxed
        // directly. Unboxing a null would throw.
        if (!filters.getFeaturesAny()) {
            introBalTransferCheckBox.setChecked(Util.getSafeBoolean(filters.getFeaturesIntroBalAPR()));
            introPurchaseCheckBox.setChecked(Util.getSafeBoolean(filters.getFeaturesIntroPurchaseAPR()));
            noAnnualFeeCheckBox.setChecked(Util.getSafeBoolean(filters.getFeaturesNoAnnualFee()));
            noFeeCheckBox.setChecked(Util.getSafeBoolean(filters.getFeaturesNoFee()));
            noImpactCheckBox.setChecked(Util.getSafeBoolean(filters.getFeaturesNoImpact()));
        }

        // Same pattern as approval: the three reward boxes are touched only when rewardsAny is
        // false.
        if (!filters.getRewardsAny()) {
            cashbackCheckBox.setChecked(filters.getRewardsCashback());
            pointsCheckBox.setChecked(filters.getRewardsPoints());
            milesCheckBox.setChecked(filters.getRewardsMiles());
        }

        // All eleven issuer boxes are restored together when issuerAny is false, including the two
        // declared after the others.
        if (!filters.getIssuerAny()) {
            americanExpressCheckBox.setChecked(filters.getIssuerAmericanExpress());
            capitalOneCheckBox.setChecked(filters.getIssuerCapitalOne());
            chaseCheckBox.setChecked(filters.getIssuerChase());
            citiCheckBox.setChecked(filters.getIssuerCiti());
            discoverCheckBox.setChecked(filters.getIssuerDiscover());
            hsbcCheckBox.setChecked(filters.getIssuerHSBCBank());
            wellsFargoCheckBox.setChecked(filters.getIssuerWellsFargo());
            usBankCheckBox.setChecked(filters.getIssuerUSBank());
            otherCheckBox.setChecked(filters.getIssuerOther());
            // These two use their own getters, so a new issuer needs a line here as well as in
            // buildFilters and in both click listeners.
            creditOneBankCheckBox.setChecked(filters.getIssuerCreditOneBank());
            bankOfAmericaCheckbox.setChecked(filters.getIssuerBankAmerica());
        }
    }

    /**
     * Handle click on the checkboxes.
     */
    private View.OnClickListener checkBoxClickListener = new View.OnClickListener() {
        // CompoundButton flips its checked state before calling the click listener, so isChecked
        // in this method already reports the state after the tap.
        @Override
        public void onClick(View view) {
            // Stays empty for any view id the switch does not handle, and that empty name is still
            // passed to trackFilterSelection at the end.
            String eventName = "";

            switch (view.getId()) {

                /* Filters: APPROVAL ODDS */
                case R.id.approvalPreApprovedCheckBox:
                    // For non-category boxes, each case does two things: it takes the label text
                    // as the tracked event name and refreshes only that row's description to the
                    // new state.
                    eventName = approvalPreApprovedTextView.getText().toString();
                    updateFilterLayoutDescription(aoPreApprovedFilterLayout, approvalPreApprovedCheckBox, approvalPreApprovedTextView);
                    break;
                case R.id.approvalVeryGoodCheckBox:
                    eventName = approvalVeryGoodTextView.getText().toString();
                    updateFilterLayoutDescription(aoVeryGoodFilterLayout, approvalVeryGoodCheckBox, approvalVeryGoodTextView);
                    break;
                case R.id.approvalGoodCheckBox:
                    eventName = approvalGoodTextView.getText().toString();
                    updateFilterLayoutDescription(aoGoodFilterLayout, approvalGoodCheckBox, approvalGoodTextView);
                    break;
                case R.id.approvalFairCheckBox:
                    eventName = approvalFairTextView.getText().toString();
                    updateFilterLayoutDescription(aoFairFilterLayout, approvalFairCheckBox, approvalFairTextView);
                    break;

                /* Filters: FEATURES */
                case R.id.introBalTransferCheckBox:
                    // Feature cases follow the approval pattern, except the no-fee and no-impact
                    // cases just below.
                    eventName = introBalTransferTextView.getText().toString();
                    updateFilterLayoutDescription(introBalTransferFilterLayout, introBalTransferCheckBox, introBalTransferTextView);
                    break;
                case R.id.introPurchaseCheckBox:
                    eventName = introPurchaseTextView.getText().toString();
                    updateFilterLayoutDescription(introPurchaseFilterLayout, introPurchaseCheckBox, introPurchaseTextView);
                    break;
                case R.id.noAnnualFeeCheckBox:
                    eventName = noAnnualFeeTextView.getText().toString();
                    updateFilterLayoutDescription(noAnnualFeeFilterLayout, noAnnualFeeCheckBox, noAnnualFeeTextView);
                    break;
                case R.id.noFeeCheckBox:
                    // These two use a string resource as the event name rather than reading the
                    // label, whose TextView also carries the tooltip added in bindClickListeners.
                    eventName = getString(R.string.no_fees);
                    updateFilterLayoutDescription(noFeeFilterLayout, noFeeCheckBox, noFeeTextView);
                    break;
                case R.id.noImpactCheckBox:
                    eventName = getString(R.string.no_impact);
                    updateFilterLayoutDescription(noImpactFilterLayout, noImpactCheckBox, noImpactTextView);
                    break;

                /* Filters: REWARDS */
                case R.id.cashbackCheckBox:
                    // Reward cases change only their own row, since rewards allow any subset.
                    eventName = cashbackTextView.getText().toString();
                    updateFilterLayoutDescription(cashbackFilterLayout, cashbackCheckBox, cashbackTextView);
                    break;
                case R.id.pointsCheckBox:
                    eventName = pointsTextView.getText().toString();
                    updateFilterLayoutDescription(pointsFilterLayout, pointsCheckBox, pointsTextView);
                    break;
                case R.id.milesCheckBox:
                    eventName = milesTextView.getText().toString();
                    updateFilterLayoutDescription(milesFilterLayout, milesCheckBox, milesTextView);
                    break;

                /* Filters: ISSUER */
                case R.id.americanExpressCheckBox:
                    // Issuer cases work the same way; several issuers can be checked together, and
                    // none clears another.
                    eventName = americanExpressTextView.getText().toString();
                    updateFilterLayoutDescription(amexFilterLayout, americanExpressCheckBox, americanExpressTextView);
                    break;
                case R.id.capitalOneCheckBox:
                    eventName = capitalOneTextView.getText().toString();
                    updateFilterLayoutDescription(capitalOneFilterLayout, capitalOneCheckBox, capitalOneTextView);
                    break;
                case R.id.chaseCheckBox:
                    eventName = chaseTextView.getText().toString();
                    updateFilterLayoutDescription(chaseFilterLayout, chaseCheckBox, chaseTextView);
                    break;
                case R.id.citiCheckBox:
                    eventName = citiTextView.getText().toString();
                    updateFilterLayoutDescription(citiFilterLayout, citiCheckBox, citiTextView);
                    break;
                case R.id.discoverCheckBox:
                    eventName = discoverTextView.getText().toString();
                    updateFilterLayoutDescription(discoverFilterLayout, discoverCheckBox, discoverTextView);
                    break;
                case R.id.hsbcCheckBox:
                    eventName = hsbcTextView.getText().toString();
                    updateFilterLayoutDescription(hsbcBankFilterLayout, hsbcCheckBox, hsbcTextView);
                    break;
                case R.id.wellsFargoCheckBox:
                    eventName = wellsFargoTextView.getText().toString();
                    updateFilterLayoutDescription(wellsFargoFilterLayout, wellsFargoCheckBox, wellsFargoTextView);
                    break;
                case R.id.usBankCheckBox:
                    eventName = usBankTextView.getText().toString();
                    updateFilterLayoutDescription(usBankFilterLayout, usBankCheckBox, usBankTextView);
                    break;
                case R.id.otherCheckBox:
                    eventName = otherTextView.getText().toString();
                    updateFilterLayoutDescription(otherIssuerFilterLayout, otherCheckBox, otherTextView);
                    break;
                // The creditOneBank and bankOfAmerica boxes are handled like the other issuers,
                // although bindClickListeners attaches their listener after the category boxes.
                case R.id.creditOneBankCheckBox:
                    eventName = creditOneBankTextView.getText().toString();
                    updateFilterLayoutDescription(creditOneBankFilterLayout, creditOneBankCheckBox, creditOneBankTextView);
                    break;
                case R.id.bankOfAmericaCheckbox:
                    eventName = bankOfAmericaTextView.getText().toString();
                    updateFilterLayoutDescription(bankOfAmericaFilterLayout, bankOfAmericaCheckbox, bankOfAmericaTextView);
                    break;

                /* Filters: CATEGORY */
                case R.id.bestCardsCheckBox:
                    // Checking a category clears the other seven, so at most one stays checked.
                    // Unchecking it clears nothing and leaves no category, which buildFilters
                    // saves as card type 0. setChecked called from code does not fire an
                    // OnClickListener, so these calls do not re-enter this listener.
                    eventName = bestCardsTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (bestCardsCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    // Refreshes every category row, not just this one, because the boxes unchecked
                    // above have changed state too.
                    updateCategoryDescriptions();

                    break;
                case R.id.balanceTransferCheckBox:
                    eventName = balanceTransferTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (balanceTransferCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.rewardsCheckBox:
                    // The event name comes from rewardsCategoryTextView, the category label, not
                    // from the rewards section label.
                    eventName = rewardsCategoryTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (rewardsCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.travelCheckBox:
                    // Travel follows the same single-choice rule. For example, tapping travel
                    // while business is checked ends with travel checked, business unchecked, and
                    // card type 8 on the next build.
                    eventName = travelCategoryTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (travelCheckBox.isChecked()) {
                        rewardsCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.businessCheckBox:
                    eventName = businessCategoryTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (businessCheckBox.isChecked()) {
                        rewardsCheckBox.setChecked(false);
                        travelCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.securedCheckBox:
                    // Secured, student and retail below follow the same rule: a newly checked box
                    // clears all seven others, including best cards.
                    eventName = securedTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (securedCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;

                case R.id.studentCheckBox:
                    eventName = studentTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (studentCheckBox.isChecked()) {
                        balanceTransferCheckBox.setChecked(false);
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;

                case R.id.retailCheckBox:
                    eventName = retailTextView.getText().toString();

                    // Uncheck all others if this one is checked.
                    if (retailCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
            }

            // Tracked once per click, after the state change, with whatever event name the switch
            // chose.
            trackFilterSelection(eventName);
        }
    };


    /**
     * Handle click on the text next to the checkbox
     */
    private View.OnClickListener textClickListener = new View.OnClickListener() {
        // A tap on a label does not toggle the checkbox by itself, so each case flips the paired
        // box in code and then updates descriptions exactly as checkBoxClickListener does for a
        // tap on the box.
        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                /* Filters: APPROVAL ODDS */
                case R.id.approvalPreApprovedTextView:
                    // The flip comes first so that the description, and for categories the
                    // clearing step, see the new state.
                    approvalPreApprovedCheckBox.setChecked(!approvalPreApprovedCheckBox.isChecked());
                    updateFilterLayoutDescription(aoPreApprovedFilterLayout, approvalPreApprovedCheckBox, approvalPreApprovedTextView);
                    break;
                case R.id.approvalVeryGoodTextView:
                    approvalVeryGoodCheckBox.setChecked(!approvalVeryGoodCheckBox.isChecked());
                    updateFilterLayoutDescription(aoVeryGoodFilterLayout, approvalVeryGoodCheckBox, approvalVeryGoodTextView);
                    break;
                case R.id.approvalGoodTextView:
                    approvalGoodCheckBox.setChecked(!approvalGoodCheckBox.isChecked());
                    updateFilterLayoutDescription(aoGoodFilterLayout, approvalGoodCheckBox, approvalGoodTextView);
                    break;
                case R.id.approvalFairTextView:
                    approvalFairCheckBox.setChecked(!approvalFairCheckBox.isChecked());
                    updateFilterLayoutDescription(aoFairFilterLayout, approvalFairCheckBox, approvalFairTextView);
                    break;

                /* Filters: FEATURES */
                case R.id.introBalTransferTextView:
                    introBalTransferCheckBox.setChecked(!introBalTransferCheckBox.isChecked());
                    updateFilterLayoutDescription(introBalTransferFilterLayout, introBalTransferCheckBox, introBalTransferTextView);
                    break;
                case R.id.introPurchaseTextView:
                    introPurchaseCheckBox.setChecked(!introPurchaseCheckBox.isChecked());
                    updateFilterLayoutDescription(introPurchaseFilterLayout, introPurchaseCheckBox, introPurchaseTextView);
                    break;
                case R.id.noAnnualFeeTextView:
                    noAnnualFeeCheckBox.setChecked(!noAnnualFeeCheckBox.isChecked());
                    updateFilterLayoutDescription(noAnnualFeeFilterLayout, noAnnualFeeCheckBox, noAnnualFeeTextView);
                    break;
                case R.id.noFeeTextView:
                    noFeeCheckBox.setChecked(!noFeeCheckBox.isChecked());
                    updateFilterLayoutDescription(noFeeFilterLayout, noFeeCheckBox, noFeeTextView);
                    break;
                case R.id.noImpactTextView:
                    noImpactCheckBox.setChecked(!noImpactCheckBox.isChecked());
                    updateFilterLayoutDescription(noImpactFilterLayout, noImpactCheckBox, noImpactTextView);
                    break;

                /* Filters: REWARDS */
                case R.id.cashbackTextView:
                    cashbackCheckBox.setChecked(!cashbackCheckBox.isChecked());
                    updateFilterLayoutDescription(cashbackFilterLayout, cashbackCheckBox, cashbackTextView);
                    break;
                case R.id.pointsTextView:
                    pointsCheckBox.setChecked(!pointsCheckBox.isChecked());
                    updateFilterLayoutDescription(pointsFilterLayout, pointsCheckBox, pointsTextView);
                    break;
                case R.id.milesTextView:
                    milesCheckBox.setChecked(!milesCheckBox.isChecked());
                    updateFilterLayoutDescription(milesFilterLayout, milesCheckBox, milesTextView);
                    break;

                /* Filters: ISSUER */
                case R.id.americanExpressTextView:
                    americanExpressCheckBox.setChecked(!americanExpressCheckBox.isChecked());
                    updateFilterLayoutDescription(amexFilterLayout, americanExpressCheckBox, americanExpressTextView);
                    break;
                case R.id.capitalOneTextView:
                    capitalOneCheckBox.setChecked(!capitalOneCheckBox.isChecked());
                    updateFilterLayoutDescription(capitalOneFilterLayout, capitalOneCheckBox, capitalOneTextView);
                    break;
                case R.id.chaseTextView:
                    chaseCheckBox.setChecked(!chaseCheckBox.isChecked());
                    updateFilterLayoutDescription(chaseFilterLayout, chaseCheckBox, chaseTextView);
                    break;
                case R.id.citiTextView:
                    citiCheckBox.setChecked(!citiCheckBox.isChecked());
                    updateFilterLayoutDescription(citiFilterLayout, citiCheckBox, citiTextView);
                    break;
                case R.id.discoverTextView:
                    discoverCheckBox.setChecked(!discoverCheckBox.isChecked());
                    updateFilterLayoutDescription(discoverFilterLayout, discoverCheckBox, discoverTextView);
                    break;
                case R.id.hsbcTextView:
                    hsbcCheckBox.setChecked(!hsbcCheckBox.isChecked());
                    updateFilterLayoutDescription(hsbcBankFilterLayout, hsbcCheckBox, hsbcTextView);
                    break;
                case R.id.wellsFargoTextView:
                    wellsFargoCheckBox.setChecked(!wellsFargoCheckBox.isChecked());
                    updateFilterLayoutDescription(wellsFargoFilterLayout, wellsFargoCheckBox, wellsFargoTextView);
                    break;
                case R.id.usBankTextView:
                    usBankCheckBox.setChecked(!usBankCheckBox.isChecked());
                    updateFilterLayoutDescription(usBankFilterLayout, usBankCheckBox, usBankTextView);
                    break;
                case R.id.otherTextView:
                    otherCheckBox.setChecked(!otherCheckBox.isChecked());
                    updateFilterLayoutDescription(otherIssuerFilterLayout, otherCheckBox, otherTextView);
                    break;
                case R.id.creditOneBankTextView:
                    creditOneBankCheckBox.setChecked(!creditOneBankCheckBox.isChecked());
                    updateFilterLayoutDescription(creditOneBankFilterLayout, creditOneBankCheckBox, creditOneBankTextView);
                    break;
                case R.id.bankOfAmericaTextView:
                    bankOfAmericaCheckbox.setChecked(!bankOfAmericaCheckbox.isChecked());
                    updateFilterLayoutDescription(bankOfAmericaFilterLayout, bankOfAmericaCheckbox, bankOfAmericaTextView);
                    break;

                /* Filters: CATEGORY */
                case R.id.bestCardsTextView:
                    // Same single-choice rule as the checkbox listener, applied after the flip. If
                    // the flip made best cards checked, the other seven are cleared; if it
                    // unchecked best cards, no category remains.
                    bestCardsCheckBox.setChecked(!bestCardsCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (bestCardsCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.balanceTransferTextView:
                    balanceTransferCheckBox.setChecked(!balanceTransferCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (balanceTransferCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.rewardsCategoryTextView:
                    rewardsCheckBox.setChecked(!rewardsCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (rewardsCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.travelCategoryTextView:
                    // Here travel's clearing starts with business rather than rewards. The order
                    // makes no difference, since all seven others end up unchecked.
                    travelCheckBox.setChecked(!travelCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (travelCheckBox.isChecked()) {
                        businessCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.businessCategoryTextView:
                    businessCheckBox.setChecked(!businessCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (businessCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
                case R.id.securedTextView:
                    securedCheckBox.setChecked(!securedCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (securedCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;

                case R.id.studentTextView:
                    studentCheckBox.setChecked(!studentCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (studentCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        retailCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;

                case R.id.retailTextView:
                    retailCheckBox.setChecked(!retailCheckBox.isChecked());

                    // Uncheck all others if this one is checked.
                    if (retailCheckBox.isChecked()) {
                        travelCheckBox.setChecked(false);
                        businessCheckBox.setChecked(false);
                        balanceTransferCheckBox.setChecked(false);
                        rewardsCheckBox.setChecked(false);
                        bestCardsCheckBox.setChecked(false);
                        securedCheckBox.setChecked(false);
                        studentCheckBox.setChecked(false);
                    }

                    updateCategoryDescriptions();

                    break;
            }

            // The event name is the tapped label's own text, so every label tap is tracked,
            // category or not. The cast holds because bindClickListeners gives this listener only
            // to TextView fields.
            trackFilterSelection(((TextView) view).getText().toString());
        }
    };


    /**
     * Build a marketplace filter object from the current state of the checkboxes.
     *
     * @return The object.
     */
    private MarketplaceFilters buildFilters() {
        // A new object on each call, shadowing the field of the same name. Any value not set below
        // keeps whatever default MarketplaceFilters gives it.
        MarketplaceFilters filters = new MarketplaceFilters();

        // Card categories.
        if (bestCardsCheckBox.isChecked() ||
                balanceTransferCheckBox.isChecked() ||
                rewardsCheckBox.isChecked() ||
                travelCheckBox.isChecked() ||
                businessCheckBox.isChecked() ||
                securedCheckBox.isChecked() ||
                studentCheckBox.isChecked() ||
                retailCheckBox.isChecked()) {

            // Only one can be checked.
            if (bestCardsCheckBox.isChecked()) {
                // The checks run in order, and each later match overwrites card type and category
                // type, so if several were checked the last one listed would win. The click
                // listeners keep it to one. For example, only student checked gives card type 5
                // and the student label as category type. With none checked, category type is
                // never set.
                filters.setCardType(1);
                filters.setCategoryType(bestCardsTextView.getText().toString());
            }
            if (balanceTransferCheckBox.isChecked()) {
                filters.setCardType(2);
                filters.setCategoryType(balanceTransferTextView.getText().toString());
            }
            if (rewardsCheckBox.isChecked()) {
                filters.setCardType(3);
                filters.setCategoryType(rewardsCategoryTextView.getText().toString());
            }
            if (travelCheckBox.isChecked()) {
                filters.setCardType(8);
                filters.setCategoryType(travelCategoryTextView.getText().toString());
            }
            if (businessCheckBox.isChecked()) {
                filters.setCardType(9);
                filters.setCategoryType(businessCategoryTextView.getText().toString());
            }
            if (securedCheckBox.isChecked()) {
                filters.setCardType(6);
                filters.setCategoryType(securedTextView.getText().toString());
            }
            if (studentCheckBox.isChecked()) {
                filters.setCardType(5);
                filters.setCategoryType(studentTextView.getText().toString());
            }
            if (retailCheckBox.isChecked()) {
                filters.setCardType(7);
                filters.setCategoryType(retailTextView.getText().toString());
            }
        } else {

            // None is checked, so it means ALL.
            filters.setCardType(0);
        }

        // Approval Odds.
        if (approvalPreApprovedCheckBox.isChecked() ||
                approvalFairCheckBox.isChecked() ||
                approvalGoodCheckBox.isChecked() ||
                approvalVeryGoodCheckBox.isChecked()) {
            // With any approval box checked, approvalAny is false and all four flags are copied,
            // so unchecked ones are written as false. With none checked, only approvalAny is set.
            filters.setApprovalAny(false);
            filters.setApprovalFair(approvalFairCheckBox.isChecked());
            filters.setApprovalGood(approvalGoodCheckBox.isChecked());
            filters.setApprovalVeryGood(approvalVeryGoodCheckBox.isChecked());
            filters.setApprovalPreApproved(approvalPreApprovedCheckBox.isChecked());
        } else {

            // None is checked, so it means ANY.
            filters.setApprovalAny(true);
        }

        // Features.
        if (introBalTransferCheckBox.isChecked() ||
                introPurchaseCheckBox.isChecked() ||
                noAnnualFeeCheckBox.isChecked() ||
                noFeeCheckBox.isChecked() ||
                noImpactCheckBox.isChecked()) {
            // Features are written as true or null, never false: a checked box gives true, an
            // unchecked one null. For example, only noFee checked yields featuresAny false,
            // featuresNoFee true and the other four null.
            filters.setFeaturesAny(false);

            filters.setFeaturesIntroBalAPR(introBalTransferCheckBox.isChecked() ? true : null);
            filters.setFeaturesIntroPurchaseAPR(introPurchaseCheckBox.isChecked() ? true : null);
            filters.setFeaturesNoAnnualFee(noAnnualFeeCheckBox.isChecked() ? true : null);
            filters.setFeaturesNoFee(noFeeCheckBox.isChecked() ? true : null);
            filters.setFeaturesNoImpact(noImpactCheckBox.isChecked() ? true : null);
        } else {

            // None is checked, so it means ANY.
            filters.setFeaturesAny(true);
        }

        // Rewards.
        if (cashbackCheckBox.isChecked() ||
                pointsCheckBox.isChecked() ||
                milesCheckBox.isChecked()) {
            // Rewards mirror approval: all three flags are copied as true or false once any of
            // them is checked.
            filters.setRewardsAny(false);
            filters.setRewardsCashback(cashbackCheckBox.isChecked());
            filters.setRewardsPoints(pointsCheckBox.isChecked());
            filters.setRewardsMiles(milesCheckBox.isChecked());
        } else {

            // None is checked, so it means ANY.
            filters.setRewardsAny(true);
        }

        // Issuers.
        if (americanExpressCheckBox.isChecked() ||
                capitalOneCheckBox.isChecked() ||
                chaseCheckBox.isChecked() ||
                discoverCheckBox.isChecked() ||
                hsbcCheckBox.isChecked() ||
                wellsFargoCheckBox.isChecked() ||
                citiCheckBox.isChecked() ||
                otherCheckBox.isChecked() ||
                creditOneBankCheckBox.isChecked() ||
                usBankCheckBox.isChecked() ||
                bankOfAmericaCheckbox.isChecked()) {
            // With at least one of the eleven issuers checked, issuerAny is false and every issuer
            // flag is written, unchecked ones as false.
            filters.setIssuerAny(false);
            filters.setIssuerAmericanExpress(americanExpressCheckBox.isChecked());
            filters.setIssuerCapitalOne(capitalOneCheckBox.isChecked());
            filters.setIssuerChase(chaseCheckBox.isChecked());
            filters.setIssuerDiscover(discoverCheckBox.isChecked());
            filters.setIssuerHSBCBank(hsbcCheckBox.isChecked());
            filters.setIssuerCiti(citiCheckBox.isChecked());
            filters.setIssuerWellsFargo(wellsFargoCheckBox.isChecked());
            filters.setIssuerUSBank(usBankCheckBox.isChecked());
            filters.setIssuerOther(otherCheckBox.isChecked());
            filters.setIssuerCreditOneBank(creditOneBankCheckBox.isChecked());
            filters.setIssuerBankAmerica(bankOfAmericaCheckbox.isChecked());
        } else {

            // None is checked, so it means ANY.
            filters.setIssuerAny(true);
        }

        // Returns the new object without touching the field or the listener; saveChanges decides
        // where it goes.
        return filters;
    }

    /**
     * This method connects all the controls click listeners to their respective section of
     * handling.
     */
    private void bindClickListeners() {

        /* Approval */
        approvalPreApprovedTextView.setOnClickListener(textClickListener);
        // Each label gets textClickListener and each checkbox gets checkBoxClickListener; inside
        // each listener, the switch picks the row by view id. This needs the bound fields, which
        // onViewCreated provides by calling it after onCreateView.
        approvalVeryGoodTextView.setOnClickListener(textClickListener);
        approvalGoodTextView.setOnClickListener(textClickListener);
        approvalFairTextView.setOnClickListener(textClickListener);

        /* Features */
        introBalTransferTextView.setOnClickListener(textClickListener);
        introPurchaseTextView.setOnClickListener(textClickListener);
        // noFeeTextView and noImpactTextView do not get textClickListener here. Instead, each gets
        // a tooltip through addTooltipToEnd at the end of this method.
        noAnnualFeeTextView.setOnClickListener(textClickListener);

        /* Rewards */
        cashbackTextView.setOnClickListener(textClickListener);
        milesTextView.setOnClickListener(textClickListener);
        pointsTextView.setOnClickListener(textClickListener);

        /* Issuer */
        americanExpressTextView.setOnClickListener(textClickListener);
        capitalOneTextView.setOnClickListener(textClickListener);
        chaseTextView.setOnClickListener(textClickListener);
        citiTextView.setOnClickListener(textClickListener);
        discoverTextView.setOnClickListener(textClickListener);
        hsbcTextView.setOnClickListener(textClickListener);
        wellsFargoTextView.setOnClickListener(textClickListener);
        usBankTextView.setOnClickListener(textClickListener);
        otherTextView.setOnClickListener(textClickListener);
        // Category labels are bound in this block together with the issuer labels, followed by the
        // creditOneBank and bankOfAmerica labels.
        securedTextView.setOnClickListener(textClickListener);
        studentTextView.setOnClickListener(textClickListener);
        retailTextView.setOnClickListener(textClickListener);
        rewardsCategoryTextView.setOnClickListener(textClickListener);
        balanceTransferTextView.setOnClickListener(textClickListener);
        bestCardsTextView.setOnClickListener(textClickListener);
        travelCategoryTextView.setOnClickListener(textClickListener);
        businessCategoryTextView.setOnClickListener(textClickListener);
        creditOneBankTextView.setOnClickListener(textClickListener);
        bankOfAmericaTextView.setOnClickListener(textClickListener);

        /* Approval */
        approvalPreApprovedCheckBox.setOnClickListener(checkBoxClickListener);
        approvalVeryGoodCheckBox.setOnClickListener(checkBoxClickListener);
        approvalGoodCheckBox.setOnClickListener(checkBoxClickListener);
        approvalFairCheckBox.setOnClickListener(checkBoxClickListener);

        /* Features */
        introBalTransferCheckBox.setOnClickListener(checkBoxClickListener);
        introPurchaseCheckBox.setOnClickListener(checkBoxClickListener);
        noAnnualFeeCheckBox.setOnClickListener(checkBoxClickListener);
        noFeeCheckBox.setOnClickListener(checkBoxClickListener);
        noImpactCheckBox.setOnClickListener(checkBoxClickListener);

        /* Rewards */
        cashbackCheckBox.setOnClickListener(checkBoxClickListener);
        milesCheckBox.setOnClickListener(checkBoxClickListener);
        pointsCheckBox.setOnClickListener(checkBoxClickListener);

        /* Issuer */
        americanExpressCheckBox.setOnClickListener(checkBoxClickListener);
        capitalOneCheckBox.setOnClickListener(checkBoxClickListener);
        chaseCheckBox.setOnClickListener(checkBoxClickListener);
        citiCheckBox.setOnClickListener(checkBoxClickListener);
        discoverCheckBox.setOnClickListener(checkBoxClickListener);
        hsbcCheckBox.setOnClickListener(checkBoxClickListener);
        wellsFargoCheckBox.setOnClickListener(checkBoxClickListener);
        usBankCheckBox.setOnClickListener(checkBoxClickListener);
        otherCheckBox.setOnClickListener(checkBoxClickListener);

        /* Category */
        bestCardsCheckBox.setOnClickListener(checkBoxClickListener);
        // The creditOneBank and bankOfAmerica boxes bound at the end of this block are issuers.
        // Their clicks go through the same listener and its issuer cases.
        balanceTransferCheckBox.setOnClickListener(checkBoxClickListener);
        rewardsCheckBox.setOnClickListener(checkBoxClickListener);
        travelCheckBox.setOnClickListener(checkBoxClickListener);
        businessCheckBox.setOnClickListener(checkBoxClickListener);
        securedCheckBox.setOnClickListener(checkBoxClickListener);
        studentCheckBox.setOnClickListener(checkBoxClickListener);
        retailCheckBox.setOnClickListener(checkBoxClickListener);
        creditOneBankCheckBox.setOnClickListener(checkBoxClickListener);
        bankOfAmericaCheckbox.setOnClickListener(checkBoxClickListener);
        // addTooltipToEnd takes a Kotlin function that returns Unit. The method references
        // therefore point at tooltip methods that return Unit.INSTANCE.
        TextViewExtensionsKt.addTooltipToEnd(noFeeTextView, this::showNoFeesTooltip);
        TextViewExtensionsKt.addTooltipToEnd(noImpactTextView, this::showNoImpactTooltip);
    }

    private void updateBankOfAmericaVisibility() {
        // GONE removes the row from layout when the remote config flag is off. Only visibility
        // changes; the checkbox keeps its state and still counts in buildFilters.
        bankOfAmericaFilterLayout.setVisibility(RemoteConfigManager.isFilterCCBankOfAmericaEnabled() ? View.VISIBLE : View.GONE);
    }

    /**
     * Reaches into the host activity for its toolbar and support action bar, so it needs an
     * attached AppCompatActivity whose layout contains R.id.toolbar. onCreateView calls it while
     * getActivity is set. It also makes home a close icon with its own content description; taps
     * on that icon arrive in onOptionsItemSelected as android.R.id.home.
     */
    private void setupToolbar() {
        // configure the toolbar
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);
        // Applies the filters toolbar theme to the toolbar's context before the title is set.
        toolbar.getContext().setTheme(R.style.ToolbarStyleFilters);
        toolbar.setTitle(getString(R.string.filter));

        // configure the home button
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_close);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeActionContentDescription(getString(R.string.desc_closebutton));
    }

    /**
     * Shows the no-fees explanation as an alert with a close button, passing null as the last
     * argument. requireContext throws IllegalStateException if the fragment is detached. The
     * return value exists only to satisfy the Kotlin function type.
     */
    private Unit showNoFeesTooltip() {
        DialogFactoryKt.showAlertDialog(requireContext(),
                getString(R.string.no_fees_tooltip),
                getString(R.string.no_fees_tooltip_title),
                getString(R.string.common_close),
                null);

        return Unit.INSTANCE;
    }

    /**
     * Same dialog pattern as the no-fees tooltip, with the no-impact strings.
     */
    private Unit showNoImpactTooltip() {
        DialogFactoryKt.showAlertDialog(requireContext(),
                getString(R.string.no_impact_tooltip),
                getString(R.string.no_impact_tooltip_title),
                getString(R.string.common_close),
                null);

        return Unit.INSTANCE;
    }

    /**
     * Replaces the field only. Nothing is re-rendered, and onCreateView overwrites it from the
     * arguments if it runs afterwards.
     */
    public void setFilters(MarketplaceFilters filters) {
        this.filters = filters;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // The superclass call comes before injection. Injection happens only when the host is a
        // BaseActivity; under any other host nothing is injected here.
        super.onAttach(context);

        // get the activity and its component
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).getActivityComponent().inject(this);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes items already present so that only filters_menu appears while this fragment adds
        // its options.
        menu.clear();

        inflater.inflate(R.menu.filters_menu, menu);

        // The span covers the whole title, from 0 to its length, with no span flags. The Update
        // item is then set with the coloured text instead of its plain title.
        MenuItem item = menu.findItem(R.id.update);

        SpannableString s = new SpannableString(getString(R.string.update));
        s.setSpan(new ForegroundColorSpan(
                        ContextCompat.getColor(getContext(), R.color.default_blue_text)),
                0, s.length(), 0);
        item.setTitle(s);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the layout is inflated, the filters come out of the arguments,
        // ButterKnife fills the view fields, the fragment opts into the options menu, and the
        // toolbar is set up.
        View view = inflater.inflate(R.layout.fragment_marketplace_filters, container, false);
        // getArguments is null unless arguments were set, as newInstance does, and then this call
        // throws a NullPointerException. A missing "filters" entry gives null here, which
        // onViewCreated treats as nothing to restore.
        filters = (MarketplaceFilters) getArguments().getSerializable("filters");

        // Bind all the views.
        ButterKnife.bind(this, view);
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);
        setupToolbar();
        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home only calls onBackPressed on the inherited activity field. No filters are
                // built, so the listener hears nothing about changes made on this screen.
                activity.onBackPressed();
                return true;

            case R.id.update:
                // The click is tracked before saveChanges builds the filters and calls the
                // listener.
                trackClick("Update");
                saveChanges();
                return true;
        }
        // Items this fragment does not handle go to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView, so every bound field is set. Listeners are wired before the
        // saved selections are applied, and setChecked from code fires no click listener, so
        // restoring tracks no events.
        super.onViewCreated(view, savedInstanceState);

        bindClickListeners();
        updateBankOfAmericaVisibility();
        // restore the previous filter selections, if any
        if (filters != null) {
            // restoreFilterSelections changes only checkbox states. It does not rewrite any row
            // description itself.
            restoreFilterSelections();
        }
    }

    @Override
    protected Boolean isFilterEnabled() {
        // Returns false on every call.
        return false;
    }

    /**
     * Recomputes the description of every row that has a layout field, categories first, then
     * approval, features, rewards and issuers. Boxes changed by setChecked from code, as in
     * restoreFilterSelections, get no description update unless something like this runs.
     */
    @Override
    protected void refreshAllDescriptions() {
        // Update the category descriptions.
        updateCategoryDescriptions();

        // Approval.
        updateFilterLayoutDescription(aoPreApprovedFilterLayout, approvalPreApprovedCheckBox, approvalPreApprovedTextView);
        updateFilterLayoutDescription(aoVeryGoodFilterLayout, approvalVeryGoodCheckBox, approvalVeryGoodTextView);
        updateFilterLayoutDescription(aoGoodFilterLayout, approvalGoodCheckBox, approvalGoodTextView);
        updateFilterLayoutDescription(aoFairFilterLayout, approvalFairCheckBox, approvalFairTextView);

        // Features
        updateFilterLayoutDescription(introBalTransferFilterLayout, introBalTransferCheckBox, introBalTransferTextView);
        updateFilterLayoutDescription(introPurchaseFilterLayout, introPurchaseCheckBox, introPurchaseTextView);
        updateFilterLayoutDescription(noAnnualFeeFilterLayout, noAnnualFeeCheckBox, noAnnualFeeTextView);
        updateFilterLayoutDescription(noFeeFilterLayout, noFeeCheckBox, noFeeTextView);
        updateFilterLayoutDescription(noImpactFilterLayout, noImpactCheckBox, noImpactTextView);

        // Rewards.
        updateFilterLayoutDescription(cashbackFilterLayout, cashbackCheckBox, cashbackTextView);
        updateFilterLayoutDescription(pointsFilterLayout, pointsCheckBox, pointsTextView);
        updateFilterLayoutDescription(milesFilterLayout, milesCheckBox, milesTextView);

        // Issuers.
        updateFilterLayoutDescription(amexFilterLayout, americanExpressCheckBox, americanExpressTextView);
        updateFilterLayoutDescription(capitalOneFilterLayout, capitalOneCheckBox, capitalOneTextView);
        updateFilterLayoutDescription(chaseFilterLayout, chaseCheckBox, chaseTextView);
        updateFilterLayoutDescription(citiFilterLayout, citiCheckBox, citiTextView);
        updateFilterLayoutDescription(discoverFilterLayout, discoverCheckBox, discoverTextView);
        updateFilterLayoutDescription(hsbcBankFilterLayout, hsbcCheckBox, hsbcTextView);
        updateFilterLayoutDescription(wellsFargoFilterLayout, wellsFargoCheckBox, wellsFargoTextView);
        updateFilterLayoutDescription(usBankFilterLayout, usBankCheckBox, usBankTextView);
        updateFilterLayoutDescription(otherIssuerFilterLayout, otherCheckBox, otherTextView);
        updateFilterLayoutDescription(creditOneBankFilterLayout, creditOneBankCheckBox, creditOneBankTextView);
        updateFilterLayoutDescription(bankOfAmericaFilterLayout, bankOfAmericaCheckbox, bankOfAmericaTextView);
    }

    @Override
    protected String getScreenName() {
        // A fixed name returned to the base class on every call.
        return "Offers - Credit Card - All - Filters";
    }

    /**
     * Update the category list descriptions for accessibility devices.
     */
    private void updateCategoryDescriptions() {
        // Covers the seven category rows that have layout fields. Best cards has no layout field
        // in this class, so its checkbox state never reaches a row description.
        updateFilterLayoutDescription(balanceTransferFilterLayout, balanceTransferCheckBox, balanceTransferTextView);
        updateFilterLayoutDescription(rewardsFilterLayout, rewardsCheckBox, rewardsCategoryTextView);
        updateFilterLayoutDescription(travelFilterLayout, travelCheckBox, travelCategoryTextView);
        updateFilterLayoutDescription(businessFilterLayout, businessCheckBox, businessCategoryTextView);
        updateFilterLayoutDescription(securedFilterLayout, securedCheckBox, securedTextView);
        updateFilterLayoutDescription(studentFilterLayout, studentCheckBox, studentTextView);
        updateFilterLayoutDescription(retailFilterLayout, retailCheckBox, retailTextView);
    }

    /**
     * Update a filter layout description for accessibility devices.
     *
     * @param layout   The linear layout containing the TextView.
     * @param checkBox The checkbox.
     * @param textView The TextView to update.
     */
    private void updateFilterLayoutDescription(LinearLayout layout, AppCompatCheckBox checkBox, TextView textView) {
        // Chooses the checked or unchecked format string and fills its argument with the label
        // text, so a checked cashback row reads as the checked template with the cashback label
        // inserted. The description is set on the row layout, not on the checkbox.
        layout.setContentDescription(getString(checkBox.isChecked() ? R.string.desc_mktpfilter_checked : R.string.desc_mktpfilter_unchecked, textView.getText()));
    }

    /**
     * Build the filters from the current selections and pass them to the listener.
     */
    private void saveChanges() {
        // Builds fresh filters from the current box states. They are passed on without being
        // stored in the filters field.
        MarketplaceFilters filters = buildFilters();

        // Only newInstance sets the listener. If it is null here, this call throws a
        // NullPointerException.
        listener.applyFilters(filters);
    }

    /**
     * Callback through which the host receives the filters. It is called once per Update tap, each
     * time with a newly built object.
     */
    public interface FilterListener {
        void applyFilters(MarketplaceFilters filters);
    }

}
