/*
 * Binds the offerspl_list_header layout: a LinearLayout root holding twelve required children, one
 * of them an empty-state layout wrapped in its own binding. inflate inflates the layout
 * unattached, adds it to the parent when asked and passes the root to bind. bind looks up each
 * child in a fixed order; at the first one absent it throws a NullPointerException naming that
 * child's resource. The resulting fields give typed access to the disclosure, the two edit texts,
 * the filter, banner and tooltip views, and the empty-state views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;
import com.calravex.ui.views.PLJaldelinBannerView;

/**
 * The type Offers pl list header binding.
 */
public final class OffersPlListHeaderBinding implements ViewBinding {
    /**
     * The Advertiser disclosure.
     */
    @NonNull
    public final AdvertiserDisclosureView advertiserDisclosure;

    /**
     * The Amount needed edit text.
     */
    @NonNull
    public final EditText amountNeededEditText;

    /**
     * The Annual income edit text.
     */
    @NonNull
    public final EditText annualIncomeEditText;

    /**
     * The Item header layout.
     */
    @NonNull
    public final LinearLayout itemHeaderLayout;

    /**
     * The No loan found.
     */
    @NonNull
    public final MarketplaceEmptyStateBinding noLoanFound;

    /**
     * The No items layout.
     */
    @NonNull
    public final LinearLayout noItemsLayout;

    /**
     * The No loans see more button.
     */
    @NonNull
    public final Button noLoansSeeMoreButton;

    /**
     * The Offers tab filters.
     */
    @NonNull
    public final LinearLayout offersTabFilters;

    /**
     * The Pl jaldelin banner.
     */
    @NonNull
    public final PLJaldelinBannerView plJaldelinBanner;

    /**
     * The Pl jaldelin header.
     */
    @NonNull
    public final LinearLayout plJaldelinHeader;

    /**
     * The Pl jaldelin income tooltip.
     */
    @NonNull
    public final ImageView plJaldelinIncomeTooltip;

    /**
     * The Show jaldelin offers layout.
     */
    @NonNull
    public final LinearLayout showJaldelinOffersLayout;

    /**
     * Returned by getRoot; it is the same view bind received, cast to LinearLayout.
     */
    private final LinearLayout rootView;

    /**
     * Takes the root first, then the twelve children in the same order bind resolves them.
     */
    private OffersPlListHeaderBinding(@NonNull LinearLayout rootView,
                                      @NonNull AdvertiserDisclosureView advertiserDisclosure,
                                      @NonNull EditText amountNeededEditText,
                                      @NonNull EditText annualIncomeEditText,
                                      @NonNull LinearLayout itemHeaderLayout,
                                      @NonNull MarketplaceEmptyStateBinding noLoanFound,
                                      @NonNull LinearLayout noItemsLayout,
                                      @NonNull Button noLoansSeeMoreButton,
                                      @NonNull LinearLayout offersTabFilters,
                                      @NonNull PLJaldelinBannerView plJaldelinBanner,
                                      @NonNull LinearLayout plJaldelinHeader,
                                      @NonNull ImageView plJaldelinIncomeTooltip,
                                      @NonNull LinearLayout showJaldelinOffersLayout) {
        this.rootView = rootView;
        this.advertiserDisclosure = advertiserDisclosure;
        this.amountNeededEditText = amountNeededEditText;
        this.annualIncomeEditText = annualIncomeEditText;
        this.itemHeaderLayout = itemHeaderLayout;
        this.noLoanFound = noLoanFound;
        this.noItemsLayout = noItemsLayout;
        this.noLoansSeeMoreButton = noLoansSeeMoreButton;
        this.offersTabFilters = offersTabFilters;
        this.plJaldelinBanner = plJaldelinBanner;
        this.plJaldelinHeader = plJaldelinHeader;
        this.plJaldelinIncomeTooltip = plJaldelinIncomeTooltip;
        this.showJaldelinOffersLayout = showJaldelinOffersLayout;
    }

