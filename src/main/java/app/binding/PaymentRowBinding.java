/*
 * Wraps one payment row, a ConstraintLayout holding a bar view, an amount label and a month label,
 * into a typed binding. inflate creates the row from its layout and passes the root to bind. bind
 * finds each child by ID and throws with the missing ID's resource name if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PaymentRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View amountBar;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView monthText;

  private PaymentRowBinding(@NonNull ConstraintLayout rootView, @NonNull View amountBar,
      @NonNull TextView amountText, @NonNull TextView monthText) {
    this.rootView = rootView;
    this.amountBar = amountBar;
    this.amountText = amountText;
    this.monthText = monthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards, so bind always receives the row's own root, never
    // the parent.
    View root = inflater.inflate(R.layout.view_builder2_module_paymentrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRowBinding bind(@NonNull View rootView) {

    int id;
    // The first lookup that returns null breaks out with id set to that view's ID. amountBarView
    // is checked before amountTextView and monthTextView, so it is the one reported when several
    // are missing.
    missingId: {
      id = R.id.amountBarView;
      View amountBar = ViewBindings.findChildViewById(rootView, id);
      if (amountBar == null) {
        break missingId;
      }

      id = R.id.amountTextView;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.monthTextView;
      TextView monthText = ViewBindings.findChildViewById(rootView, id);
      if (monthText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PaymentRowBinding((ConstraintLayout) rootView, amountBar, amountText, monthText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
