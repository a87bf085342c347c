/*
 * Holds the six child views of the view_charged_transaction_list layout under a ConstraintLayout
 * root: five text views and a StatefulRecyclerView. inflate creates the tree without attaching it,
 * adds it to the parent if asked, then calls bind. bind fetches each child by id in declaration
 * order and stops at the first one absent. The layout's snake_case ids map to camelCase fields, so
 * each field's id can be read from its name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.StatefulRecyclerView;

public final class ChargedTransactionListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the incoming view to ConstraintLayout after all
   * lookups pass, so a root of the wrong type fails there with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final AppCompatTextView chargedTransactionAmountTitle;

  public final AppCompatTextView chargedTransactionCount;

  /**
   * This is the one non-text child. The binding only stores the reference, so an adapter or any
   * state it needs must be set by the caller.
   */
  public final StatefulRecyclerView chargedTransactionList;

  public final AppCompatTextView chargedTransactionListTitle;

  public final AppCompatTextView chargedTransactionListYear;

  public final AppCompatTextView chargedTransactionTotalAmount;

  private ChargedTransactionListBinding(ConstraintLayout rootView,
      AppCompatTextView chargedTransactionAmountTitle,
      AppCompatTextView chargedTransactionCount,
      StatefulRecyclerView chargedTransactionList,
      AppCompatTextView chargedTransactionListTitle,
      AppCompatTextView chargedTransactionListYear,
      AppCompatTextView chargedTransactionTotalAmount) {
    this.rootView = rootView;
    this.chargedTransactionAmountTitle = chargedTransactionAmountTitle;
    this.chargedTransactionCount = chargedTransactionCount;
    this.chargedTransactionList = chargedTransactionList;
    this.chargedTransactionListTitle = chargedTransactionListTitle;
    this.chargedTransactionListYear = chargedTransactionListYear;
    this.chargedTransactionTotalAmount = chargedTransactionTotalAmount;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which id is reported when several are absent. With both count and
   * year missing, id is still R.id.charged_transaction_count when the block exits, so only that
   * name appears in the message.
   */
  public static ChargedTransactionListBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.charged_transaction_amount_title;
      AppCompatTextView chargedTransactionAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargedTransactionAmountTitle == null) {
        break missingId;
      }

      id = R.id.charged_transaction_count;
      AppCompatTextView chargedTransactionCount = ViewBindings.findChildViewById(rootView, id);
      if (chargedTransactionCount == null) {
        break missingId;
      }

      id = R.id.charged_transaction_list;
      StatefulRecyclerView chargedTransactionList = ViewBindings.findChildViewById(rootView, id);
      if (chargedTransactionList == null) {
        break missingId;
      }

      id = R.id.charged_transaction_list_title;
      AppCompatTextView chargedTransactionListTitle = ViewBindings.findChildViewById(rootView, id);
      if (chargedTransactionListTitle == null) {
        break missingId;
      }

      id = R.id.charged_transaction_list_year;
      AppCompatTextView chargedTransactionListYear = ViewBindings.findChildViewById(rootView, id);
      if (chargedTransactionListYear == null) {
        break missingId;
      }

      id = R.id.charged_transaction_total_amount;
      AppCompatTextView chargedTransactionTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (chargedTransactionTotalAmount == null) {
        break missingId;
      }

      return new ChargedTransactionListBinding((ConstraintLayout) rootView,
          chargedTransactionAmountTitle, chargedTransactionCount, chargedTransactionList,
          chargedTransactionListTitle, chargedTransactionListYear, chargedTransactionTotalAmount);
    }
    // Reached only through a break, so id holds the lookup that failed and never a later one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ChargedTransactionListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params while attachToRoot stays false; a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_charged_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
