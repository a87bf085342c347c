/*
 * Binds a ConstraintLayout that holds two nested included layouts, a star-rating filter group and
 * a sort-by group, and binds each through its own binding class. inflate builds the layout,
 * attaches it to the parent if asked, and then binds it. A missing group makes bind throw a
 * NullPointerException naming the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class FilterItemGroupBinding implements ViewBinding {
    public final StarsFilterBinding filterRatingGroup;
    public final FilterSortBinding filterSortByGroup;
    private final ConstraintLayout rootLayout;

    private FilterItemGroupBinding(ConstraintLayout rootView, StarsFilterBinding filterRatingGroup, FilterSortBinding filterSortByGroup) {
        this.rootLayout = rootView;
        this.filterRatingGroup = filterRatingGroup;
        this.filterSortByGroup = filterSortByGroup;
    }

    public static FilterItemGroupBinding bind(View rootView) {
        int id = R.id.viewFilterItemGroupRating;
        View filterRatingGroupView = ViewBindings.findChildViewById(rootView, id);
        if (filterRatingGroupView != null) {
            // The rating group is bound before the sort-by group is looked up, so an exception
            // from StarsFilterBinding.bind is thrown before the second lookup.
            StarsFilterBinding filterRatingGroup = StarsFilterBinding.bind(filterRatingGroupView);
            View filterSortByGroupView = ViewBindings.findChildViewById(rootView, R.id.viewFilterItemGroupSortBy);
            if (filterSortByGroupView != null) {
                FilterSortBinding filterSortByGroup = FilterSortBinding.bind(filterSortByGroupView);
                return new FilterItemGroupBinding((ConstraintLayout) rootView, filterRatingGroup, filterSortByGroup);
            }
            // id is updated only here, after the sort-by lookup has failed, so the message names
            // that view rather than the rating group.
            id = R.id.viewFilterItemGroupSortBy;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FilterItemGroupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching it and added by hand, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.layout_filter_item_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }
}
