/*
 * Binds the experiments management screen: a ConstraintLayout root with spinners for experiment
 * name, value and presets, their labels, and create, delete and save buttons. inflate builds it
 * from fragment_manage_experiments and calls bind. bind fetches the nine children in declaration
 * order and fails fast on the first ID it cannot find. Nothing here reacts to the spinners or
 * buttons; callers attach that behavior through the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ExperimentsBinding implements ViewBinding {
  /**
   * The root of the bound layout, returned by getRoot and taken from the view passed to bind.
   */
  private final ConstraintLayout rootView;

  public final Button createNewButton;

  public final Button deleteButton;

  /**
   * Nothing in this class sets adapters or selection listeners on the three spinners; they arrive
   * exactly as the layout defines them.
   */
  public final Spinner experimentNameSpinner;

  public final Spinner experimentValueSpinner;

  public final TextView nameLabel;

  public final TextView presetsLabel;

  public final Spinner presetsSpinner;

  public final Button saveButton;

  public final TextView valueLabel;

  /**
   * Private, so every instance comes from bind with all nine children already checked to be
   * non-null.
   */
  private ExperimentsBinding(ConstraintLayout rootView, Button createNewButton, Button deleteButton,
      Spinner experimentNameSpinner, Spinner experimentValueSpinner, TextView nameLabel,
      TextView presetsLabel, Spinner presetsSpinner, Button saveButton, TextView valueLabel) {
    this.rootView = rootView;
    this.createNewButton = createNewButton;
    this.deleteButton = deleteButton;
    this.experimentNameSpinner = experimentNameSpinner;
    this.experimentValueSpinner = experimentValueSpinner;
    this.nameLabel = nameLabel;
    this.presetsLabel = presetsLabel;
    this.presetsSpinner = presetsSpinner;
    this.saveButton = saveButton;
    this.valueLabel = valueLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ExperimentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The root gets layout parameters from parent without being attached. It is added only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_experiments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw after addView has run, leaving the inflated view attached to parent.
    return bind(root);
  }

  /**
   * Lookups search beneath rootView and follow field order, so when both createNewButton and
   * valueLabel are missing, only createNewButton is reported.
   */
  public static ExperimentsBinding bind(View rootView) {
    int id;
    // id is updated before every search so that a break out of this block leaves it naming the
    // absent view.
    missingId: {
      id = R.id.createNewButton;
      Button createNewButton = ViewBindings.findChildViewById(rootView, id);
      if (createNewButton == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.experimentNameSpinner;
      Spinner experimentNameSpinner = ViewBindings.findChildViewById(rootView, id);
      if (experimentNameSpinner == null) {
        break missingId;
      }

      id = R.id.experimentValueSpinner;
      Spinner experimentValueSpinner = ViewBindings.findChildViewById(rootView, id);
      if (experimentValueSpinner == null) {
        break missingId;
      }

      id = R.id.nameLabel;
      TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
      if (nameLabel == null) {
        break missingId;
      }

      id = R.id.presetsLabel;
      TextView presetsLabel = ViewBindings.findChildViewById(rootView, id);
      if (presetsLabel == null) {
        break missingId;
      }

      id = R.id.presetsSpinner;
      Spinner presetsSpinner = ViewBindings.findChildViewById(rootView, id);
      if (presetsSpinner == null) {
        break missingId;
      }

      // saveButton shares its ID name with the info-check screen's button. Lookups stay within
      // this root, so the two layouts do not interfere.
      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.valueLabel;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found; a different root
      // type throws ClassCastException here.
      return new ExperimentsBinding((ConstraintLayout) rootView, createNewButton, deleteButton,
          experimentNameSpinner, experimentValueSpinner, nameLabel, presetsLabel, presetsSpinner,
          saveButton, valueLabel);
    }
    // The message uses the full resource name, so a missing presetsSpinner gives one ending in
    // "id/presetsSpinner".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