    @NonNull
    public static OffersPlListHeaderBinding bind(@NonNull View rootView) {
        // Tracks the id currently being resolved, so the exception after the labeled block names
        // the first absent child. For example, if the first two lookups succeed and
        // annualIncomeEditText is missing, that resource is reported and no later child is
        // searched.
        int id;
        missingId:
        {
            id = R.id.advertiserDisclosureView;
            AdvertiserDisclosureView advertiserDisclosure = ViewBindings.findChildViewById(rootView, id);
            if (advertiserDisclosure == null) {
                break missingId;
            }

            id = R.id.amountNeededEditText;
            EditText amountNeededEditText = ViewBindings.findChildViewById(rootView, id);
            if (amountNeededEditText == null) {
                break missingId;
            }

            id = R.id.annualIncomeEditText;
            EditText annualIncomeEditText = ViewBindings.findChildViewById(rootView, id);
            if (annualIncomeEditText == null) {
                break missingId;
            }

            id = R.id.itemHeaderLayout;
            LinearLayout itemHeaderLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemHeaderLayout == null) {
                break missingId;
            }

            // The empty-state child is fetched as a plain View and handed straight to
            // MarketplaceEmptyStateBinding.bind. Anything that call throws ends this method before
            // the remaining seven lookups run.
            id = R.id.itemNoLoanFoundLayout;
            View itemNoLoanFoundLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemNoLoanFoundLayout == null) {
                break missingId;
            }
            MarketplaceEmptyStateBinding noLoanFound = MarketplaceEmptyStateBinding.bind(itemNoLoanFoundLayout);

            id = R.id.noItemsLayout;
            LinearLayout noItemsLayout = ViewBindings.findChildViewById(rootView, id);
            if (noItemsLayout == null) {
                break missingId;
            }

            // Several fields are named differently from their ids: this button, offersTabFilters
            // and noLoanFound. A search by id must use the R.id names here.
            id = R.id.noLoansSeeMoreTextView;
            Button noLoansSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (noLoansSeeMoreButton == null) {
                break missingId;
            }

            // Kept in a local named after the id; the constructor stores it in offersTabFilters.
            id = R.id.offersTabPLFilters;
            LinearLayout offersTabPLFilters = ViewBindings.findChildViewById(rootView, id);
            if (offersTabPLFilters == null) {
                break missingId;
            }

            id = R.id.plJaldelinBannerView;
            PLJaldelinBannerView plJaldelinBanner = ViewBindings.findChildViewById(rootView, id);
            if (plJaldelinBanner == null) {
                break missingId;
            }

            id = R.id.plJaldelinHeaderView;
            LinearLayout plJaldelinHeader = ViewBindings.findChildViewById(rootView, id);
            if (plJaldelinHeader == null) {
                break missingId;
            }

            id = R.id.plJaldelinIncomeTooltip;
            ImageView plJaldelinIncomeTooltip = ViewBindings.findChildViewById(rootView, id);
            if (plJaldelinIncomeTooltip == null) {
                break missingId;
            }

            id = R.id.showJaldelinOffersLayout;
            LinearLayout showJaldelinOffersLayout = ViewBindings.findChildViewById(rootView, id);
            if (showJaldelinOffersLayout == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list. Five parameters share
            // the LinearLayout type, so a swap would still compile but would bind the wrong view.
            return new OffersPlListHeaderBinding((LinearLayout) rootView, advertiserDisclosure,
                    amountNeededEditText, annualIncomeEditText, itemHeaderLayout, noLoanFound,
                    noItemsLayout, noLoansSeeMoreButton, offersTabPLFilters, plJaldelinBanner,
                    plJaldelinHeader, plJaldelinIncomeTooltip, showJaldelinOffersLayout);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OffersPlListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here, so the returned view is the header's own root
        // and bind can cast it to LinearLayout.
        View root = inflater.inflate(R.layout.offerspl_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
