/*
 * Connects the date row layout to code. inflate builds the layout under an optional parent and
 * passes the new root to bind. bind looks up the one required text view and wraps the root and
 * that view in an immutable holder. If the view is absent, it throws a NullPointerException naming
 * the missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;

public final class CashBillPayDateBinding implements ViewBinding {
  private final TrackLinearLayout rootView;

  public final TextView currentDateText;

  private CashBillPayDateBinding(TrackLinearLayout rootView, TextView currentDateText) {
    this.rootView = rootView;
    this.currentDateText = currentDateText;
  }

  @Override
  public TrackLinearLayout getRoot() {
    return rootView;
  }

  public static CashBillPayDateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets layout params from it without
    // being added. The root is added below only when attachToParent is true, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.view_cash_bill_pay_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CashBillPayDateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.currentDateTextView;
      TextView currentDateText = ViewBindings.findChildViewById(rootView, id);
      if (currentDateText == null) {
        break missingId;
      }

      // If the root is not a TrackLinearLayout, this cast throws ClassCastException.
      return new CashBillPayDateBinding((TrackLinearLayout) rootView, currentDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
