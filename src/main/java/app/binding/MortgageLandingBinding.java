/*
 * Binds the fragment_mortgage_landing layout: a LinearLayout root holding a BadScoreView, a
 * ViewPager2 for content, a HorizontalScrollView tab container, a NestedScrollView and an included
 * filters layout. inflate creates the views and passes the root to bind, which finds the five
 * required children in order and throws with the resource name of the first absent one. The
 * filters entry is not kept as a view but wrapped in its own RadioGroupBinding, so callers reach
 * its children through that nested binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calravex.R;
import com.calravex.ui.views.BadScoreView;

public final class MortgageLandingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final BadScoreView badScoreView;

  public final ViewPager2 contentViewPager;

  /**
   * Holds the nested binding built from the filters view, not the view itself.
   */
  public final RadioGroupBinding filters;

  public final HorizontalScrollView mortgageTabContainer;

  public final NestedScrollView nestedScrollView;

  private MortgageLandingBinding(LinearLayout rootView, BadScoreView badScoreView,
      ViewPager2 contentViewPager, RadioGroupBinding filters,
      HorizontalScrollView mortgageTabContainer, NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.badScoreView = badScoreView;
    this.contentViewPager = contentViewPager;
    this.filters = filters;
    this.mortgageTabContainer = mortgageTabContainer;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No single-argument overload exists here, so callers always pass parent and the attach flag;
   * parent may be null only when attachToParent is false.
   */
  public static MortgageLandingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mortgage_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MortgageLandingBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.badScoreView;
      BadScoreView badScoreView = ViewBindings.findChildViewById(rootView, id);
      if (badScoreView == null) {
        break missingId;
      }

      id = R.id.contentViewPager;
      ViewPager2 contentViewPager = ViewBindings.findChildViewById(rootView, id);
      if (contentViewPager == null) {
        break missingId;
      }

      id = R.id.filters;
      // Fetched as a plain View because only its presence is checked here; its own children are
      // resolved by RadioGroupBinding.bind.
      View filters = ViewBindings.findChildViewById(rootView, id);
      if (filters == null) {
        break missingId;
      }
      // Built as soon as the filters view is found, before mortgageTabContainer and
      // nestedScrollView are checked.
      RadioGroupBinding binding_filters = RadioGroupBinding.bind(filters);

      id = R.id.mortgageTabContainer;
      HorizontalScrollView mortgageTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (mortgageTabContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      return new MortgageLandingBinding((LinearLayout) rootView, badScoreView, contentViewPager,
          binding_filters, mortgageTabContainer, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
