/*
 * Binds view_plus_upgrade_checkout_info_card, whose root is a MaterialCardView, to its text views
 * and bullets container. bind resolves each child by id in field order, except card, which is the
 * root itself, and throws on the first id it cannot find. inflate creates the tree and delegates
 * to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class PlusUpgradeCheckoutInfoCardBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final TextView body;

  /**
   * Only the container is bound; any rows placed inside it are not fields of this binding.
   */
  public final LinearLayout bulletsLayout;

  /**
   * The same instance as rootView, so card and getRoot() are interchangeable.
   */
  public final MaterialCardView card;

  public final TextView monthlyPrice;

  public final TextView price;

  public final TextView productName;

  private PlusUpgradeCheckoutInfoCardBinding(MaterialCardView rootView,
      TextView body, LinearLayout bulletsLayout, MaterialCardView card,
      TextView monthlyPrice, TextView price, TextView productName) {
    this.rootView = rootView;
    this.body = body;
    this.bulletsLayout = bulletsLayout;
    this.card = card;
    this.monthlyPrice = monthlyPrice;
    this.price = price;
    this.productName = productName;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static PlusUpgradeCheckoutInfoCardBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      // The root cast happens between lookups, and id is not updated for this step. A root of the
      // wrong type therefore fails with ClassCastException after body and bulletsLayout are found
      // but before monthlyPrice is tried.
      MaterialCardView card = (MaterialCardView) rootView;

      id = R.id.monthlyPrice;
      TextView monthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      return new PlusUpgradeCheckoutInfoCardBinding((MaterialCardView) rootView, body,
          bulletsLayout, card, monthlyPrice, price, productName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static PlusUpgradeCheckoutInfoCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; a null parent requires
    // attachToParent to be false.
    View root = inflater.inflate(R.layout.view_plus_upgrade_checkout_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
