/*
 * Wraps a layout whose root is a ConstraintLayout holding one required disclaimer TextView.
 * inflate builds the view tree and delegates to bind, which either returns the binding or throws
 * if that text view is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class BottomDisclaimerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView disclaimerText;

  private BottomDisclaimerBinding(ConstraintLayout rootView,
      TextView disclaimerText) {
    this.rootView = rootView;
    this.disclaimerText = disclaimerText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomDisclaimerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params.
    // Because addView is called on parent afterwards, passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_dislaimer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BottomDisclaimerBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.textDisclaimer;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      return new BottomDisclaimerBinding((ConstraintLayout) rootView, disclaimerText);
    }
    // The resource name of the ID that could not be found becomes part of the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
