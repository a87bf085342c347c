/*
 * Binds the view_category_tab layout, whose root CardView doubles as the card field, to its icon,
 * label, alert label and dot views. inflate builds the layout and hands its root to bind, which
 * checks four children in order and throws naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * A view binding for the view_category_tab layout.
 */

public final class CategoryTabBinding implements ViewBinding {

  private final CardView root;

  /**
   * Refers to the same object as root, so code may use either.
   */
  public final CardView card;

  public final ImageView tabIcon;

  public final TextView labelText;

  public final TextView newAlertLabel;

  public final ImageView redDot;

  private CategoryTabBinding(CardView rootView, CardView card, ImageView tabIcon, TextView labelText,
      TextView newAlertLabel, ImageView redDot) {
    this.root = rootView;
    this.card = card;
    this.tabIcon = tabIcon;
    this.labelText = labelText;
    this.newAlertLabel = newAlertLabel;
    this.redDot = redDot;
  }

  @Override
  public CardView getRoot() {
    return root;
  }

  /**
   * Inflates unattached so the returned view is the CardView root, then adds it to parent only
   * when asked; a null parent with attachToParent true throws at addView.
   */
  public static CategoryTabBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_category_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CategoryTabBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      // Cast before any lookup, so a root that is not a CardView fails with ClassCastException at
      // once, even if children are also missing.
      CardView card = (CardView) rootView;

      id = R.id.icTabImageView;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.labelTabTextView;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.newAlertLabelTextView;
      TextView newAlertLabel = ViewBindings.findChildViewById(rootView, id);
      if (newAlertLabel == null) {
        break missingId;
      }

      id = R.id.redDotView;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      return new CategoryTabBinding((CardView) rootView, card, tabIcon, labelText, newAlertLabel,
          redDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
