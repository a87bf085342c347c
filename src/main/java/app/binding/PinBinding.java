/*
 * Wraps the fragment_cash_pin layout, whose LinearLayout root must contain a number pad view;
 * inflate loads the layout and bind checks for that single view, throwing if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.pin.numberpad.NumberPadView;

public final class PinBinding implements ViewBinding {
  private final LinearLayout rootLayout;

  public final NumberPadView pinNumPadView;

  private PinBinding(LinearLayout rootLayout, NumberPadView pinNumPadView) {
    this.rootLayout = rootLayout;
    this.pinNumPadView = pinNumPadView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates unattached and adds the root to parent only when asked, so parent must be non-null in
   * that case.
   */
  public static PinBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one required view, the labeled block either returns the holder or falls through to the
   * exception naming pinNumPadView's resource.
   */
  public static PinBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.pinNumPadView;
      NumberPadView pinNumPadView = ViewBindings.findChildViewById(rootView, id);
      if (pinNumPadView == null) {
        break missingId;
      }

      return new PinBinding((LinearLayout) rootView, pinNumPadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
