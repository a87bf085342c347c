/*
 * Binds the view_plus_landing_page_tiered_coupon layout, a ConstraintLayout holding discount,
 * header and monthly price texts. inflate builds it and optionally attaches it, and bind checks
 * the three texts in order before casting the root and building the binding.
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

/**
 * A view binding for the view_plus_landing_page_tiered_coupon layout.
 */

public final class PlusCouponBinding implements ViewBinding {

  private final ConstraintLayout root;

  public final TextView discountText;

  public final TextView headerText;

  public final TextView monthPriceText;

  private PlusCouponBinding(ConstraintLayout rootView, TextView discountText, TextView headerText,
      TextView monthPriceText) {
    this.root = rootView;
    this.discountText = discountText;
    this.headerText = headerText;
    this.monthPriceText = monthPriceText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Keeps attachToRoot false so the result is the ConstraintLayout root that bind expects, then
   * adds it to parent only if asked; parent may be null only when attachToParent is false.
   */
  public static PlusCouponBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_plus_landing_page_tiered_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PlusCouponBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      // Order decides the message: with headerTextView and monthPriceTextView both absent, the
      // break leaves id at headerTextView, so only that name is reported.
      id = R.id.discountTextView;
      TextView discountText = ViewBindings.findChildViewById(rootView, id);
      if (discountText == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.monthPriceTextView;
      TextView monthPriceText = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceText == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // texts are found.
      return new PlusCouponBinding((ConstraintLayout) rootView, discountText, headerText,
          monthPriceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
