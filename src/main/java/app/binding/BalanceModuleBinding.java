/*
 * Wraps an already-inflated view tree whose root is a LinearLayout and exposes three required
 * descendants as typed fields: a balance view, a card container and a recent-transactions module.
 * Instances come only from bind, which looks each view up by id in a fixed order and either
 * returns a complete binding or throws, so no field is ever null.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.balance.BalanceViewV2;
import com.calravex.ui.views.balance.bottommodules.RecentTransactionsModuleView;

public final class BalanceModuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BalanceViewV2 balanceView;

  @NonNull
  public final CardView parentView;

  @NonNull
  public final RecentTransactionsModuleView recentTransactionsModuleView;

  private BalanceModuleBinding(@NonNull LinearLayout rootView,
      @NonNull BalanceViewV2 balanceView, @NonNull CardView parentView,
      @NonNull RecentTransactionsModuleView recentTransactionsModuleView) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.parentView = parentView;
    this.recentTransactionsModuleView = recentTransactionsModuleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceModuleBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw below with id still set to the view just tried; if
    // balanceView exists but parentView does not, id stays R.id.parentView and the third lookup
    // never runs.
    missingId: {
      id = R.id.balanceView;
      BalanceViewV2 balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.parentView;
      CardView parentView = ViewBindings.findChildViewById(rootView, id);
      if (parentView == null) {
        break missingId;
      }

      id = R.id.recentTransactionsModuleView;
      RecentTransactionsModuleView recentTransactionsModuleView = ViewBindings.findChildViewById(rootView, id);
      if (recentTransactionsModuleView == null) {
        break missingId;
      }

      return new BalanceModuleBinding((LinearLayout) rootView, balanceView, parentView,
          recentTransactionsModuleView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
