/*
 * Inflates or wraps the auto loan category offers layout and exposes its children as typed,
 * non-null fields under a LinearLayout root. Two children, filters and tipCard, are not stored as
 * views: bind passes each found view to another binding class's bind and keeps the binding it
 * returns. Only the three-argument inflate is offered here. It ends in bind, which resolves all
 * nine entries in a fixed order and throws a NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.BadScoreView;
import com.calravex.ui.views.ElegantFallbackView;

public final class FragmentAutoLoanCategoryOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoHeading;

  @NonNull
  public final BadScoreView badScoreLayout;

  @NonNull
  public final ElegantFallbackView elegantFallback;

  /**
   * Holds the nested binding built from the view with id filters, not the view itself.
   */
  @NonNull
  public final RadioGroupBinding filters;

  @NonNull
  public final HorizontalScrollView offersTabFilters;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tip and tipCard are separate ids, and bind requires both to be present.
   */
  @NonNull
  public final FrameLayout tip;

  /**
   * Holds the nested binding built from the view with id tipCard, not the view.
   */
  @NonNull
  public final TipCardBinding tipCard;

  private FragmentAutoLoanCategoryOffersBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoHeading, @NonNull BadScoreView badScoreLayout,
      @NonNull ElegantFallbackView elegantFallback, @NonNull RadioGroupBinding filters,
      @NonNull HorizontalScrollView offersTabFilters, @NonNull ViewPager2 pager,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout tip,
      @NonNull TipCardBinding tipCard) {
    this.rootView = rootView;
    this.autoHeading = autoHeading;
    this.badScoreLayout = badScoreLayout;
    this.elegantFallback = elegantFallback;
    this.filters = filters;
    this.offersTabFilters = offersTabFilters;
    this.pager = pager;
    this.scrollView = scrollView;
    this.tip = tip;
    this.tipCard = tipCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoLoanCategoryOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; the parent, if any, only lends layout
    // params.
    View root = inflater.inflate(R.layout.fragment_auto_loan_category_offers, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoLoanCategoryOffersBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      id = R.id.autoHeading;
      TextView autoHeading = ViewBindings.findChildViewById(rootView, id);
      if (autoHeading == null) {
        break missingId;
      }

      id = R.id.badScoreLayout;
      BadScoreView badScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (badScoreLayout == null) {
        break missingId;
      }

      id = R.id.elegantFallback;
      ElegantFallbackView elegantFallback = ViewBindings.findChildViewById(rootView, id);
      if (elegantFallback == null) {
        break missingId;
      }

      id = R.id.filters;
      // The lookup returns a plain View because only its binding is stored. The null check still
      // comes first, so a missing filters view is reported under its own id.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so it has already happened even if a later
      // view such as pager is missing and the method throws.
      RadioGroupBinding filtersBinding = RadioGroupBinding.bind(filters);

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tip;
      FrameLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tipCard;
      View tipCard = ViewBindings.findChildViewById(rootView, id);
      if (tipCard == null) {
        break missingId;
      }
      // Any exception thrown by TipCardBinding.bind passes straight out of this method; only a
      // break leads to the missing-view message below.
      TipCardBinding tipCardBinding = TipCardBinding.bind(tipCard);

      // ClassCastException is thrown here if the root is not a LinearLayout, even when all
      // children were found.
      return new FragmentAutoLoanCategoryOffersBinding((LinearLayout) rootView, autoHeading,
          badScoreLayout, elegantFallback, filtersBinding, offersTabFilters, pager, scrollView, tip,
          tipCardBinding);
    }
    // getResourceName gives the package:type/name form of the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
