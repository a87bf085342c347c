/*
 * Binds the business offers container layout: a filter row wrapped in a nested RadioGroupBinding,
 * a FragmentContainerView for hosted fragments, and a horizontal scroll view. inflate builds the
 * view tree and hands its root to bind. bind looks each view up in order, wraps the filter view in
 * its own binding, and builds the instance only when all three are present; otherwise it throws,
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class OffersBusinessContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding, not a view; its root is the view found under R.id.filters.
     */
    @NonNull
    public final RadioGroupBinding filters;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final HorizontalScrollView offersTabCCFilters;

    private OffersBusinessContainerBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull RadioGroupBinding filters,
                                           @NonNull FragmentContainerView fragmentContainer,
                                           @NonNull HorizontalScrollView offersTabCCFilters) {
        this.rootView = rootView;
        this.filters = filters;
        this.fragmentContainer = fragmentContainer;
        this.offersTabCCFilters = offersTabCCFilters;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OffersBusinessContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflated layout root, not parent, is returned for bind, while parent
        // still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_offers_business_container, parent, false);
        if (attachToParent) {
            // Needs a non-null parent, since this line is reached only when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OffersBusinessContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.filters;
            // Kept as a plain View and handed to RadioGroupBinding.bind, which builds the nested
            // binding from it.
            View filters = ViewBindings.findChildViewById(rootView, id);
            if (filters == null) {
                break missingId;
            }
            // Runs before fragmentContainer and offersTabCCFilters are checked, so the nested
            // binding is created even when one of those later turns out to be missing and the
            // method throws.
            RadioGroupBinding binding_filters = RadioGroupBinding.bind(filters);
            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.offersTabCCFilters;
            HorizontalScrollView offersTabCCFilters = ViewBindings.findChildViewById(rootView, id);
            if (offersTabCCFilters == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new OffersBusinessContainerBinding((ConstraintLayout) rootView, binding_filters, fragmentContainer, offersTabCCFilters);
        }
        // id holds whichever of the three lookups failed first, turned into its resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
