/*
 * Binds a sort-filter layout, a LinearLayout root holding two FilterItemView options. bind finds
 * both options by id and then stores the root under two names. It throws an exception naming the
 * first option it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FilterItemView;

public final class FilterSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FilterItemView mostRecentView;

    @NonNull
    public final FilterItemView oldestFilterView;

    @NonNull
    public final LinearLayout rootLayout;

    private FilterSortBinding(
            @NonNull LinearLayout rootView,
            @NonNull FilterItemView mostRecentView,
            @NonNull FilterItemView oldestFilterView,
            @NonNull LinearLayout rootLayout
    ) {
        this.rootView = rootView;
        this.mostRecentView = mostRecentView;
        this.oldestFilterView = oldestFilterView;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilterSortBinding bind(@NonNull View view) {
        // viewId follows the view being sought. So if mostRecentView is found but oldestFilterView
        // is not, the message carries oldestFilterView's resource name.
        int viewId = R.id.mostRecentView;
        FilterItemView mostRecentView = ViewBindings.findChildViewById(view, R.id.mostRecentView);
        if (mostRecentView != null) {
            viewId = R.id.oldestFilterView;
            FilterItemView oldestFilterView = ViewBindings.findChildViewById(view, R.id.oldestFilterView);
            if (oldestFilterView != null) {
                // The root is cast only after both children are found. It is then passed as both
                // rootView and rootLayout, so getRoot and rootLayout return the same view.
                LinearLayout rootLayout = (LinearLayout) view;
                return new FilterSortBinding(
                        rootLayout,
                        mostRecentView,
                        oldestFilterView,
                        rootLayout
                );
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(viewId))
        );
    }
}
