/*
 * Binds the fragment_cash_dashboard_account layout, a ScreenFrameLayout root holding a
 * RecyclerView and a MessageLoadLayout, to typed fields. inflate defers to bind. bind requires
 * both children, checks the RecyclerView first, and throws for the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.ScreenFrameLayout;
import com.calravex.cashbase.view.message.MessageLoadLayout;

public final class CashDashboardAccountBinding implements ViewBinding {
  /**
   * Typed as ScreenFrameLayout because bind casts the root to that class; a root of another class
   * fails with ClassCastException.
   */
  @NonNull
  private final ScreenFrameLayout root;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final MessageLoadLayout messageLoadLayout;

  private CashDashboardAccountBinding(@NonNull ScreenFrameLayout rootView,
      @NonNull RecyclerView dashboardRecyclerView,
      @NonNull MessageLoadLayout messageLoadLayout) {
    this.root = rootView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.messageLoadLayout = messageLoadLayout;
  }

  @Override
  @NonNull
  public ScreenFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static CashDashboardAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent. addView
    // then attaches it only when requested, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cash_dashboard_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashDashboardAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.dashboardRecyclerView;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLoadLayout == null) {
        break missingId;
      }

      return new CashDashboardAccountBinding((ScreenFrameLayout) rootView, dashboardRecyclerView,
          messageLoadLayout);
    }
    // If the RecyclerView lookup fails, id is R.id.dashboardRecyclerView and the MessageLoadLayout
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
