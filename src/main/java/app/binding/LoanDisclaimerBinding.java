/*
 * Maps the view_loan_disclaimer layout to a binding that holds its ConstraintLayout root and one
 * TextView. inflate creates the tree, optionally adds it to parent, and then calls bind. bind
 * checks for the TextView and throws NullPointerException with the resource name when it is
 * absent, so it never returns a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LoanDisclaimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loanDisclaimerText;

  private LoanDisclaimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loanDisclaimerText) {
    this.rootView = rootView;
    this.loanDisclaimerText = loanDisclaimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loan_disclaimer, parent, false);
    // If attachToParent is true and parent is null, addView throws, so a caller that attaches must
    // pass a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDisclaimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loanDisclaimerText;
      TextView loanDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (loanDisclaimerText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new LoanDisclaimerBinding((ConstraintLayout) rootView, loanDisclaimerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
