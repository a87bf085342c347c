/*
 * View binding for a ConstraintLayout that holds one required RadioGroup. bind returns it paired
 * with the root, or throws.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class RadioGroupLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RadioGroup radioGroup;

  private RadioGroupLayoutBinding(ConstraintLayout rootView, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioGroupLayoutBinding bind(@NonNull View rootView) {
    // With a single child no labelled block is needed: one null check throws at once, naming the
    // radioGroup id.
    int id = R.id.radioGroup;
    RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
    if (radioGroup == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new RadioGroupLayoutBinding((ConstraintLayout) rootView, radioGroup);
  }
}
