/*
 * Binds a LinearLayout-rooted layout with a Button and a TextView for an address. inflate builds
 * the layout and passes it to bind. bind resolves the button first and then the text, throwing
 * with the name of the first view not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;

/**
 * Binds the row_cash_dashboard_shipping_address layout: cardOnTheWayButton, shippingAddressText.
 */
public final class RowCashDashboardShippingAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under this id must be a Button or a subclass, because the lookup result is cast when
   * it is assigned in bind.
   */
  @NonNull
  public final Button cardOnTheWayButton;

  @NonNull
  public final TextView shippingAddressText;

  private RowCashDashboardShippingAddressBinding(@NonNull LinearLayout rootView, @NonNull Button cardOnTheWayButton, @NonNull TextView shippingAddressText) {
    this.rootView = rootView;
    this.cardOnTheWayButton = cardOnTheWayButton;
    this.shippingAddressText = shippingAddressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCashDashboardShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCashDashboardShippingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed for layout params only, so attachToParent true needs a non-null parent
    // for the addView call.
    View root = inflater.inflate(R.layout.row_cash_dashboard_shipping_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static RowCashDashboardShippingAddressBinding bind(@NonNull View rootView) {
    // Example: if the button is found but the text view is not, id is R.id.shippingAddressText at
    // the break and the message ends with id/shippingAddressText.
    int id;
    missingId: {
      id = R.id.cardOnTheWayButton;
      Button cardOnTheWayButton = ViewBindings.findChildViewById(rootView, id);
      if (cardOnTheWayButton == null) {
        break missingId;
      }

      id = R.id.shippingAddressText;
      TextView shippingAddressText = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressText == null) {
        break missingId;
      }

      return new RowCashDashboardShippingAddressBinding((LinearLayout) rootView, cardOnTheWayButton, shippingAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
