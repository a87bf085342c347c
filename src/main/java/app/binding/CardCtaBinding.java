/*
 * Binds a call-to-action card whose root is a CardView, resolving a button, an icon, a title, a
 * description, a see-more link view and a constraint Barrier into final fields. The static bind
 * method is the only way to create it. It resolves children in a fixed order and throws on the
 * first id it cannot find, so a returned binding has every field set.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.RoleLinkTextView;

public final class CardCtaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionText;

  /**
   * The Barrier is looked up like any other child view, although it is a ConstraintLayout helper
   * that other views are constrained against rather than content.
   */
  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RoleLinkTextView seeMoreText;

  @NonNull
  public final TextView titleText;

  private CardCtaBinding(@NonNull CardView rootView, @NonNull Button ctaButton,
      @NonNull TextView descriptionText, @NonNull Barrier headerBarrier,
      @NonNull ImageView iconImage, @NonNull RoleLinkTextView seeMoreText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.headerBarrier = headerBarrier;
    this.iconImage = iconImage;
    this.seeMoreText = seeMoreText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardCtaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every missing child. Because id is assigned before
    // each lookup, a null result breaks out with that id, which the error message below then uses.
    // For example, if both iconImage and titleText are absent, the message names iconImage because
    // it is checked first.
    missingId: {
      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.seeMoreText;
      RoleLinkTextView seeMoreText = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root passed in must be a CardView; any other root type throws ClassCastException here,
      // after all children were found.
      return new CardCtaBinding((CardView) rootView, ctaButton, descriptionText, headerBarrier,
          iconImage, seeMoreText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
