/*
 * Binds a card layout rooted at a ConstraintLayout that nests a MaterialCardView. bind() looks up
 * four text views, two image views and the card view by id, stores them in final fields and
 * returns the binding. If any id is absent, the method stops at that id and throws a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class PlusPickCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView blueLabel;

  /**
   * Filled from id brandLogoPlusPickImageView.
   */
  @NonNull
  public final ImageView brandLogo;

  /**
   * A child of the root, not the root itself; getRoot() returns the ConstraintLayout around it.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView ctaText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private PlusPickCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView blueLabel,
      @NonNull ImageView brandLogo, @NonNull MaterialCardView cardView, @NonNull TextView ctaText,
      @NonNull TextView descriptionText, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.blueLabel = blueLabel;
    this.brandLogo = brandLogo;
    this.cardView = cardView;
    this.ctaText = ctaText;
    this.descriptionText = descriptionText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusPickCardBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in the order the fields are declared. With blueLabel present and
    // brandLogoPlusPickImageView absent, the block breaks on the second check and the message
    // names that id.
    missingId: {
      id = R.id.blueLabel;
      TextView blueLabel = ViewBindings.findChildViewById(rootView, id);
      if (blueLabel == null) {
        break missingId;
      }

      id = R.id.brandLogoPlusPickImageView;
      ImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ctaText;
      TextView ctaText = ViewBindings.findChildViewById(rootView, id);
      if (ctaText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if bind() received a different
      // view class.
      return new PlusPickCardBinding((ConstraintLayout) rootView, blueLabel, brandLogo, cardView,
          ctaText, descriptionText, iconImage, titleText);
    }
    // Only reached by a break from the block above, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
