/*
 * Binds a row whose root is itself a ValneRexUpcomingPaymentRowView and exposes it both through
 * getRoot and as rowView. There are no children to look up and no inflate method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexUpcomingPaymentRowView;

public final class ValneRexPaymentRowBinding implements ViewBinding {
  @NonNull
  private final ValneRexUpcomingPaymentRowView rootView;

  @NonNull
  public final ValneRexUpcomingPaymentRowView rowView;

  private ValneRexPaymentRowBinding(@NonNull ValneRexUpcomingPaymentRowView rootView,
      @NonNull ValneRexUpcomingPaymentRowView rowView) {
    this.rootView = rootView;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public ValneRexUpcomingPaymentRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexPaymentRowBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the message "rootView". A non-null root of
    // another type instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ValneRexUpcomingPaymentRowView rowView = (ValneRexUpcomingPaymentRowView) rootView;

    return new ValneRexPaymentRowBinding((ValneRexUpcomingPaymentRowView) rootView,
        rowView);
  }
}
