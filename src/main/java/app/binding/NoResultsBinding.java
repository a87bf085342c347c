/*
 * View binding for a LinearLayout layout with two text views and a divider. bind checks all three
 * and returns the holder, or throws naming the first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class NoResultsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView loanAmountText;

  public final TextView loanAmountTitle;

  public final View topOptionDivider;

  private NoResultsBinding(LinearLayout rootView, TextView loanAmountText, TextView loanAmountTitle,
      View topOptionDivider) {
    this.rootView = rootView;
    this.loanAmountText = loanAmountText;
    this.loanAmountTitle = loanAmountTitle;
    this.topOptionDivider = topOptionDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in order: loan amount text, its title, then the divider. id is updated before
    // each lookup, so the message after the block names the one that failed.
    missingId: {
      id = R.id.noResultsLoanAmountTextView;
      TextView loanAmountText = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountText == null) {
        break missingId;
      }

      id = R.id.noResultsLoanAmountTitle;
      TextView loanAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (loanAmountTitle == null) {
        break missingId;
      }

      id = R.id.topOptionDivider;
      // The divider is kept as a plain View, so any view class with this id is accepted.
      View topOptionDivider = ViewBindings.findChildViewById(rootView, id);
      if (topOptionDivider == null) {
        break missingId;
      }

      return new NoResultsBinding((LinearLayout) rootView, loanAmountText, loanAmountTitle,
          topOptionDivider);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
