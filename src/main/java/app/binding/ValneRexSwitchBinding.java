/*
 * Binds a small layout with a LinearLayout root and one required switch child, either inflating
 * the layout first or binding a view that already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ValneRexSwitchBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final SwitchCompat internalSwitch;

  private ValneRexSwitchBinding(LinearLayout rootView, SwitchCompat internalSwitch) {
    this.rootView = rootView;
    this.internalSwitch = internalSwitch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching and adds the root afterwards when asked, so parent must be non-null
   * in that case; bind then checks for the switch.
   */
  public static ValneRexSwitchBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.switch_credit_booster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ValneRexSwitchBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.internalSwitch;
      SwitchCompat internalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (internalSwitch == null) {
        break missingId;
      }

      // The root is cast only after the switch is found, so a missing switch is reported by id
      // before any ClassCastException from a root of another type.
      return new ValneRexSwitchBinding((LinearLayout) rootView, internalSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
