/*
 * Binds the fragment_credit_card_filter_container layout: a ConstraintLayout root holding a
 * fallback view, an included radio-group layout, a fragment host and a horizontal scroller. bind
 * checks the children in a fixed order, stops at the first absent id and throws with that id's
 * resource name. The included layout is handed to RadioGroupBinding.bind, so filters is a nested
 * binding rather than a view.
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
import com.calravex.ui.views.ElegantFallbackView;

public final class CreditCardFilterContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ElegantFallbackView elegantFallback;

  /**
   * Nested binding for the included layout; reach its root and children through this object, not
   * through a view field.
   */
  @NonNull
  public final RadioGroupBinding filters;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final HorizontalScrollView offersTabCCFilters;

  private CreditCardFilterContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ElegantFallbackView elegantFallback, @NonNull RadioGroupBinding filters,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull HorizontalScrollView offersTabCCFilters) {
    this.rootView = rootView;
    this.elegantFallback = elegantFallback;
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
  public static CreditCardFilterContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. When attachToParent is true it is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_credit_card_filter_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditCardFilterContainerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.elegantFallback;
      ElegantFallbackView elegantFallback = ViewBindings.findChildViewById(rootView, id);
      if (elegantFallback == null) {
        break missingId;
      }

      id = R.id.filters;
      // Fetched as a plain View and handed on to RadioGroupBinding.bind, which builds the nested
      // binding from it.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // Runs before fragmentContainer and offersTabCCFilters are checked, so anything this call
      // throws surfaces ahead of a missing later view.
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

      // The root is cast only here, after all four lookups succeed.
      return new CreditCardFilterContainerBinding((ConstraintLayout) rootView, elegantFallback,
          binding_filters, fragmentContainer, offersTabCCFilters);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
