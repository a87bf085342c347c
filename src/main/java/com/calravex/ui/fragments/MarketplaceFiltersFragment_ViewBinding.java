/*
 * Binds the views of a marketplace filter layout onto the fields of a MarketplaceFiltersFragment,
 * and later releases them. The constructor takes the fragment and the root view of its inflated
 * layout. It looks up each view by resource id, checks its type and stores it straight into a
 * fragment field. The only state shared is the target reference, which links the constructor to
 * unbind. Construction must happen after the layout exists, and unbind must be called exactly
 * once, when those views are discarded, because a second call throws.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

/**
 * Implements Unbinder so the owner can hold the binding through that interface alone and release
 * the views without knowing this class. Each assignment writes a fragment field directly from
 * here, so every bound field must be non-private in the fragment, and this class must stay in the
 * fragment's package.
 */
public class MarketplaceFiltersFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. Unbind sets it to null, and that null
     * marks the binding as released and makes a repeated unbind fail.
     */
    private MarketplaceFiltersFragment target;

    /**
     * Must run on the main thread, as view lookups must. Every id is searched for under source, so
     * source should be the root of the layout that holds all of them, for example the fragment's
     * inflated view.
     */
    @UiThread
    public MarketplaceFiltersFragment_ViewBinding(MarketplaceFiltersFragment target, View source) {
        // Stored before any lookup, so if a lookup below throws, this reference and every field
        // assigned before the failing line stay set. The binder keeps no reference to source
        // itself, only to the views found under it, and those live in the fragment's fields.
        this.target = target;

        // Each findRequiredViewAsType call finds the view with the given id under source and casts
        // it to the given class. It throws IllegalStateException if the id is not found or the
        // view has another type. The quoted field text is used only in that exception's message,
        // so renaming a field means changing both the assignment and this text.
        target.categoryTextView = Utils.findRequiredViewAsType(source, R.id.categoryTextView, "field 'categoryTextView'", TextView.class);
        target.bestCardsTextView = Utils.findRequiredViewAsType(source, R.id.bestCardsTextView, "field 'bestCardsTextView'", TextView.class);
        target.balanceTransferTextView = Utils.findRequiredViewAsType(source, R.id.balanceTransferTextView, "field 'balanceTransferTextView'", TextView.class);
        target.rewardsCategoryTextView = Utils.findRequiredViewAsType(source, R.id.rewardsCategoryTextView, "field 'rewardsCategoryTextView'", TextView.class);
        target.travelCategoryTextView = Utils.findRequiredViewAsType(source, R.id.travelCategoryTextView, "field 'travelCategoryTextView'", TextView.class);
        target.businessCategoryTextView = Utils.findRequiredViewAsType(source, R.id.businessCategoryTextView, "field 'businessCategoryTextView'", TextView.class);
        target.securedTextView = Utils.findRequiredViewAsType(source, R.id.securedTextView, "field 'securedTextView'", TextView.class);
        // Checkbox fields are requested as AppCompatCheckBox, so the view found under each such id
        // must be an AppCompatCheckBox or a subclass at runtime. A view whose runtime class is a
        // plain CheckBox fails the type check at bind time, not later when the fragment uses it.
        target.securedCheckBox = Utils.findRequiredViewAsType(source, R.id.securedCheckBox, "field 'securedCheckBox'", AppCompatCheckBox.class);
        target.rewardsCheckBox = Utils.findRequiredViewAsType(source, R.id.rewardsCheckBox, "field 'rewardsCheckBox'", AppCompatCheckBox.class);
        target.travelCheckBox = Utils.findRequiredViewAsType(source, R.id.travelCheckBox, "field 'travelCheckBox'", AppCompatCheckBox.class);
        target.businessCheckBox = Utils.findRequiredViewAsType(source, R.id.businessCheckBox, "field 'businessCheckBox'", AppCompatCheckBox.class);
        target.balanceTransferCheckBox = Utils.findRequiredViewAsType(source, R.id.balanceTransferCheckBox, "field 'balanceTransferCheckBox'", AppCompatCheckBox.class);
        target.bestCardsCheckBox = Utils.findRequiredViewAsType(source, R.id.bestCardsCheckBox, "field 'bestCardsCheckBox'", AppCompatCheckBox.class);
        // The header label for the approval-odds group has no checkbox of its own. After it, each
        // approval level has a label and a checkbox, though the two are looked up in a different
        // order from level to level. Each lookup is independent, so this order has no effect on
        // the result.
        target.approvalOddsTextView = Utils.findRequiredViewAsType(source, R.id.approvalOddsTextView, "field 'approvalOddsTextView'", TextView.class);
        target.approvalPreApprovedCheckBox = Utils.findRequiredViewAsType(source, R.id.approvalPreApprovedCheckBox, "field 'approvalPreApprovedCheckBox'", AppCompatCheckBox.class);
        target.approvalPreApprovedTextView = Utils.findRequiredViewAsType(source, R.id.approvalPreApprovedTextView, "field 'approvalPreApprovedTextView'", TextView.class);
        target.approvalVeryGoodCheckBox = Utils.findRequiredViewAsType(source, R.id.approvalVeryGoodCheckBox, "field 'approvalVeryGoodCheckBox'", AppCompatCheckBox.class);
        target.approvalVeryGoodTextView = Utils.findRequiredViewAsType(source, R.id.approvalVeryGoodTextView, "field 'approvalVeryGoodTextView'", TextView.class);
        target.approvalGoodTextView = Utils.findRequiredViewAsType(source, R.id.approvalGoodTextView, "field 'approvalGoodTextView'", TextView.class);
        target.approvalGoodCheckBox = Utils.findRequiredViewAsType(source, R.id.approvalGoodCheckBox, "field 'approvalGoodCheckBox'", AppCompatCheckBox.class);
        target.approvalFairCheckBox = Utils.findRequiredViewAsType(source, R.id.approvalFairCheckBox, "field 'approvalFairCheckBox'", AppCompatCheckBox.class);
        target.approvalFairTextView = Utils.findRequiredViewAsType(source, R.id.approvalFairTextView, "field 'approvalFairTextView'", TextView.class);
        target.featuresTextView = Utils.findRequiredViewAsType(source, R.id.featuresTextView, "field 'featuresTextView'", TextView.class);
        target.introBalTransferTextView = Utils.findRequiredViewAsType(source, R.id.introBalTransferTextView, "field 'introBalTransferTextView'", TextView.class);
        target.introBalTransferCheckBox = Utils.findRequiredViewAsType(source, R.id.introBalTransferCheckBox, "field 'introBalTransferCheckBox'", AppCompatCheckBox.class);
        target.introPurchaseTextView = Utils.findRequiredViewAsType(source, R.id.introPurchaseTextView, "field 'introPurchaseTextView'", TextView.class);
        target.introPurchaseCheckBox = Utils.findRequiredViewAsType(source, R.id.introPurchaseCheckBox, "field 'introPurchaseCheckBox'", AppCompatCheckBox.class);
        target.noAnnualFeeTextView = Utils.findRequiredViewAsType(source, R.id.noAnnualFeeTextView, "field 'noAnnualFeeTextView'", TextView.class);
        target.noAnnualFeeCheckBox = Utils.findRequiredViewAsType(source, R.id.noAnnualFeeCheckBox, "field 'noAnnualFeeCheckBox'", AppCompatCheckBox.class);
        target.noFeeTextView = Utils.findRequiredViewAsType(source, R.id.noFeeTextView, "field 'noFeeTextView'", TextView.class);
        target.noFeeCheckBox = Utils.findRequiredViewAsType(source, R.id.noFeeCheckBox, "field 'noFeeCheckBox'", AppCompatCheckBox.class);
        target.noImpactTextView = Utils.findRequiredViewAsType(source, R.id.noImpactTextView, "field 'noImpactTextView'", TextView.class);
        target.noImpactCheckBox = Utils.findRequiredViewAsType(source, R.id.noImpactCheckBox, "field 'noImpactCheckBox'", AppCompatCheckBox.class);
        target.rewardsTextView = Utils.findRequiredViewAsType(source, R.id.rewardsTextView, "field 'rewardsTextView'", TextView.class);
        target.cashbackTextView = Utils.findRequiredViewAsType(source, R.id.cashbackTextView, "field 'cashbackTextView'", TextView.class);
        target.cashbackCheckBox = Utils.findRequiredViewAsType(source, R.id.cashbackCheckBox, "field 'cashbackCheckBox'", AppCompatCheckBox.class);
        target.milesTextView = Utils.findRequiredViewAsType(source, R.id.milesTextView, "field 'milesTextView'", TextView.class);
        target.milesCheckBox = Utils.findRequiredViewAsType(source, R.id.milesCheckBox, "field 'milesCheckBox'", AppCompatCheckBox.class);
        target.pointsTextView = Utils.findRequiredViewAsType(source, R.id.pointsTextView, "field 'pointsTextView'", TextView.class);
        target.pointsCheckBox = Utils.findRequiredViewAsType(source, R.id.pointsCheckBox, "field 'pointsCheckBox'", AppCompatCheckBox.class);
        // Issuer entries follow the same pattern: a group header label, then one TextView label
        // and one AppCompatCheckBox per issuer, including an "other" entry, each under its own id.
        target.issuerTextView = Utils.findRequiredViewAsType(source, R.id.issuerTextView, "field 'issuerTextView'", TextView.class);
        target.americanExpressCheckBox = Utils.findRequiredViewAsType(source, R.id.americanExpressCheckBox, "field 'americanExpressCheckBox'", AppCompatCheckBox.class);
        target.americanExpressTextView = Utils.findRequiredViewAsType(source, R.id.americanExpressTextView, "field 'americanExpressTextView'", TextView.class);
        target.capitalOneCheckBox = Utils.findRequiredViewAsType(source, R.id.capitalOneCheckBox, "field 'capitalOneCheckBox'", AppCompatCheckBox.class);
        target.capitalOneTextView = Utils.findRequiredViewAsType(source, R.id.capitalOneTextView, "field 'capitalOneTextView'", TextView.class);
        target.chaseTextView = Utils.findRequiredViewAsType(source, R.id.chaseTextView, "field 'chaseTextView'", TextView.class);
        target.chaseCheckBox = Utils.findRequiredViewAsType(source, R.id.chaseCheckBox, "field 'chaseCheckBox'", AppCompatCheckBox.class);
        target.citiTextView = Utils.findRequiredViewAsType(source, R.id.citiTextView, "field 'citiTextView'", TextView.class);
        target.citiCheckBox = Utils.findRequiredViewAsType(source, R.id.citiCheckBox, "field 'citiCheckBox'", AppCompatCheckBox.class);
        target.discoverTextView = Utils.findRequiredViewAsType(source, R.id.discoverTextView, "field 'discoverTextView'", TextView.class);
        target.discoverCheckBox = Utils.findRequiredViewAsType(source, R.id.discoverCheckBox, "field 'discoverCheckBox'", AppCompatCheckBox.class);
        target.hsbcTextView = Utils.findRequiredViewAsType(source, R.id.hsbcTextView, "field 'hsbcTextView'", TextView.class);
        target.hsbcCheckBox = Utils.findRequiredViewAsType(source, R.id.hsbcCheckBox, "field 'hsbcCheckBox'", AppCompatCheckBox.class);
        target.wellsFargoTextView = Utils.findRequiredViewAsType(source, R.id.wellsFargoTextView, "field 'wellsFargoTextView'", TextView.class);
        target.wellsFargoCheckBox = Utils.findRequiredViewAsType(source, R.id.wellsFargoCheckBox, "field 'wellsFargoCheckBox'", AppCompatCheckBox.class);
        target.usBankTextView = Utils.findRequiredViewAsType(source, R.id.usBankTextView, "field 'usBankTextView'", TextView.class);
        target.usBankCheckBox = Utils.findRequiredViewAsType(source, R.id.usBankCheckBox, "field 'usBankCheckBox'", AppCompatCheckBox.class);
        target.otherTextView = Utils.findRequiredViewAsType(source, R.id.otherTextView, "field 'otherTextView'", TextView.class);
        target.otherCheckBox = Utils.findRequiredViewAsType(source, R.id.otherCheckBox, "field 'otherCheckBox'", AppCompatCheckBox.class);
        target.creditOneBankTextView = Utils.findRequiredViewAsType(source, R.id.creditOneBankTextView, "field 'creditOneBankTextView'", TextView.class);
        target.creditOneBankCheckBox = Utils.findRequiredViewAsType(source, R.id.creditOneBankCheckBox, "field 'creditOneBankCheckBox'", AppCompatCheckBox.class);
        target.bankOfAmericaTextView = Utils.findRequiredViewAsType(source, R.id.bankOfAmericaTextView, "field 'bankOfAmericaTextView'", TextView.class);
        // This field name ends in "Checkbox" with a lower-case b, unlike the other checkbox
        // fields. The assignment, the message text and the id all use that spelling, so the
        // fragment field must be declared with it too, and unbind clears it under the same name.
        target.bankOfAmericaCheckbox = Utils.findRequiredViewAsType(source, R.id.bankOfAmericaCheckbox, "field 'bankOfAmericaCheckbox'", AppCompatCheckBox.class);
        // Filter rows also have a container bound as LinearLayout. The container names do not
        // always follow the label and checkbox names: the approval-odds containers use an ao
        // prefix, and some issuer containers are named differently from their label and checkbox.
        // The best-cards entry has a label and a checkbox but no container bound here.
        target.balanceTransferFilterLayout = Utils.findRequiredViewAsType(source, R.id.balanceTransferFilterLayout, "field 'balanceTransferFilterLayout'", LinearLayout.class);
        target.rewardsFilterLayout = Utils.findRequiredViewAsType(source, R.id.rewardsFilterLayout, "field 'rewardsFilterLayout'", LinearLayout.class);
        target.travelFilterLayout = Utils.findRequiredViewAsType(source, R.id.travelFilterLayout, "field 'travelFilterLayout'", LinearLayout.class);
        target.businessFilterLayout = Utils.findRequiredViewAsType(source, R.id.businessFilterLayout, "field 'businessFilterLayout'", LinearLayout.class);
        target.securedFilterLayout = Utils.findRequiredViewAsType(source, R.id.securedFilterLayout, "field 'securedFilterLayout'", LinearLayout.class);
        target.aoPreApprovedFilterLayout = Utils.findRequiredViewAsType(source, R.id.aoPreApprovedFilterLayout, "field 'aoPreApprovedFilterLayout'", LinearLayout.class);
        target.aoVeryGoodFilterLayout = Utils.findRequiredViewAsType(source, R.id.aoVeryGoodFilterLayout, "field 'aoVeryGoodFilterLayout'", LinearLayout.class);
        target.aoGoodFilterLayout = Utils.findRequiredViewAsType(source, R.id.aoGoodFilterLayout, "field 'aoGoodFilterLayout'", LinearLayout.class);
        target.aoFairFilterLayout = Utils.findRequiredViewAsType(source, R.id.aoFairFilterLayout, "field 'aoFairFilterLayout'", LinearLayout.class);
        target.introBalTransferFilterLayout = Utils.findRequiredViewAsType(source, R.id.introBalTransferFilterLayout, "field 'introBalTransferFilterLayout'", LinearLayout.class);
        target.introPurchaseFilterLayout = Utils.findRequiredViewAsType(source, R.id.introPurchaseFilterLayout, "field 'introPurchaseFilterLayout'", LinearLayout.class);
        target.noAnnualFeeFilterLayout = Utils.findRequiredViewAsType(source, R.id.noAnnualFeeFilterLayout, "field 'noAnnualFeeFilterLayout'", LinearLayout.class);
        target.noFeeFilterLayout = Utils.findRequiredViewAsType(source, R.id.noFeeFilterLayout, "field 'noFeeFilterLayout'", LinearLayout.class);
        target.noImpactFilterLayout = Utils.findRequiredViewAsType(source, R.id.noImpactFilterLayout, "field 'noImpactFilterLayout'", LinearLayout.class);
        target.cashbackFilterLayout = Utils.findRequiredViewAsType(source, R.id.cashbackFilterLayout, "field 'cashbackFilterLayout'", LinearLayout.class);
        target.milesFilterLayout = Utils.findRequiredViewAsType(source, R.id.milesFilterLayout, "field 'milesFilterLayout'", LinearLayout.class);
        target.pointsFilterLayout = Utils.findRequiredViewAsType(source, R.id.pointsFilterLayout, "field 'pointsFilterLayout'", LinearLayout.class);
        target.amexFilterLayout = Utils.findRequiredViewAsType(source, R.id.amexFilterLayout, "field 'amexFilterLayout'", LinearLayout.class);
        target.capitalOneFilterLayout = Utils.findRequiredViewAsType(source, R.id.capitalOneFilterLayout, "field 'capitalOneFilterLayout'", LinearLayout.class);
        target.chaseFilterLayout = Utils.findRequiredViewAsType(source, R.id.chaseFilterLayout, "field 'chaseFilterLayout'", LinearLayout.class);
        target.citiFilterLayout = Utils.findRequiredViewAsType(source, R.id.citiFilterLayout, "field 'citiFilterLayout'", LinearLayout.class);
        target.discoverFilterLayout = Utils.findRequiredViewAsType(source, R.id.discoverFilterLayout, "field 'discoverFilterLayout'", LinearLayout.class);
        target.hsbcBankFilterLayout = Utils.findRequiredViewAsType(source, R.id.hsbcBankFilterLayout, "field 'hsbcBankFilterLayout'", LinearLayout.class);
        target.wellsFargoFilterLayout = Utils.findRequiredViewAsType(source, R.id.wellsFargoFilterLayout, "field 'wellsFargoFilterLayout'", LinearLayout.class);
        target.otherIssuerFilterLayout = Utils.findRequiredViewAsType(source, R.id.otherIssuerFilterLayout, "field 'otherIssuerFilterLayout'", LinearLayout.class);
        target.creditOneBankFilterLayout = Utils.findRequiredViewAsType(source, R.id.creditOneBankFilterLayout, "field 'creditOneBankFilterLayout'", LinearLayout.class);
        target.bankOfAmericaFilterLayout = Utils.findRequiredViewAsType(source, R.id.bankOfAmericaFilterLayout, "field 'bankOfAmericaFilterLayout'", LinearLayout.class);
        target.usBankFilterLayout = Utils.findRequiredViewAsType(source, R.id.usBankFilterLayout, "field 'usBankFilterLayout'", LinearLayout.class);
        // The student and retail entries are bound last, each as container, label and checkbox in
        // that order. Their clearing lines likewise come last in unbind.
        target.studentFilterLayout = Utils.findRequiredViewAsType(source, R.id.studentFilterLayout, "field 'studentFilterLayout'", LinearLayout.class);
        target.studentTextView = Utils.findRequiredViewAsType(source, R.id.studentTextView, "field 'studentTextView'", TextView.class);
        target.studentCheckBox = Utils.findRequiredViewAsType(source, R.id.studentCheckBox, "field 'studentCheckBox'", AppCompatCheckBox.class);
        target.retailFilterLayout = Utils.findRequiredViewAsType(source, R.id.retailFilterLayout, "field 'retailFilterLayout'", LinearLayout.class);
        target.retailTextView = Utils.findRequiredViewAsType(source, R.id.retailTextView, "field 'retailTextView'", TextView.class);
        target.retailCheckBox = Utils.findRequiredViewAsType(source, R.id.retailCheckBox, "field 'retailCheckBox'", AppCompatCheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local first lets the field be nulled before the clearing starts, while
        // the rest of the method can still reach the fragment.
        MarketplaceFiltersFragment target = this.target;
        // The constructor always sets target, so a null here means unbind already ran. A second
        // call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing it first releases this binder's hold on the fragment and makes any later call
        // fail the check above, whatever happens in the lines that follow.
        this.target = null;

        // Each field assigned in the constructor is set back to null here, in the same order. A
        // field added to the constructor without a matching line here would keep its view after
        // unbind. Once this method returns, reading any of these fields gives null, so the
        // fragment must not use them until a new binding is made.
        target.categoryTextView = null;
        target.bestCardsTextView = null;
        target.balanceTransferTextView = null;
        target.rewardsCategoryTextView = null;
        target.travelCategoryTextView = null;
        target.businessCategoryTextView = null;
        target.securedTextView = null;
        target.securedCheckBox = null;
        target.rewardsCheckBox = null;
        target.travelCheckBox = null;
        target.businessCheckBox = null;
        target.balanceTransferCheckBox = null;
        target.bestCardsCheckBox = null;
        target.approvalOddsTextView = null;
        target.approvalPreApprovedCheckBox = null;
        target.approvalPreApprovedTextView = null;
        target.approvalVeryGoodCheckBox = null;
        target.approvalVeryGoodTextView = null;
        target.approvalGoodTextView = null;
        target.approvalGoodCheckBox = null;
        target.approvalFairCheckBox = null;
        target.approvalFairTextView = null;
        target.featuresTextView = null;
        target.introBalTransferTextView = null;
        target.introBalTransferCheckBox = null;
        target.introPurchaseTextView = null;
        target.introPurchaseCheckBox = null;
        target.noAnnualFeeTextView = null;
        target.noAnnualFeeCheckBox = null;
        target.noFeeTextView = null;
        target.noFeeCheckBox = null;
        target.noImpactTextView = null;
        target.noImpactCheckBox = null;
        target.rewardsTextView = null;
        target.cashbackTextView = null;
        target.cashbackCheckBox = null;
        target.milesTextView = null;
        target.milesCheckBox = null;
        target.pointsTextView = null;
        target.pointsCheckBox = null;
        target.issuerTextView = null;
        target.americanExpressCheckBox = null;
        target.americanExpressTextView = null;
        target.capitalOneCheckBox = null;
        target.capitalOneTextView = null;
        target.chaseTextView = null;
        target.chaseCheckBox = null;
        target.citiTextView = null;
        target.citiCheckBox = null;
        target.discoverTextView = null;
        target.discoverCheckBox = null;
        target.hsbcTextView = null;
        target.hsbcCheckBox = null;
        target.wellsFargoTextView = null;
        target.wellsFargoCheckBox = null;
        target.usBankTextView = null;
        target.usBankCheckBox = null;
        target.otherTextView = null;
        target.otherCheckBox = null;
        target.creditOneBankTextView = null;
        target.creditOneBankCheckBox = null;
        target.bankOfAmericaTextView = null;
        target.bankOfAmericaCheckbox = null;
        // Containers are cleared as well as labels and checkboxes, because each LinearLayout holds
        // its child views and would keep them reachable through the fragment.
        target.balanceTransferFilterLayout = null;
        target.rewardsFilterLayout = null;
        target.travelFilterLayout = null;
        target.businessFilterLayout = null;
        target.securedFilterLayout = null;
        target.aoPreApprovedFilterLayout = null;
        target.aoVeryGoodFilterLayout = null;
        target.aoGoodFilterLayout = null;
        target.aoFairFilterLayout = null;
        target.introBalTransferFilterLayout = null;
        target.introPurchaseFilterLayout = null;
        target.noAnnualFeeFilterLayout = null;
        target.noFeeFilterLayout = null;
        target.noImpactFilterLayout = null;
        target.cashbackFilterLayout = null;
        target.milesFilterLayout = null;
        target.pointsFilterLayout = null;
        target.amexFilterLayout = null;
        target.capitalOneFilterLayout = null;
        target.chaseFilterLayout = null;
        target.citiFilterLayout = null;
        target.discoverFilterLayout = null;
        target.hsbcBankFilterLayout = null;
        target.wellsFargoFilterLayout = null;
        target.otherIssuerFilterLayout = null;
        target.creditOneBankFilterLayout = null;
        target.bankOfAmericaFilterLayout = null;
        target.usBankFilterLayout = null;
        target.studentFilterLayout = null;
        target.studentTextView = null;
        target.studentCheckBox = null;
        target.retailFilterLayout = null;
        target.retailTextView = null;
        // This is the last field cleared. Once the method returns, the fragment holds none of the
        // views bound here, and this binder no longer refers to the fragment.
        target.retailCheckBox = null;
    }
}
