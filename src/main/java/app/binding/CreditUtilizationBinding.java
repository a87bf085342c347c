/*
 * Binds the view_credit_booster_utilization layout: inflate creates it, and bind finds the
 * balance, card image, utilization view, info layout and information text beneath the LinearLayout
 * root. The root is stored twice, as root and as container, so both fields name one object. The
 * first child not found ends bind with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.cash.valnerex.views.CreditUtilizationView;

/**
 * A view binding for the view_credit_booster_utilization layout.
 */

public final class CreditUtilizationBinding implements ViewBinding {

  private final LinearLayout root;

  public final TextView balanceText;

  public final ImageView cardImage;

  public final CreditUtilizationView utilizationView;

  public final LinearLayout infoLayout;

  public final TextView informationText;

  /**
   * Identical to root; both are set from the same root view in bind.
   */
  public final LinearLayout container;

  private CreditUtilizationBinding(LinearLayout rootView, TextView balanceText, ImageView cardImage,
      CreditUtilizationView utilizationView, LinearLayout infoLayout, TextView informationText,
      LinearLayout container) {
    this.root = rootView;
    this.balanceText = balanceText;
    this.cardImage = cardImage;
    this.utilizationView = utilizationView;
    this.infoLayout = infoLayout;
    this.informationText = informationText;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes parent with attachToRoot false so the layout gets parent-based layout params yet
   * inflate still returns its own root for bind; the manual addView then attaches it if requested.
   */
  public static CreditUtilizationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_credit_booster_utilization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CreditUtilizationBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      id = R.id.balanceTextView;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.cardImageView;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // Needs the view under creditUtilizationView to be a CreditUtilizationView; a different
      // class there fails at this assignment with ClassCastException rather than taking the
      // missing-view path.
      id = R.id.creditUtilizationView;
      CreditUtilizationView utilizationView = ViewBindings.findChildViewById(rootView, id);
      if (utilizationView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.informationTextView;
      TextView informationText = ViewBindings.findChildViewById(rootView, id);
      if (informationText == null) {
        break missingId;
      }

      // Cast only after all five lookups succeed, so a non-LinearLayout root is reported as
      // ClassCastException only when no child is missing.
      LinearLayout container = (LinearLayout) rootView;

      return new CreditUtilizationBinding((LinearLayout) rootView, balanceText, cardImage,
          utilizationView, infoLayout, informationText, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
