/*
 * Binds the fragment_credit_booster_successful_vault_payment layout, whose root is a
 * CoordinatorLayout, to an action view, an app bar and a toolbar. inflate yields the root
 * detached, attaches it on request and passes it to bind. bind looks up the children by ID, treats
 * the root itself as the coordinator layout, and throws naming the first ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.google.android.material.appbar.AppBarLayout;

public final class ValneRexSuccessfulVaultPaymentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * The same object as rootView; it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CashToolbar toolbar;

  private ValneRexSuccessfulVaultPaymentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexSuccessfulVaultPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws; the root is added
    // before bind checks its children.
    View root = inflater.inflate(R.layout.fragment_credit_booster_successful_vault_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexSuccessfulVaultPaymentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The coordinator layout is the root, so it is cast rather than searched, because
      // findChildViewById looks only below the root. A root of another type throws
      // ClassCastException here, before the toolbar lookup runs.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and coordinatorLayout receive the same view, so getRoot and the coordinatorLayout
      // field return one object.
      return new ValneRexSuccessfulVaultPaymentBinding((CoordinatorLayout) rootView,
          actionButton, appBarLayout, coordinatorLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
