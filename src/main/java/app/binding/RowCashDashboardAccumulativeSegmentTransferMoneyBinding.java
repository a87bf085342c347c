/*
 * Binds a layout rooted in a TrackLinearLayout that holds two actions, a TextView under the
 * disclaimers id and a TrackButton. Callers can inflate the layout, optionally attaching it to a
 * parent, or bind a tree that already exists. Both routes resolve the two children once and return
 * a binding that only holds references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

/**
 * Binds the row_cash_dashboard_accumulative_segment_transfer_money layout: disclaimersButton, transferMoneyButton.
 */
public final class RowCashDashboardAccumulativeSegmentTransferMoneyBinding implements ViewBinding {
  @NonNull
  private final TrackLinearLayout rootView;

  /**
   * Typed as TextView despite its name, so the lookup accepts any TextView or subclass placed
   * under this id.
   */
  @NonNull
  public final TextView disclaimersButton;

  /**
   * The view under this id must be a TrackButton or a subclass; a plain Button there would fail
   * the cast made when the lookup result is assigned in bind.
   */
  @NonNull
  public final TrackButton transferMoneyButton;

  private RowCashDashboardAccumulativeSegmentTransferMoneyBinding(@NonNull TrackLinearLayout rootView, @NonNull TextView disclaimersButton, @NonNull TrackButton transferMoneyButton) {
    this.rootView = rootView;
    this.disclaimersButton = disclaimersButton;
    this.transferMoneyButton = transferMoneyButton;
  }

  @Override
  @NonNull
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashDashboardAccumulativeSegmentTransferMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashDashboardAccumulativeSegmentTransferMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params, and addView attaches the root by hand afterwards, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_cash_dashboard_accumulative_segment_transfer_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashDashboardAccumulativeSegmentTransferMoneyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclaimersButton;
      TextView disclaimersButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimersButton == null) {
        break missingId;
      }

      id = R.id.transferMoneyButton;
      TrackButton transferMoneyButton = ViewBindings.findChildViewById(rootView, id);
      if (transferMoneyButton == null) {
        break missingId;
      }

      return new RowCashDashboardAccumulativeSegmentTransferMoneyBinding((TrackLinearLayout) rootView, disclaimersButton, transferMoneyButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
