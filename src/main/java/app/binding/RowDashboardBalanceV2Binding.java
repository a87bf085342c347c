/*
 * Wraps a dashboard balance row so callers reach balanceView and bottomModule through typed
 * fields. The inflate overloads inflate the row layout and hand it to bind, which looks up the two
 * children in that order and casts the root to LinearLayout. The holder is immutable and getRoot
 * returns the bound root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.balance.BalanceViewV2;

/**
 * Binds the row_dashboard_balance_v2 layout: balanceView, bottomModule.
 */
public final class RowDashboardBalanceV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BalanceViewV2 balanceView;

  /**
   * Typed as plain View, so any view with this id satisfies the lookup whatever its class.
   */
  @NonNull
  public final View bottomModule;

  private RowDashboardBalanceV2Binding(@NonNull LinearLayout rootView, @NonNull BalanceViewV2 balanceView, @NonNull View bottomModule) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.bottomModule = bottomModule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDashboardBalanceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDashboardBalanceV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so the root is added at most once, by the addView
    // call below.
    View root = inflater.inflate(R.layout.row_dashboard_balance_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowDashboardBalanceV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceView;
      BalanceViewV2 balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // Reached only when balanceView was found; if both are absent the message names balanceView.
      id = R.id.bottomModule;
      View bottomModule = ViewBindings.findChildViewById(rootView, id);
      if (bottomModule == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException after both
      // lookups succeed.
      return new RowDashboardBalanceV2Binding((LinearLayout) rootView, balanceView, bottomModule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
