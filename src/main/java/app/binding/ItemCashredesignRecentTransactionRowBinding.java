/*
 * Gives typed access to the six views of one recent-transaction row: name, date, amount and three
 * labels. inflate builds the row from its layout, optionally attaches it, and hands it to bind.
 * bind finds each child by id under the root in declaration order. The root must be a
 * ConstraintLayout, and a missing child aborts binding with an exception naming the absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ItemCashredesignRecentTransactionRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView builderLabel;

  /**
   * Declared as a LinearLayout, not a TextView like the other labels, so it is a container of
   * views.
   */
  @NonNull
  public final LinearLayout cashbackLabel;

  @NonNull
  public final TextView pendingLabel;

  @NonNull
  public final TextView transactionAmount;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionName;

  private ItemCashredesignRecentTransactionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView builderLabel, @NonNull LinearLayout cashbackLabel,
      @NonNull TextView pendingLabel, @NonNull TextView transactionAmount,
      @NonNull TextView transactionDate, @NonNull TextView transactionName) {
    this.rootView = rootView;
    this.builderLabel = builderLabel;
    this.cashbackLabel = cashbackLabel;
    this.pendingLabel = pendingLabel;
    this.transactionAmount = transactionAmount;
    this.transactionDate = transactionDate;
    this.transactionName = transactionName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because parent.addView is called on it
   * otherwise.
   */
  @NonNull
  public static ItemCashredesignRecentTransactionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets parent supply the row's layout params
    // while the add stays under the caller's flag.
    View root = inflater.inflate(R.layout.item_cashredesign_recent_transaction_row, parent, false);
    if (attachToParent) {
      // Adding separately keeps root as the inflated row; attaching inside inflate would return
      // parent instead.
      parent.addView(root);
    }
    // The row itself is bound, so lookups stay inside the inflated layout.
    return bind(root);
  }

  /**
   * The lookup order is builder, cashback, pending, amount, date, name; when several views are
   * missing, the earliest in that order is the one reported.
   */
  @NonNull
  public static ItemCashredesignRecentTransactionRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.builderLabel;
      TextView builderLabel = ViewBindings.findChildViewById(rootView, id);
      if (builderLabel == null) {
        break missingId;
      }

      id = R.id.cashbackLabel;
      LinearLayout cashbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashbackLabel == null) {
        break missingId;
      }

      id = R.id.pendingLabel;
      TextView pendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (pendingLabel == null) {
        break missingId;
      }

      id = R.id.transactionAmount;
      TextView transactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (transactionAmount == null) {
        break missingId;
      }

      id = R.id.transactionDate;
      TextView transactionDate = ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transactionName;
      TextView transactionName = ViewBindings.findChildViewById(rootView, id);
      if (transactionName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups succeed.
      return new ItemCashredesignRecentTransactionRowBinding((ConstraintLayout) rootView, builderLabel, cashbackLabel,
          pendingLabel, transactionAmount, transactionDate, transactionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
