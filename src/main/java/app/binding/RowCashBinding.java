/*
 * Wraps a row view tree that already exists, resolving its account number text, payee name text
 * and container layout. Only bind is offered, so the tree must already be inflated when bind is
 * called. bind throws, naming the view, as soon as a lookup comes back empty.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binds the row_cash layout, the payee row included in row_cash_billpay_mypayees_swipable.
 */
public final class RowCashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumberText;

  @NonNull
  public final LinearLayout payeeContainer;

  @NonNull
  public final TextView payeeNameText;

  private RowCashBinding(@NonNull LinearLayout rootView, @NonNull TextView accountNumberText,
      @NonNull LinearLayout payeeContainer, @NonNull TextView payeeNameText) {
    this.rootView = rootView;
    this.accountNumberText = accountNumberText;
    this.payeeContainer = payeeContainer;
    this.payeeNameText = payeeNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashBinding bind(@NonNull View rootView) {
    // id follows the lookup in progress. If accountNumberText is found but payeeContainer is not,
    // id stays at R.id.payeeContainer and the message names it.
    int id;
    missingId: {
      id = R.id.accountNumberText;
      TextView accountNumberText = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberText == null) {
        break missingId;
      }

      id = R.id.payeeContainer;
      LinearLayout payeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (payeeContainer == null) {
        break missingId;
      }

      id = R.id.payeeNameText;
      TextView payeeNameText = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameText == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout. All three children were searched
      // below the root and never match the root itself.
      return new RowCashBinding((LinearLayout) rootView, accountNumberText, payeeContainer,
          payeeNameText);
    }
    // Reached only through a break, that is, when some lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
