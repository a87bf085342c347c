/*
 * Wraps a charged-transaction row whose root view is itself the row view, so both fields of the
 * holder point at the same object. The inflate overloads inflate the row layout and call bind.
 * bind looks up no children: it rejects a null root and casts it to the row view type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.cash.valnerex.views.chargetransaction.ValneRexChargedTransactionRowView;

/**
 * Binds the row_charged_transaction layout: chargeTransactionItemView.
 */
public final class RowChargedTransactionBinding implements ViewBinding {
  @NonNull
  private final ValneRexChargedTransactionRowView rootView;

  @NonNull
  public final ValneRexChargedTransactionRowView chargeTransactionItemView;

  private RowChargedTransactionBinding(@NonNull ValneRexChargedTransactionRowView rootView, @NonNull ValneRexChargedTransactionRowView chargeTransactionItemView) {
    this.rootView = rootView;
    this.chargeTransactionItemView = chargeTransactionItemView;
  }

  @Override
  @NonNull
  public ValneRexChargedTransactionRowView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChargedTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChargedTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_charged_transaction, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowChargedTransactionBinding bind(@NonNull View rootView) {
    // Casting null would succeed in Java and leave a null root stored, so the check makes a null
    // argument fail at once with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view is passed for both fields; a root of any other type throws ClassCastException
    // here.
    return new RowChargedTransactionBinding((ValneRexChargedTransactionRowView) rootView, (ValneRexChargedTransactionRowView) rootView);
  }
}
