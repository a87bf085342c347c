/*
 * Gives typed access to the five views of the loan terms layout, either by inflating that layout
 * or by wrapping a view tree that already exists. inflate always creates the tree and then hands
 * it to bind, so both routes end in the same lookup. That lookup resolves every child once and
 * throws rather than return a binding with a gap. The resulting object only holds references: it
 * sets no text and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the prequal_loan_terms layout (the loan terms block of the prequalified loan detail screen):
 * APR, monthly payment, loan amount and the total cost row.
 */
public final class PrequalLoanTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aprTextView;

  @NonNull
  public final TextView loanAmountTextView;

  @NonNull
  public final TextView monthlyPaymentTextView;

  @NonNull
  public final LinearLayout totalCostLayout;

  @NonNull
  public final TextView totalCostTextView;

  private PrequalLoanTermsBinding(@NonNull LinearLayout rootView, @NonNull TextView aprTextView,
      @NonNull TextView loanAmountTextView, @NonNull TextView monthlyPaymentTextView,
      @NonNull LinearLayout totalCostLayout, @NonNull TextView totalCostTextView) {
    this.rootView = rootView;
    this.aprTextView = aprTextView;
    this.loanAmountTextView = loanAmountTextView;
    this.monthlyPaymentTextView = monthlyPaymentTextView;
    this.totalCostLayout = totalCostLayout;
    this.totalCostTextView = totalCostTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrequalLoanTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // done by hand just after. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.prequal_loan_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static PrequalLoanTermsBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so leaving the block by break lets the
    // message below name the view that was not found. Example: if the APR and loan amount views
    // are found but the monthly payment view is not, id is R.id.monthlyPaymentTextView at the
    // break.
    int id;
    missingId: {
      id = R.id.aprTextView;
      TextView aprTextView = ViewBindings.findChildViewById(rootView, id);
      if (aprTextView == null) {
        break missingId;
      }

      id = R.id.loanAmountTextView;
      TextView loanAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountTextView == null) {
        break missingId;
      }

      id = R.id.monthlyPaymentTextView;
      TextView monthlyPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPaymentTextView == null) {
        break missingId;
      }

      id = R.id.totalCostLayout;
      LinearLayout totalCostLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalCostLayout == null) {
        break missingId;
      }

      id = R.id.totalCostTextView;
      TextView totalCostTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalCostTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast requires the layout root to
      // be a LinearLayout.
      return new PrequalLoanTermsBinding((LinearLayout) rootView, aprTextView, loanAmountTextView,
          monthlyPaymentTextView, totalCostLayout, totalCostTextView);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends with id/monthlyPaymentTextView after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
