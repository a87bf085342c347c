/*
 * View binding for a layout with a LinearLayout root and two required text views. inflate builds
 * the view tree, and bind looks up each child, returning a holder or throwing if one is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class DisclaimerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView disclaimerOne;

  public final TextView disclaimerTwo;

  private DisclaimerBinding(LinearLayout rootView, TextView disclaimerOne, TextView disclaimerTwo) {
    this.rootView = rootView;
    this.disclaimerOne = disclaimerOne;
    this.disclaimerTwo = disclaimerTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent supply layout params without adding the view.
    // addView does that only when asked, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invisible_cashdisclaimer_funded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view, with id still holding that view's id
    // for the message. Example: if only textDisclaimer2 is absent, the exception names
    // textDisclaimer2.
    missingId: {
      id = R.id.textDisclaimer1;
      TextView disclaimerOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerOne == null) {
        break missingId;
      }

      id = R.id.textDisclaimer2;
      TextView disclaimerTwo = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DisclaimerBinding((LinearLayout) rootView, disclaimerOne, disclaimerTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
