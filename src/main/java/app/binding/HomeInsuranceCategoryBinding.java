/*
 * Holds direct references to the views of the insurance category layout: a linear root with a
 * filter group from an included layout, a horizontal scroll row and a pager. inflate builds the
 * view tree and hands it to bind, which looks up each child by id and fails on the first one that
 * is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;

public final class HomeInsuranceCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootLayout;

  @NonNull
  public final RadioGroupBinding filters;

  @NonNull
  public final HorizontalScrollView offersTabFilters;

  @NonNull
  public final ViewPager2 pager;

  private HomeInsuranceCategoryBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull RadioGroupBinding filters, @NonNull HorizontalScrollView offersTabFilters,
      @NonNull ViewPager2 pager) {
    this.rootLayout = rootLayout;
    this.filters = filters;
    this.offersTabFilters = offersTabFilters;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootLayout;
  }

  @NonNull
  public static HomeInsuranceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always receives the
    // layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_insurance_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeInsuranceCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // id always holds the last id tried, so the exception at the end names the view that was not
      // found.
      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // The filters view is wrapped in its own binding for the included layout.
      RadioGroupBinding binding_filters = RadioGroupBinding.bind(filters);

      id = R.id.offersTabFilters;
      HorizontalScrollView offersTabFilters = ViewBindings.findChildViewById(rootView, id);
      if (offersTabFilters == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat; a root of another type throws ClassCastException.
      return new HomeInsuranceCategoryBinding((LinearLayoutCompat) rootView, binding_filters,
          offersTabFilters, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
