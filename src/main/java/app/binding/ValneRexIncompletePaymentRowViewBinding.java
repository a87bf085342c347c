/*
 * Binds a layout whose root is the incomplete-payment row view itself and exposes that one object
 * both as the root and as rowView. bind makes no child lookups, so the only ways it can fail are a
 * null root or a root of another class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.cash.valnerex.views.paymenthistory.ValneRexIncompletePaymentRowView;

public final class ValneRexIncompletePaymentRowViewBinding implements ViewBinding {
  @NonNull
  private final ValneRexIncompletePaymentRowView rootView;

  @NonNull
  public final ValneRexIncompletePaymentRowView rowView;

  private ValneRexIncompletePaymentRowViewBinding(
      @NonNull ValneRexIncompletePaymentRowView rootView,
      @NonNull ValneRexIncompletePaymentRowView rowView) {
    this.rootView = rootView;
    this.rowView = rowView;
  }

  @Override
  @NonNull
  public ValneRexIncompletePaymentRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexIncompletePaymentRowViewBinding bind(@NonNull View rootView) {
    // The explicit check reports a null root by its parameter name, because the @NonNull
    // annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than the row view fails here with a ClassCastException.
    ValneRexIncompletePaymentRowView rowView = (ValneRexIncompletePaymentRowView) rootView;
    return new ValneRexIncompletePaymentRowViewBinding(
        (ValneRexIncompletePaymentRowView) rootView, rowView);
  }
}
