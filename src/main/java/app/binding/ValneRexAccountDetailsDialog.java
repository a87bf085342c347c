/*
 * Binds an already inflated view tree with a LinearLayout root to seventeen typed fields: an
 * advertiser disclosure layout and view, an auto loan item, a refinance chip group with two chips,
 * savings, no-rates and best-deal layouts, FAQ texts and a see-more text. It offers only bind,
 * with no inflate method, so callers inflate the layout themselves and pass its root in. bind
 * checks the seventeen ids in a fixed order and throws NullPointerException naming the first not
 * found; otherwise it casts the root and hands every view to the private constructor. All fields
 * are final, set once, and getRoot returns the view bind received.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.AutoLoanItemView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ValneRexAccountDetailsDialog implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The container and advertiserDisclosureView below are looked up separately and both are
     * required, so bind fails if either id is missing.
     */
    @NonNull
    public final LinearLayout advertiserDisclosureLayout;

    @NonNull
    public final AdvertiserDisclosureView advertiserDisclosureView;

    @NonNull
    public final AutoLoanItemView autoLoanItemView;

    /**
     * The two Chip fields are looked up from rootView, not from this group, so bind finds them
     * wherever they sit beneath the root.
     */
    @NonNull
    public final ChipGroup autoLoanRefinanceChipGroup;

    @NonNull
    public final TextView autoLoanRefinanceHeaderTextView;

    @NonNull
    public final TextView estimatedSavingsTextView;

    @NonNull
    public final TextView loanToRefinanceTextView;

    @NonNull
    public final TextView noRatesLoanToRefinanceTextView;

    /**
     * Must be a Chip or subclass in the layout, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final Chip refinanceAppliedSortChip;

    /**
     * Typed as RelativeLayout, so the layout's view with this id must be a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout refinanceBestDealLayout;

    /**
     * This and refinanceNoRatesSavingsLayout are both required at once; bind does not accept a
     * layout that holds only one of the two.
     */
    @NonNull
    public final LinearLayout refinanceEstimatedSavingsLayout;

    @NonNull
    public final TextView refinanceFAQHowBenefitsTextView;

    @NonNull
    public final TextView refinanceFAQHowWorksTextView;

    @NonNull
    public final LinearLayout refinanceFAQLayout;

    @NonNull
    public final Chip refinanceFilterSortChip;

    @NonNull
    public final LinearLayout refinanceNoRatesSavingsLayout;

    @NonNull
    public final TextView seeMoreOffersTextView;

    private ValneRexAccountDetailsDialog(@NonNull LinearLayout rootView,
            @NonNull LinearLayout advertiserDisclosureLayout,
            @NonNull AdvertiserDisclosureView advertiserDisclosureView,
            @NonNull AutoLoanItemView autoLoanItemView,
            @NonNull ChipGroup autoLoanRefinanceChipGroup,
            @NonNull TextView autoLoanRefinanceHeaderTextView,
            @NonNull TextView estimatedSavingsTextView, @NonNull TextView loanToRefinanceTextView,
            @NonNull TextView noRatesLoanToRefinanceTextView,
            @NonNull Chip refinanceAppliedSortChip,
            @NonNull RelativeLayout refinanceBestDealLayout,
            @NonNull LinearLayout refinanceEstimatedSavingsLayout,
            @NonNull TextView refinanceFAQHowBenefitsTextView,
            @NonNull TextView refinanceFAQHowWorksTextView,
            @NonNull LinearLayout refinanceFAQLayout, @NonNull Chip refinanceFilterSortChip,
            @NonNull LinearLayout refinanceNoRatesSavingsLayout, @NonNull TextView seeMoreOffersTextView) {
        this.rootView = rootView;
        this.advertiserDisclosureLayout = advertiserDisclosureLayout;
        this.advertiserDisclosureView = advertiserDisclosureView;
        this.autoLoanItemView = autoLoanItemView;
        this.autoLoanRefinanceChipGroup = autoLoanRefinanceChipGroup;
        this.autoLoanRefinanceHeaderTextView = autoLoanRefinanceHeaderTextView;
        this.estimatedSavingsTextView = estimatedSavingsTextView;
        this.loanToRefinanceTextView = loanToRefinanceTextView;
        this.noRatesLoanToRefinanceTextView = noRatesLoanToRefinanceTextView;
        this.refinanceAppliedSortChip = refinanceAppliedSortChip;
        this.refinanceBestDealLayout = refinanceBestDealLayout;
        this.refinanceEstimatedSavingsLayout = refinanceEstimatedSavingsLayout;
        this.refinanceFAQHowBenefitsTextView = refinanceFAQHowBenefitsTextView;
        this.refinanceFAQHowWorksTextView = refinanceFAQHowWorksTextView;
        this.refinanceFAQLayout = refinanceFAQLayout;
        this.refinanceFilterSortChip = refinanceFilterSortChip;
        this.refinanceNoRatesSavingsLayout = refinanceNoRatesSavingsLayout;
        this.seeMoreOffersTextView = seeMoreOffersTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view passed to bind, cast to LinearLayout.
        return rootView;
    }

    /**
     * Precondition: rootView is a LinearLayout and every one of the seventeen ids exists beneath
     * it; the root itself is not searched.
     */
    @NonNull
    public static ValneRexAccountDetailsDialog bind(@NonNull View rootView) {
        // Holds the id of the current lookup; after a break it names the view that was missing.
        int id;
        // A null result at any step jumps past the return to the error code after this block, so
        // later lookups do not run.
        missingId: {
            id = R.id.advertiserDisclosureLayout;
            // findChildViewById returns null when no view beneath rootView has this id, which
            // triggers the break.
            LinearLayout advertiserDisclosureLayout = ViewBindings.findChildViewById(rootView, id);
            if (advertiserDisclosureLayout == null) {
                break missingId;
            }

            id = R.id.advertiserDisclosureView;
            AdvertiserDisclosureView advertiserDisclosureView = ViewBindings.findChildViewById(rootView, id);
            if (advertiserDisclosureView == null) {
                break missingId;
            }

            id = R.id.autoLoanItemView;
            AutoLoanItemView autoLoanItemView = ViewBindings.findChildViewById(rootView, id);
            if (autoLoanItemView == null) {
                break missingId;
            }

            id = R.id.autoLoanRefinanceChipGroup;
            ChipGroup autoLoanRefinanceChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (autoLoanRefinanceChipGroup == null) {
                break missingId;
            }

            id = R.id.autoLoanRefinanceHeaderTextView;
            TextView autoLoanRefinanceHeaderTextView = ViewBindings.findChildViewById(rootView, id);
            if (autoLoanRefinanceHeaderTextView == null) {
                break missingId;
            }

            id = R.id.estimatedSavingsTextView;
            TextView estimatedSavingsTextView = ViewBindings.findChildViewById(rootView, id);
            if (estimatedSavingsTextView == null) {
                break missingId;
            }

            id = R.id.loanToRefinanceTextView;
            TextView loanToRefinanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (loanToRefinanceTextView == null) {
                break missingId;
            }

            id = R.id.noRatesLoanToRefinanceTextView;
            TextView noRatesLoanToRefinanceTextView = ViewBindings.findChildViewById(rootView, id);
            if (noRatesLoanToRefinanceTextView == null) {
                break missingId;
            }

            id = R.id.refinanceAppliedSortChip;
            // Both chips share the Chip type, so the lookups differ only by id; swapping the two
            // ids would still run with the chips swapped.
            Chip refinanceAppliedSortChip = ViewBindings.findChildViewById(rootView, id);
            if (refinanceAppliedSortChip == null) {
                break missingId;
            }

            id = R.id.refinanceBestDealLayout;
            RelativeLayout refinanceBestDealLayout = ViewBindings.findChildViewById(rootView, id);
            if (refinanceBestDealLayout == null) {
                break missingId;
            }

            id = R.id.refinanceEstimatedSavingsLayout;
            LinearLayout refinanceEstimatedSavingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (refinanceEstimatedSavingsLayout == null) {
                break missingId;
            }

            id = R.id.refinanceFAQHowBenefitsTextView;
            TextView refinanceFAQHowBenefitsTextView = ViewBindings.findChildViewById(rootView, id);
            if (refinanceFAQHowBenefitsTextView == null) {
                break missingId;
            }

            id = R.id.refinanceFAQHowWorksTextView;
            TextView refinanceFAQHowWorksTextView = ViewBindings.findChildViewById(rootView, id);
            if (refinanceFAQHowWorksTextView == null) {
                break missingId;
            }

            id = R.id.refinanceFAQLayout;
            LinearLayout refinanceFAQLayout = ViewBindings.findChildViewById(rootView, id);
            if (refinanceFAQLayout == null) {
                break missingId;
            }

            id = R.id.refinanceFilterSortChip;
            Chip refinanceFilterSortChip = ViewBindings.findChildViewById(rootView, id);
            if (refinanceFilterSortChip == null) {
                break missingId;
            }

            id = R.id.refinanceNoRatesSavingsLayout;
            LinearLayout refinanceNoRatesSavingsLayout = ViewBindings.findChildViewById(rootView, id);
            if (refinanceNoRatesSavingsLayout == null) {
                break missingId;
            }

            // Last check; reaching the return below means all seventeen views were found.
            id = R.id.seeMoreOffersTextView;
            TextView seeMoreOffersTextView = ViewBindings.findChildViewById(rootView, id);
            if (seeMoreOffersTextView == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; many share the TextView,
            // LinearLayout or Chip type, so a swap still runs but fills the wrong fields. A root
            // that is not a LinearLayout throws ClassCastException.
            return new ValneRexAccountDetailsDialog((LinearLayout) rootView, advertiserDisclosureLayout, advertiserDisclosureView, autoLoanItemView, autoLoanRefinanceChipGroup, autoLoanRefinanceHeaderTextView, estimatedSavingsTextView, loanToRefinanceTextView, noRatesLoanToRefinanceTextView, refinanceAppliedSortChip, refinanceBestDealLayout, refinanceEstimatedSavingsLayout, refinanceFAQHowBenefitsTextView, refinanceFAQHowWorksTextView, refinanceFAQLayout, refinanceFilterSortChip, refinanceNoRatesSavingsLayout, seeMoreOffersTextView);
        }
        // getResourceName turns the failed id into its package:type/entry name, which makes the
        // message point at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so callers need no throws clause; it is thrown only when a lookup returned
        // null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
