/*
 * Holds typed references to a label text, a divider line and a value text inside a
 * ConstraintLayout row, built by bind from an already inflated view.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class LabelValueRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView valueText;

  private LabelValueRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelText,
      @NonNull View lineView, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.lineView = lineView;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelValueRowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.labelText;
      // findChildViewById takes its result type from the assignment, so a view of another class
      // under this id fails here with ClassCastException.
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new LabelValueRowBinding((ConstraintLayout) rootView, labelText, lineView, valueText);
    }
    // id still holds the id last tried. Example: if the label was found but the line was not, the
    // message names the line's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
