/*
 * Gives typed access to the home-insurance form's homeowner checkbox, ZIP field and three
 * spinners. inflate builds the layout detached, adds it to parent only when asked, then passes the
 * root to bind. bind looks up each child in order and throws with the first missing id's resource
 * name. Otherwise it creates an immutable binding rooted at a ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.BorderedSpinner;
import com.calravex.ui.views.FormField;

public final class InsuranceFormHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkHomeowner;

  @NonNull
  public final FormField formZip;

  @NonNull
  public final BorderedSpinner currentInsurerSpinner;

  @NonNull
  public final BorderedSpinner maritalStatusSpinner;

  @NonNull
  public final BorderedSpinner propertyTypeSpinner;

  /**
   * The three BorderedSpinner parameters sit side by side. Swapping two of them at the call in
   * bind still compiles, yet binds the wrong spinner to a field.
   */
  private InsuranceFormHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkHomeowner, @NonNull FormField formZip,
      @NonNull BorderedSpinner currentInsurerSpinner, @NonNull BorderedSpinner maritalStatusSpinner,
      @NonNull BorderedSpinner propertyTypeSpinner) {
    this.rootView = rootView;
    this.checkHomeowner = checkHomeowner;
    this.formZip = formZip;
    this.currentInsurerSpinner = currentInsurerSpinner;
    this.maritalStatusSpinner = maritalStatusSpinner;
    this.propertyTypeSpinner = propertyTypeSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceFormHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root rather than parent. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_insurance_form_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceFormHomeBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      // The layout ids are snake_case (check_homeowner, spinner_*) while the fields are camelCase.
      // The ids here must match the layout, not the field names.
      id = R.id.check_homeowner;
      AppCompatCheckBox checkHomeowner = ViewBindings.findChildViewById(rootView, id);
      if (checkHomeowner == null) {
        break missingId;
      }

      id = R.id.formZip;
      FormField formZip = ViewBindings.findChildViewById(rootView, id);
      if (formZip == null) {
        break missingId;
      }

      // Example: if the layout lacks spinner_current_insurer, id holds
      // R.id.spinner_current_insurer at the break, and the two later spinner lookups never run.
      id = R.id.spinner_current_insurer;
      BorderedSpinner currentInsurerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (currentInsurerSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_marital_status;
      BorderedSpinner maritalStatusSpinner = ViewBindings.findChildViewById(rootView, id);
      if (maritalStatusSpinner == null) {
        break missingId;
      }

      id = R.id.spinner_property_type;
      BorderedSpinner propertyTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeSpinner == null) {
        break missingId;
      }

      return new InsuranceFormHomeBinding((ConstraintLayout) rootView, checkHomeowner, formZip,
          currentInsurerSpinner, maritalStatusSpinner, propertyTypeSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
