/*
 * Binds eight child views of an already inflated FrameLayout into public final fields so callers
 * reach them without repeated lookups. No inflate method exists here, so a caller inflates the
 * layout elsewhere and hands its root to bind. bind looks up each id in turn, casts the root, and
 * builds the binding through the private constructor. A missing child stops the lookups and raises
 * a NullPointerException naming that id.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding for a layout holding one-bureau and three-bureau items.
 */

public final class BureauItemsBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to FrameLayout.
   */
  private final FrameLayout root;

  public final TextView firstItemBackground;

  public final LinearLayout oneBureauItem;

  public final TextView oneBureauPrice;

  public final TextView oneBureauTitle;

  public final TextView secondItemBackground;

  public final LinearLayout threeBureauItem;

  public final TextView threeBureauPrice;

  public final TextView threeBureauTitle;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the eight
   * children is null.
   */
  private BureauItemsBinding(FrameLayout rootView, TextView firstItemBackground,
      LinearLayout oneBureauItem, TextView oneBureauPrice, TextView oneBureauTitle,
      TextView secondItemBackground, LinearLayout threeBureauItem, TextView threeBureauPrice,
      TextView threeBureauTitle) {
    this.root = rootView;
    this.firstItemBackground = firstItemBackground;
    this.oneBureauItem = oneBureauItem;
    this.oneBureauPrice = oneBureauPrice;
    this.oneBureauTitle = oneBureauTitle;
    this.secondItemBackground = secondItemBackground;
    this.threeBureauItem = threeBureauItem;
    this.threeBureauPrice = threeBureauPrice;
    this.threeBureauTitle = threeBureauTitle;
  }

  @Override
  public FrameLayout getRoot() {
    return root;
  }

  /**
   * Checks ids in field order, so the exception names only the earliest gap: with both
   * oneBureauPrice and threeBureauTitle absent, id still holds oneBureauPrice when the break
   * fires, and the message names it. A root that is not a FrameLayout passes all lookups and then
   * fails with ClassCastException at the constructor call.
   */
  public static BureauItemsBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      id = R.id.firstItemBackground;
      TextView firstItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (firstItemBackground == null) {
        break missingId;
      }

      id = R.id.oneBureauItem;
      LinearLayout oneBureauItem = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauItem == null) {
        break missingId;
      }

      id = R.id.oneBureauPrice;
      TextView oneBureauPrice = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauPrice == null) {
        break missingId;
      }

      id = R.id.oneBureauTitle;
      TextView oneBureauTitle = ViewBindings.findChildViewById(rootView, id);
      if (oneBureauTitle == null) {
        break missingId;
      }

      id = R.id.secondItemBackground;
      TextView secondItemBackground = ViewBindings.findChildViewById(rootView, id);
      if (secondItemBackground == null) {
        break missingId;
      }

      id = R.id.threeBureauItem;
      LinearLayout threeBureauItem = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauItem == null) {
        break missingId;
      }

      id = R.id.threeBureauPrice;
      TextView threeBureauPrice = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauPrice == null) {
        break missingId;
      }

      id = R.id.threeBureauTitle;
      TextView threeBureauTitle = ViewBindings.findChildViewById(rootView, id);
      if (threeBureauTitle == null) {
        break missingId;
      }

      return new BureauItemsBinding((FrameLayout) rootView, firstItemBackground, oneBureauItem,
          oneBureauPrice, oneBureauTitle, secondItemBackground, threeBureauItem, threeBureauPrice,
          threeBureauTitle);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
