/*
 * Gives typed access to the views of one scroll-rooted layout. The layout has twelve child views
 * that are looked up by id, and the root itself is exposed under a second name. inflate builds the
 * layout without attaching it, attaches it if asked, and passes the root to bind. bind looks up
 * each child in a fixed order. It either returns a binding with every field set or throws, naming
 * the first id it did not find. Only bind calls the private constructor, so every instance comes
 * from a lookup pass that succeeded.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.ElegantFallbackView;
import com.calravex.ui.views.MarketingOffersView;

public final class AutoInsuranceBinding implements ViewBinding {
    /**
     * Private and returned by getRoot. It holds the same object as the public scrollView field,
     * because bind casts the one view it was given and passes that object for both.
     */
    private final NestedScrollView rootScroll;

    public final MarketingOffersView marketingOffers;

    public final AppCompatButton buttonUpdate;

    public final ElegantFallbackView elegantFallback;

    public final FrameLayout formContent;

    public final ConstraintLayout insuranceLayoutContainer;

    public final Layer layerFilters;

    public final ConstraintLayout layoutAutoInsuranceHeader;

    public final RecyclerView resultsRecycler;

    /**
     * Not looked up by id. bind sets this field to the root itself, so scrollView and getRoot()
     * refer to one view.
     */
    public final NestedScrollView scrollView;

    public final TextView subtitleText;

    public final TextView titleText;

    public final TextView filtersText;

    public final TextView textResults;

    /**
     * The argument order must match the order in which bind passes its locals. Two adjacent
     * TextView or ConstraintLayout parameters swapped here would still compile, but each field
     * would then point at the wrong view.
     */
    private AutoInsuranceBinding(NestedScrollView rootScroll, MarketingOffersView marketingOffers,
            AppCompatButton buttonUpdate, ElegantFallbackView elegantFallback,
            FrameLayout formContent, ConstraintLayout insuranceLayoutContainer, Layer layerFilters,
            ConstraintLayout layoutAutoInsuranceHeader, RecyclerView resultsRecycler,
            NestedScrollView scrollView, TextView subtitleText, TextView titleText,
            TextView filtersText, TextView textResults) {
        this.rootScroll = rootScroll;
        this.marketingOffers = marketingOffers;
        this.buttonUpdate = buttonUpdate;
        this.elegantFallback = elegantFallback;
        this.formContent = formContent;
        this.insuranceLayoutContainer = insuranceLayoutContainer;
        this.layerFilters = layerFilters;
        this.layoutAutoInsuranceHeader = layoutAutoInsuranceHeader;
        this.resultsRecycler = resultsRecycler;
        this.scrollView = scrollView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.filtersText = filtersText;
        this.textResults = textResults;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootScroll;
    }

    /**
     * The inflate call always passes false for attaching, even when the caller wants the view
     * attached. Passing parent still lets the inflater build the root's layout params from it, and
     * addView then does the attaching. When attachToParent is true, parent must be non-null or
     * addView throws a NullPointerException.
     */
    public static AutoInsuranceBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_auto_insurance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be the root inflated from this layout. Each id is searched for below it, in
     * the order written. The first absent view stops the search, so a layout missing both the
     * button and the title reports only the button.
     */
    public static AutoInsuranceBinding bind(View rootView) {
        // A missing child breaks out with its id so the error below can name it.
        int id;
        missingId: {
            id = R.id.advertiserDisclosureLayout;
            MarketingOffersView marketingOffers = ViewBindings.findChildViewById(rootView, id);
            if (marketingOffers == null) {
                break missingId;
            }

            id = R.id.button_update;
            AppCompatButton buttonUpdate = ViewBindings.findChildViewById(rootView, id);
            if (buttonUpdate == null) {
                break missingId;
            }

            id = R.id.elegantFallback;
            ElegantFallbackView elegantFallback = ViewBindings.findChildViewById(rootView, id);
            if (elegantFallback == null) {
                break missingId;
            }

            id = R.id.formContent;
            FrameLayout formContent = ViewBindings.findChildViewById(rootView, id);
            if (formContent == null) {
                break missingId;
            }

            id = R.id.insurance_layout_container;
            ConstraintLayout insuranceLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (insuranceLayoutContainer == null) {
                break missingId;
            }

            id = R.id.layer_filters;
            Layer layerFilters = ViewBindings.findChildViewById(rootView, id);
            if (layerFilters == null) {
                break missingId;
            }

            id = R.id.layout_auto_insurance_header;
            ConstraintLayout layoutAutoInsuranceHeader = ViewBindings.findChildViewById(rootView, id);
            if (layoutAutoInsuranceHeader == null) {
                break missingId;
            }

            id = R.id.recycler_auto_insurance_results;
            RecyclerView resultsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (resultsRecycler == null) {
                break missingId;
            }

            // The cast runs only after the first eight lookups have succeeded. A root that is not
            // a NestedScrollView therefore fails here with a ClassCastException rather than with
            // the missing-view message.
            NestedScrollView scrollView = (NestedScrollView) rootView;

            id = R.id.text_auto_insurance_subtitle;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.text_auto_insurance_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.text_filters;
            TextView filtersText = ViewBindings.findChildViewById(rootView, id);
            if (filtersText == null) {
                break missingId;
            }

            id = R.id.text_results;
            TextView textResults = ViewBindings.findChildViewById(rootView, id);
            if (textResults == null) {
                break missingId;
            }

            // The same root is cast a second time for the root field. It cannot fail here, because
            // the cast above has already succeeded.
            return new AutoInsuranceBinding((NestedScrollView) rootView, marketingOffers,
                    buttonUpdate, elegantFallback, formContent, insuranceLayoutContainer, layerFilters,
                    layoutAutoInsuranceHeader, resultsRecycler, scrollView, subtitleText, titleText,
                    filtersText, textResults);
        }
        // Reached only through a break. At that point id still holds the value that the failed
        // lookup used, and getResourceName turns that value into the full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
