/*
 * Gives typed access to the two required views of the cash_redesign_card_shipment layout, an
 * ImageView and a TextView under a LinearLayout root. Either inflate overload builds the tree and
 * calls bind, which returns a binding only when both views are found and otherwise throws naming
 * the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the cash_redesign_card_shipment layout: closeButton, shippingAddressText.
 */
public final class CashRedesignCardShipmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView shippingAddressText;

  private CashRedesignCardShipmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView shippingAddressText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.shippingAddressText = shippingAddressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashRedesignCardShipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashRedesignCardShipmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated detached; with attachToParent true the root is added to parent afterwards,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.cash_redesign_card_shipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static CashRedesignCardShipmentBinding bind(@NonNull View rootView) {
    int id;
    // closeButton is checked first, so if both views are missing the exception names closeButton.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.shippingAddressText;
      TextView shippingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressText == null) {
        break missingId;
      }

      // Throws ClassCastException when the root of the tree is not a LinearLayout.
      return new CashRedesignCardShipmentBinding((LinearLayout) rootView, closeButton, shippingAddressText);
    }
    // id holds whichever of the two lookups failed, for example R.id.shippingAddressText when only
    // the close button exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
