/*
 * Binds a ConstraintLayout-rooted layout that holds a TextView, optionalText, and a
 * BorderedSpinner, spinner. bind resolves optionalText first and spinner second, so when both are
 * missing the error names optionalText. Once both are found, it casts the root and builds the
 * holder.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BorderedSpinner;

public final class OptionalSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView optionalText;

  @NonNull
  public final BorderedSpinner spinner;

  private OptionalSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView optionalText, @NonNull BorderedSpinner spinner) {
    this.rootView = rootView;
    this.optionalText = optionalText;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionalSpinnerBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress so the exception after the labeled block can name
    // it.
    int id;
    missingId: {
      id = R.id.optionalText;
      TextView optionalText = ViewBindings.findChildViewById(rootView, R.id.optionalText);
      if (optionalText == null) {
        break missingId;
      }

      id = R.id.spinner;
      BorderedSpinner spinner = ViewBindings.findChildViewById(rootView, R.id.spinner);
      if (spinner == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new OptionalSpinnerBinding((ConstraintLayout) rootView, optionalText, spinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
