/*
 * Binds layout_labeled_spinner, a ConstraintLayout root with a caret image, a DynamicWidthSpinner
 * and a label text. inflate creates the layout with parent and passes the root to bind, which
 * checks the three child ids in order and throws on the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.DynamicWidthSpinner;

public final class LabeledSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView spinnerCaretImage;

  /**
   * DynamicWidthSpinner comes from the app's views package; the lookup requires the view with the
   * spinner_labeled id to be that class.
   */
  @NonNull
  public final DynamicWidthSpinner labeledSpinner;

  @NonNull
  public final TextView spinnerLabelText;

  private LabeledSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView spinnerCaretImage, @NonNull DynamicWidthSpinner labeledSpinner,
      @NonNull TextView spinnerLabelText) {
    this.rootView = rootView;
    this.spinnerCaretImage = spinnerCaretImage;
    this.labeledSpinner = labeledSpinner;
    this.spinnerLabelText = spinnerLabelText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, which bind casts to
    // ConstraintLayout, while parent still supplies the layout params.
    View root = inflater.inflate(R.layout.layout_labeled_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledSpinnerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // These ids use snake_case unlike the camelCase fields, so an error message names ids such as
    // image_spinner_caret rather than the field names.
    missingId: {
      id = R.id.image_spinner_caret;
      AppCompatImageView spinnerCaretImage = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCaretImage == null) {
        break missingId;
      }

      id = R.id.spinner_labeled;
      DynamicWidthSpinner labeledSpinner = ViewBindings.findChildViewById(rootView, id);
      if (labeledSpinner == null) {
        break missingId;
      }

      id = R.id.text_spinner_label;
      TextView spinnerLabelText = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLabelText == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException for any other root type.
      return new LabeledSpinnerBinding((ConstraintLayout) rootView, spinnerCaretImage, labeledSpinner,
          spinnerLabelText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
