/*
 * Binds a payment history row laid out as a LinearLayout, holding a month text, a payment text and
 * a nested on-time layout. inflate creates the row unattached and adds it to parent only when
 * asked; bind finds the three children in order and fails on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PaymentHistoryRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id monthDescriptionTextView; the field and id names differ.
   */
  @NonNull
  public final AppCompatTextView monthDescriptionView;

  @NonNull
  public final LinearLayout onTimeLayout;

  @NonNull
  public final AppCompatTextView paymentDescriptionView;

  private PaymentHistoryRowBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView monthDescriptionView, @NonNull LinearLayout onTimeLayout,
      @NonNull AppCompatTextView paymentDescriptionView) {
    this.rootView = rootView;
    this.monthDescriptionView = monthDescriptionView;
    this.onTimeLayout = onTimeLayout;
    this.paymentDescriptionView = paymentDescriptionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the row itself, which bind expects as its root.
    View root = inflater.inflate(R.layout.view_payment_history_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.monthDescriptionTextView;
      AppCompatTextView monthDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (monthDescriptionView == null) {
        break missingId;
      }

      // The on-time child is itself a LinearLayout found by id, distinct from the row root.
      id = R.id.onTimeLl;
      LinearLayout onTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (onTimeLayout == null) {
        break missingId;
      }

      id = R.id.paymentDescriptionTextView;
      AppCompatTextView paymentDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescriptionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all three children are found.
      return new PaymentHistoryRowBinding((LinearLayout) rootView, monthDescriptionView,
          onTimeLayout, paymentDescriptionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message ends in the missing id's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
