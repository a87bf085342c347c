/*
 * Binds a TrackFrameLayout root to the single CBPaymentSummaryView inside it, which bind finds by
 * resource ID, and exposes both through getRoot and a public field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.ui.cash.valnerex.views.CBPaymentSummaryView;

public final class CBPaymentSummaryBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final CBPaymentSummaryView paymentSummaryView;

  private CBPaymentSummaryBinding(@NonNull TrackFrameLayout rootView,
      @NonNull CBPaymentSummaryView paymentSummaryView) {
    this.rootView = rootView;
    this.paymentSummaryView = paymentSummaryView;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CBPaymentSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCBPaymentSummaryView;
      CBPaymentSummaryView paymentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryView == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the cast requires the root that was passed in to
      // be a TrackFrameLayout itself.
      return new CBPaymentSummaryBinding((TrackFrameLayout) rootView, paymentSummaryView);
    }
    // Only a break reaches this line; getResourceName turns the integer ID that failed into a
    // readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
