/*
 * Binds the views of the activity_marketplace layout to typed fields. inflate and
 * inflateWithParent create the tree and hand its root to bind. bind resolves eight required
 * children in a fixed order and throws a NullPointerException naming the first missing one. One of
 * those children is an included layout: bind finds it as a plain View and wraps it in its own
 * NoLoanFoundBinding. A returned binding therefore holds every view plus a nested binding for the
 * include.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class MarketplaceActivityBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. bind casts its argument to ConstraintLayout, so a root
   * of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final FrameLayout filtersFragment;

  @NonNull
  public final NoLoanFoundBinding itemNoLoanFoundLayout;

  @NonNull
  public final RecyclerView marketplaceRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ScrollView zeroStateParentView;

  private MarketplaceActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull FrameLayout filtersFragment, @NonNull NoLoanFoundBinding itemNoLoanFoundLayout,
      @NonNull RecyclerView marketplaceRecyclerView, @NonNull Toolbar toolbar,
      @NonNull ScrollView zeroStateParentView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.filtersFragment = filtersFragment;
    this.itemNoLoanFoundLayout = itemNoLoanFoundLayout;
    this.marketplaceRecyclerView = marketplaceRecyclerView;
    this.toolbar = toolbar;
    this.zeroStateParentView = zeroStateParentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for callers without a parent: with a null parent the layout gets no
   * parent layout params, and nothing is attached.
   */
  @NonNull
  public static MarketplaceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static MarketplaceActivityBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attachToRoot false so that it returns the inflated view rather
    // than the parent. addView runs only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketplaceActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out of this labelled block leaves id naming
    // the first view that was not found. For example, if csLoading is missing, id is
    // R.id.csLoading and filtersFragment is never looked up.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.filtersFragment;
      FrameLayout filtersFragment = ViewBindings.findChildViewById(rootView, id);
      if (filtersFragment == null) {
        break missingId;
      }

      id = R.id.itemNoLoanFoundLayout;
      // The include is first found by its id here, then NoLoanFoundBinding.bind checks the views
      // inside it. A missing inner view throws from that call with the inner binding's id. Because
      // this happens before the recycler, toolbar and zero-state lookups, a missing inner view is
      // reported even if those later views are also absent.
      View itemNoLoanFoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemNoLoanFoundLayout == null) {
        break missingId;
      }
      NoLoanFoundBinding binditemNoLoanFoundLayout = NoLoanFoundBinding.bind(itemNoLoanFoundLayout);

      id = R.id.marketplaceRecyclerView;
      RecyclerView marketplaceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (marketplaceRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.zeroStateParentView;
      ScrollView zeroStateParentView = ViewBindings.findChildViewById(rootView, id);
      if (zeroStateParentView == null) {
        break missingId;
      }

      return new MarketplaceActivityBinding((ConstraintLayout) rootView, appBarLayout, csAlert,
          csLoading, filtersFragment, binditemNoLoanFoundLayout, marketplaceRecyclerView, toolbar,
          zeroStateParentView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
