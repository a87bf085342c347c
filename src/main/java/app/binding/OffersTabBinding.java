/*
 * Binds the offers tab: the root ConstraintLayout, an included radio-group layout wrapped in its
 * own binding, and a horizontal scroll view. The last two are required, and a missing one throws
 * with its id's resource name.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class OffersTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * container is the root view itself, cast once in bind, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RadioGroupBinding filters;

  @NonNull
  public final HorizontalScrollView offersTabCCFilters;

  private OffersTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RadioGroupBinding filters,
      @NonNull HorizontalScrollView offersTabCCFilters) {
    this.rootView = rootView;
    this.container = container;
    this.filters = filters;
    this.offersTabCCFilters = offersTabCCFilters;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersTabBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root that is not a ConstraintLayout fails here rather
    // than with a missing-id message.
    ConstraintLayout container = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.filters;
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // The included layout is bound through RadioGroupBinding, which checks that layout's own
      // children. Anything it throws passes out of this bind unchanged.
      RadioGroupBinding binding_filters = RadioGroupBinding.bind(filters);

      id = R.id.offersTabCCFilters;
      HorizontalScrollView offersTabCCFilters = ViewBindings.findChildViewById(rootView, id);
      if (offersTabCCFilters == null) {
        break missingId;
      }

      return new OffersTabBinding((ConstraintLayout) rootView, container, binding_filters,
          offersTabCCFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
