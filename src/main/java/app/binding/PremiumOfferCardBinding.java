/*
 * Binds an offer card layout, rooted at a ConstraintLayout, to a nested CardView, a green label
 * text, header and subheader texts and a Button named offerCTA. inflate builds the tree from the
 * layout resource and calls bind. bind looks up the five children in a fixed order and throws
 * naming the first one missing. It calls the constructor only when every lookup succeeds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class PremiumOfferCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child found by id, distinct from the root, which is a ConstraintLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView greenLabelTextView;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button offerCTA;

  @NonNull
  public final TextView subheader;

  private PremiumOfferCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView greenLabelTextView, @NonNull TextView header, @NonNull Button offerCTA,
      @NonNull TextView subheader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.greenLabelTextView = greenLabelTextView;
    this.header = header;
    this.offerCTA = offerCTA;
    this.subheader = subheader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumOfferCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than the parent, while a non-null parent
    // still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_premiumlp_multipleterms_offercard, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumOfferCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.greenLabelTextView;
      TextView greenLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (greenLabelTextView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.offerCTA;
      // The view with this id must be a Button or a subclass of it; otherwise assigning the lookup
      // result throws ClassCastException.
      Button offerCTA = ViewBindings.findChildViewById(rootView, id);
      if (offerCTA == null) {
        break missingId;
      }

      id = R.id.subheader;
      TextView subheader = ViewBindings.findChildViewById(rootView, id);
      if (subheader == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new PremiumOfferCardBinding((ConstraintLayout) rootView, cardView, greenLabelTextView,
          header, offerCTA, subheader);
    }
    // Example: if cardView is found but greenLabelTextView is not, id still holds
    // R.id.greenLabelTextView, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
