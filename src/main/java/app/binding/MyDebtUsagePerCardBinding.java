/*
 * Binds the activity_my_debt_usagepercard_factor layout, whose RelativeLayout root contains ten
 * required descendant views. Among them are an app bar, a toolbar, a nested scroll view, a
 * recycler view, a loading view and two custom credit views. inflate builds the tree and hands it
 * to bind, which requires all ten and throws on the first one absent, so a returned instance has
 * no null fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.MyCreditDebtClickApplyView;
import com.calravex.ui.views.TransunionDisclaimerView;
import com.google.android.material.appbar.AppBarLayout;

public final class MyDebtUsagePerCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MyCreditDebtClickApplyView clickApplyView;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final LinearLayout debtDetailLayout;

  @NonNull
  public final RecyclerView debtDetailRecyclerView;

  @NonNull
  public final FrameLayout lineGraphFragment;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View recyclerDivider;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TransunionDisclaimerView transunionDisclaimerView;

  private MyDebtUsagePerCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull MyCreditDebtClickApplyView clickApplyView,
      @NonNull CSLoading csLoading, @NonNull LinearLayout debtDetailLayout,
      @NonNull RecyclerView debtDetailRecyclerView, @NonNull FrameLayout lineGraphFragment,
      @NonNull View recyclerDivider, @NonNull NestedScrollView scrollView,
      @NonNull Toolbar toolbar,
      @NonNull TransunionDisclaimerView transunionDisclaimerView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clickApplyView = clickApplyView;
    this.csLoading = csLoading;
    this.debtDetailLayout = debtDetailLayout;
    this.debtDetailRecyclerView = debtDetailRecyclerView;
    this.lineGraphFragment = lineGraphFragment;
    this.recyclerDivider = recyclerDivider;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transunionDisclaimerView = transunionDisclaimerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to generate params
   * from and are dropped.
   */
  @NonNull
  public static MyDebtUsagePerCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDebtUsagePerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only supplies layout params. The false flag means the root is added to parent
    // below, only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_debt_usagepercard_factor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDebtUsagePerCardBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, so when several views are missing, the error names the
    // first of them, from appBarLayout through to transunionDisclaimerView. findChildViewById
    // searches the root's descendants, not just its direct children.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clickApplyView;
      MyCreditDebtClickApplyView clickApplyView = ViewBindings.findChildViewById(rootView, id);
      if (clickApplyView == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.debtDetailLayout;
      LinearLayout debtDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (debtDetailLayout == null) {
        break missingId;
      }

      id = R.id.debtDetailRecyclerView;
      RecyclerView debtDetailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (debtDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.lineGraphFragment;
      FrameLayout lineGraphFragment = ViewBindings.findChildViewById(rootView, id);
      if (lineGraphFragment == null) {
        break missingId;
      }

      id = R.id.recyclerDivider;
      View recyclerDivider = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDivider == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Expects the androidx.core NestedScrollView; a platform ScrollView under this id would fail
      // the implicit cast with ClassCastException.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transunionDisclaimerView;
      TransunionDisclaimerView transunionDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (transunionDisclaimerView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a missing child is
      // reported before a wrongly typed root.
      return new MyDebtUsagePerCardBinding((RelativeLayout) rootView, appBarLayout, clickApplyView,
          csLoading, debtDetailLayout, debtDetailRecyclerView, lineGraphFragment, recyclerDivider,
          scrollView, toolbar, transunionDisclaimerView);
    }
    // Reached only through a break, when id holds the last id tried; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no throws clause, but a missing view
    // makes inflate or bind fail at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
