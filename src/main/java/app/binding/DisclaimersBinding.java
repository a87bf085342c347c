/*
 * Holds a ConstraintLayout root with a disclaimer TextView, a FooterView and a disclaimer view,
 * all required. bind finds the three children in that order. When one is missing, bind throws
 * NullPointerException naming that child's resource. Otherwise the private constructor stores the
 * three children with the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.TransunionDisclaimerView;

public final class DisclaimersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclaimers;

  @NonNull
  public final FooterView footerViewLayout;

  @NonNull
  public final TransunionDisclaimerView transunionDisclaimerView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has been checked
   * for null before this runs.
   */
  private DisclaimersBinding(@NonNull ConstraintLayout rootView, @NonNull TextView disclaimers,
      @NonNull FooterView footerViewLayout,
      @NonNull TransunionDisclaimerView transunionDisclaimerView) {
    this.rootView = rootView;
    this.disclaimers = disclaimers;
    this.footerViewLayout = footerViewLayout;
    this.transunionDisclaimerView = transunionDisclaimerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimersBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Example: if disclaimers is found but footerViewLayout is not, the third lookup never runs
    // and the message names footerViewLayout.
    missingId: {
      id = R.id.disclaimers;
      TextView disclaimers = ViewBindings.findChildViewById(rootView, id);
      if (disclaimers == null) {
        break missingId;
      }

      id = R.id.footerViewLayout;
      FooterView footerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerViewLayout == null) {
        break missingId;
      }

      id = R.id.transunionDisclaimerView;
      TransunionDisclaimerView transunionDisclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (transunionDisclaimerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups succeed; a root of
      // another type throws ClassCastException.
      return new DisclaimersBinding((ConstraintLayout) rootView, disclaimers, footerViewLayout,
          transunionDisclaimerView);
    }
    // Builds the exception message from the resource name of whichever id made the block exit
    // early.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
