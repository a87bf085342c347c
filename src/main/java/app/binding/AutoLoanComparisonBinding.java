/*
 * Binds the auto_loan_comparison layout, a LinearLayout root with fifteen child views: eleven
 * TextViews and four ImageViews named for apr, balance, payment and term. Either inflate overload
 * creates the tree unattached and passes the root to bind, which looks each child up by id in
 * alphabetical order. bind returns a binding holding final references, or stops at the first
 * missing id and throws a NullPointerException naming it. The root cast to LinearLayout comes
 * last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the auto_loan_comparison layout: aprArrow, aprDiffLabel, autoAprLabel, autoPaymentLabel, autoTermLabel, balanceArrow and the rest of its views.
 */
public final class AutoLoanComparisonBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout. bind casts the given view to this type only after every
   * child lookup succeeds.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four arrows are ImageViews. The binding sets no drawables or visibility on them, so they
   * show what the layout gives until the caller changes them.
   */
  @NonNull
  public final ImageView aprArrow;

  @NonNull
  public final TextView aprDiffLabel;

  /**
   * The current and auto labels are separate TextViews with nothing in the binding linking them,
   * so each must be updated on its own.
   */
  @NonNull
  public final TextView autoAprLabel;

  @NonNull
  public final TextView autoPaymentLabel;

  @NonNull
  public final TextView autoTermLabel;

  @NonNull
  public final ImageView balanceArrow;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView currentAprLabel;

  @NonNull
  public final TextView currentBalanceLabel;

  @NonNull
  public final TextView currentPaymentLabel;

  @NonNull
  public final ImageView paymentArrow;

  @NonNull
  public final TextView savingsLabel;

  @NonNull
  public final ImageView termArrow;

  @NonNull
  public final TextView termDiffLabel;

  @NonNull
  public final TextView termLabel;

  /**
   * Fifteen positional parameters, eleven of them TextView, so reordering two labels compiles and
   * silently swaps which field holds which view. bind passes them in the same alphabetical order
   * as declared.
   */
  private AutoLoanComparisonBinding(@NonNull LinearLayout rootView, @NonNull ImageView aprArrow, @NonNull TextView aprDiffLabel, @NonNull TextView autoAprLabel, @NonNull TextView autoPaymentLabel, @NonNull TextView autoTermLabel, @NonNull ImageView balanceArrow, @NonNull TextView balanceLabel, @NonNull TextView currentAprLabel, @NonNull TextView currentBalanceLabel, @NonNull TextView currentPaymentLabel, @NonNull ImageView paymentArrow, @NonNull TextView savingsLabel, @NonNull ImageView termArrow, @NonNull TextView termDiffLabel, @NonNull TextView termLabel) {
    this.rootView = rootView;
    this.aprArrow = aprArrow;
    this.aprDiffLabel = aprDiffLabel;
    this.autoAprLabel = autoAprLabel;
    this.autoPaymentLabel = autoPaymentLabel;
    this.autoTermLabel = autoTermLabel;
    this.balanceArrow = balanceArrow;
    this.balanceLabel = balanceLabel;
    this.currentAprLabel = currentAprLabel;
    this.currentBalanceLabel = currentBalanceLabel;
    this.currentPaymentLabel = currentPaymentLabel;
    this.paymentArrow = paymentArrow;
    this.savingsLabel = savingsLabel;
    this.termArrow = termArrow;
    this.termDiffLabel = termDiffLabel;
    this.termLabel = termLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLoanComparisonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach. The caller then adds the root, for example with
    // setContentView or addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoLoanComparisonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is forced to false so inflate returns the inflated LinearLayout, not the
    // parent; a non-null parent still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.auto_loan_comparison, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static AutoLoanComparisonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches only below rootView, so an id on the root itself is never
      // matched. A rootView that is not a ViewGroup fails here, naming aprArrow.
      id = R.id.aprArrow;
      ImageView aprArrow = ViewBindings.findChildViewById(rootView, id);
      if (aprArrow == null) {
        break missingId;
      }

      id = R.id.aprDiffLabel;
      TextView aprDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (aprDiffLabel == null) {
        break missingId;
      }

      id = R.id.autoAprLabel;
      TextView autoAprLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoAprLabel == null) {
        break missingId;
      }

      id = R.id.autoPaymentLabel;
      TextView autoPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoPaymentLabel == null) {
        break missingId;
      }

      id = R.id.autoTermLabel;
      TextView autoTermLabel = ViewBindings.findChildViewById(rootView, id);
      if (autoTermLabel == null) {
        break missingId;
      }

      id = R.id.balanceArrow;
      ImageView balanceArrow = ViewBindings.findChildViewById(rootView, id);
      if (balanceArrow == null) {
        break missingId;
      }

      id = R.id.balanceLabel;
      TextView balanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (balanceLabel == null) {
        break missingId;
      }

      id = R.id.currentAprLabel;
      TextView currentAprLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentAprLabel == null) {
        break missingId;
      }

      id = R.id.currentBalanceLabel;
      TextView currentBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLabel == null) {
        break missingId;
      }

      id = R.id.currentPaymentLabel;
      TextView currentPaymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentPaymentLabel == null) {
        break missingId;
      }

      // An ImageView lookup follows four TextView lookups here. The declared type of each local
      // must match the view under that id, or the assignment throws ClassCastException.
      id = R.id.paymentArrow;
      ImageView paymentArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentArrow == null) {
        break missingId;
      }

      id = R.id.savingsLabel;
      TextView savingsLabel = ViewBindings.findChildViewById(rootView, id);
      if (savingsLabel == null) {
        break missingId;
      }

      id = R.id.termArrow;
      ImageView termArrow = ViewBindings.findChildViewById(rootView, id);
      if (termArrow == null) {
        break missingId;
      }

      id = R.id.termDiffLabel;
      TextView termDiffLabel = ViewBindings.findChildViewById(rootView, id);
      if (termDiffLabel == null) {
        break missingId;
      }

      id = R.id.termLabel;
      TextView termLabel = ViewBindings.findChildViewById(rootView, id);
      if (termLabel == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; argument order matches the
      // constructor's.
      return new AutoLoanComparisonBinding((LinearLayout) rootView, aprArrow, aprDiffLabel, autoAprLabel, autoPaymentLabel, autoTermLabel, balanceArrow, balanceLabel, currentAprLabel, currentBalanceLabel, currentPaymentLabel, paymentArrow, savingsLabel, termArrow, termDiffLabel, termLabel);
    }
    // Example: a layout lacking both savingsLabel and termLabel reports only savingsLabel, since
    // lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
