/*
 * Holds typed references to the views of a trusted-devices screen rooted at a LinearLayout: a
 * RecyclerView list, a remove button, a separate removeLayout, a custom toolbar and a header.
 * inflate builds the layout and delegates to bind. bind returns a binding only when all five
 * children are found and otherwise throws, naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;

public final class TrustedDevicesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView devicesList;

  public final Button removeDeviceButton;

  /**
   * A second LinearLayout besides the root. The two share a type, so only the IDs tell them apart.
   */
  public final LinearLayout removeLayout;

  public final CashToolbar toolbar;

  public final TextView trustedDevicesHeader;

  private TrustedDevicesBinding(LinearLayout rootView, RecyclerView devicesList,
      Button removeDeviceButton, LinearLayout removeLayout,
      CashToolbar toolbar, TextView trustedDevicesHeader) {
    this.rootView = rootView;
    this.devicesList = devicesList;
    this.removeDeviceButton = removeDeviceButton;
    this.removeLayout = removeLayout;
    this.toolbar = toolbar;
    this.trustedDevicesHeader = trustedDevicesHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static TrustedDevicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Same inflate pattern: the parent only supplies layout params here, and attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_twofactor_trusteddevices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TrustedDevicesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.devicesList;
      RecyclerView devicesList = ViewBindings.findChildViewById(rootView, id);
      if (devicesList == null) {
        break missingId;
      }

      id = R.id.removeDeviceButton;
      Button removeDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (removeDeviceButton == null) {
        break missingId;
      }

      id = R.id.removeLayout;
      LinearLayout removeLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Must be a CashToolbar or a subclass. A standard Toolbar under this ID fails the typed
      // assignment with ClassCastException before the null check runs.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trustedDevicesHeaderTextView;
      TextView trustedDevicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (trustedDevicesHeader == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs only after all five lookups succeed.
      return new TrustedDevicesBinding((LinearLayout) rootView, devicesList, removeDeviceButton,
          removeLayout, toolbar, trustedDevicesHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
