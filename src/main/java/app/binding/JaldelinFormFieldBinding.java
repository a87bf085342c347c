/*
 * Binds a form-field layout rooted at a LinearLayout that holds a label, an edit text, an
 * income-symbol text, two spinners, their container layouts, and an invalid-message layout with
 * its text. inflate builds the layout from resources and passes it to bind. bind looks up each of
 * the ten child views by id and hands them to the private constructor, so every public field is
 * non-null once an instance exists. A failed lookup stops the sequence and reports only that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class JaldelinFormFieldBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final RelativeLayout containerLayout;

  public final LinearLayout editTextLayout;

  public final Spinner formDialogSpinner;

  public final Spinner formDropdownSpinner;

  public final EditText formEditText;

  public final TextView formLabel;

  public final TextView incomeSymbolTextView;

  public final LinearLayout invalidLayout;

  public final TextView invalidText;

  public final RelativeLayout spinnerLayout;

  private JaldelinFormFieldBinding(LinearLayout rootView, RelativeLayout containerLayout,
      LinearLayout editTextLayout, Spinner formDialogSpinner, Spinner formDropdownSpinner,
      EditText formEditText, TextView formLabel, TextView incomeSymbolTextView,
      LinearLayout invalidLayout, TextView invalidText, RelativeLayout spinnerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.editTextLayout = editTextLayout;
    this.formDialogSpinner = formDialogSpinner;
    this.formDropdownSpinner = formDropdownSpinner;
    this.formEditText = formEditText;
    this.formLabel = formLabel;
    this.incomeSymbolTextView = incomeSymbolTextView;
    this.invalidLayout = invalidLayout;
    this.invalidText = invalidText;
    this.spinnerLayout = spinnerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the order of the declarations below. If formEditText and invalidText are both
   * absent, the break at the formEditText check leaves id at R.id.formEditText, so only that name
   * reaches the exception message.
   */
  public static JaldelinFormFieldBinding bind(View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.formDialogSpinner;
      Spinner formDialogSpinner = ViewBindings.findChildViewById(rootView, id);
      if (formDialogSpinner == null) {
        break missingId;
      }

      id = R.id.formDropdownSpinner;
      Spinner formDropdownSpinner = ViewBindings.findChildViewById(rootView, id);
      if (formDropdownSpinner == null) {
        break missingId;
      }

      id = R.id.formEditText;
      EditText formEditText = ViewBindings.findChildViewById(rootView, id);
      if (formEditText == null) {
        break missingId;
      }

      id = R.id.formLabel;
      TextView formLabel = ViewBindings.findChildViewById(rootView, id);
      if (formLabel == null) {
        break missingId;
      }

      id = R.id.incomeSymbolTextView;
      TextView incomeSymbolTextView = ViewBindings.findChildViewById(rootView, id);
      if (incomeSymbolTextView == null) {
        break missingId;
      }

      id = R.id.invalidLayout;
      LinearLayout invalidLayout = ViewBindings.findChildViewById(rootView, id);
      if (invalidLayout == null) {
        break missingId;
      }

      id = R.id.invalidText;
      TextView invalidText = ViewBindings.findChildViewById(rootView, id);
      if (invalidText == null) {
        break missingId;
      }

      id = R.id.spinnerLayout;
      RelativeLayout spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }

      return new JaldelinFormFieldBinding((LinearLayout) rootView, containerLayout, editTextLayout,
          formDialogSpinner, formDropdownSpinner, formEditText, formLabel, incomeSymbolTextView,
          invalidLayout, invalidText, spinnerLayout);
    }
    // getResourceName gives the full package:type/entry name of the id that failed; the message
    // carries it inside a NullPointerException rather than a more specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is passed to inflate only so the root's layout params can be generated from it, with
   * attachToRoot false; attaching is then done by hand when asked. With attachToParent true,
   * parent must be non-null or addView fails.
   */
  public static JaldelinFormFieldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_jaldelin_form_field, parent, false);
    // The view is added before bind runs, so it is already in parent's hierarchy even if bind then
    // throws for a missing child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
