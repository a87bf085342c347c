/*
 * Gives typed access to the auto_purchase_aoo_pview form: a loan amount input, cost and payment
 * text, an error group, and cancel, select and submit buttons. Callers get a binding from one of
 * three inflate overloads, which build the layout and hand its root to bind, or from bind on a
 * view that already exists. bind checks eleven ids in declaration order and stops at the first
 * missing one, reporting its resource name. Once built, every field points at one view of a single
 * inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the auto_purchase_aoo_pview layout: cancelButton, carCostText, errorGroup, estimatedPaymentsText, estimatedSavingsText, headerText and the rest of its views.
 */
public final class AutoPurchaseAooPViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView carCostText;

  /**
   * A ConstraintLayout Group, which shows or hides the views it references together. It is looked
   * up by id like any view, so a layout without it fails bind.
   */
  @NonNull
  public final Group errorGroup;

  @NonNull
  public final TextView estimatedPaymentsText;

  @NonNull
  public final TextView estimatedSavingsText;

  @NonNull
  public final TextView headerText;

  /**
   * The only editable field in the binding; the loan amount is read from or written to this view.
   */
  @NonNull
  public final EditText loanAmountInput;

  @NonNull
  public final TextView minAmountText;

  @NonNull
  public final TextView minCostText;

  @NonNull
  public final Button selectLoanButton;

  @NonNull
  public final Button submitButton;

  private AutoPurchaseAooPViewBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton, @NonNull TextView carCostText, @NonNull Group errorGroup, @NonNull TextView estimatedPaymentsText, @NonNull TextView estimatedSavingsText, @NonNull TextView headerText, @NonNull EditText loanAmountInput, @NonNull TextView minAmountText, @NonNull TextView minCostText, @NonNull Button selectLoanButton, @NonNull Button submitButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.carCostText = carCostText;
    this.errorGroup = errorGroup;
    this.estimatedPaymentsText = estimatedPaymentsText;
    this.estimatedSavingsText = estimatedSavingsText;
    this.headerText = headerText;
    this.loanAmountInput = loanAmountInput;
    this.minAmountText = minAmountText;
    this.minCostText = minCostText;
    this.selectLoanButton = selectLoanButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoPurchaseAooPViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoPurchaseAooPViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent but false lets LayoutParams come from the parent type while attaching is
    // done by addView below, so bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.auto_purchase_aoo_pview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the three-argument overload, this one always attaches, so parent must be given.
   */
  @NonNull
  public static AutoPurchaseAooPViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    return inflate(inflater, parent, true);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AutoPurchaseAooPViewBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress; after a break it names the missing view.
    int id;
    // The lookups run top to bottom. For example, when both minAmountText and submitButton are
    // absent, only minAmountText is reported, because it is checked first.
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.carCostText;
      TextView carCostText = ViewBindings.findChildViewById(rootView, id);
      if (carCostText == null) {
        break missingId;
      }

      id = R.id.errorGroup;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.estimatedPaymentsText;
      TextView estimatedPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPaymentsText == null) {
        break missingId;
      }

      id = R.id.estimatedSavingsText;
      TextView estimatedSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedSavingsText == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.loanAmountInput;
      EditText loanAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountInput == null) {
        break missingId;
      }

      id = R.id.minAmountText;
      TextView minAmountText = ViewBindings.findChildViewById(rootView, id);
      if (minAmountText == null) {
        break missingId;
      }

      id = R.id.minCostText;
      TextView minCostText = ViewBindings.findChildViewById(rootView, id);
      if (minCostText == null) {
        break missingId;
      }

      id = R.id.selectLoanButton;
      Button selectLoanButton = ViewBindings.findChildViewById(rootView, id);
      if (selectLoanButton == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The root cast means a non-LinearLayout root
      // throws ClassCastException.
      return new AutoPurchaseAooPViewBinding((LinearLayout) rootView, cancelButton, carCostText, errorGroup, estimatedPaymentsText, estimatedSavingsText, headerText, loanAmountInput, minAmountText, minCostText, selectLoanButton, submitButton);
    }
    // getResourceName maps the int id back to a readable package:id/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
