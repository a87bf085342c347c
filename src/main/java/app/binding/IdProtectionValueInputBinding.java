/*
 * Binds a layout with two labeled text inputs, a state picker field with its own input layout, and
 * a delete icon, all under a ConstraintLayout root. inflate builds the layout detached, adds it to
 * parent if asked, and passes its root to bind. bind looks up all seven views by id in field order
 * and builds the binding only when every one is present. Because all seven are required, a layout
 * variant that drops, for example, the second input fails at bind time instead of later.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class IdProtectionValueInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputLayout parentStateLayout;

  @NonNull
  public final TextInputEditText secondEditText;

  @NonNull
  public final TextInputLayout secondInputLayout;

  @NonNull
  public final AutoCompleteTextView stateEditText;

  private IdProtectionValueInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull TextInputEditText editText,
      @NonNull TextInputLayout inputLayout, @NonNull TextInputLayout parentStateLayout,
      @NonNull TextInputEditText secondEditText, @NonNull TextInputLayout secondInputLayout,
      @NonNull AutoCompleteTextView stateEditText) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editText = editText;
    this.inputLayout = inputLayout;
    this.parentStateLayout = parentStateLayout;
    this.secondEditText = secondEditText;
    this.secondInputLayout = secondInputLayout;
    this.stateEditText = stateEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdProtectionValueInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the new root layout params from parent without
    // attaching it. Attaching is then decided by the attachToParent flag alone.
    View root = inflater.inflate(R.layout.view_id_protection_setup_value_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdProtectionValueInputBinding bind(@NonNull View rootView) {
    // Keeps the id of the view being looked up so a missing one can be named.
    int id;
    // The fields are looked up in alphabetical order of their names, which is also the order of
    // the checks. If deleteIcon and stateEditText were both missing, the error would name
    // deleteIcon.
    missingId: {
      id = R.id.deleteIcon;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editText;
      TextInputEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // parentStateLayout and stateEditText are found separately by id. The binding only needs
      // both ids somewhere below the root and does not check that one sits inside the other.
      id = R.id.parentStateLayout;
      TextInputLayout parentStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentStateLayout == null) {
        break missingId;
      }

      id = R.id.secondEditText;
      TextInputEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
      if (secondEditText == null) {
        break missingId;
      }

      id = R.id.secondInputLayout;
      TextInputLayout secondInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondInputLayout == null) {
        break missingId;
      }

      id = R.id.stateEditText;
      AutoCompleteTextView stateEditText = ViewBindings.findChildViewById(rootView, id);
      if (stateEditText == null) {
        break missingId;
      }

      // Both text inputs share the type TextInputEditText and are told apart only by their ids,
      // editText and secondEditText. The root cast happens only after all seven lookups pass.
      return new IdProtectionValueInputBinding((ConstraintLayout) rootView, deleteIcon, editText,
          inputLayout, parentStateLayout, secondEditText, secondInputLayout, stateEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
