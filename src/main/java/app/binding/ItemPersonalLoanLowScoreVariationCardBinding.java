/*
 * Holds a CardView root with title, bullet and footer texts, an icon and a call-to-action button,
 * all required. bind finds the five children in the order written. At the first one that is
 * absent, bind throws NullPointerException naming its resource. When all five are found, the
 * private constructor stores them.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ItemPersonalLoanLowScoreVariationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView bulletsText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so only bind creates instances, and bind does so only after all five lookups return
   * non-null views.
   */
  private ItemPersonalLoanLowScoreVariationCardBinding(@NonNull CardView rootView, @NonNull TextView bulletsText,
      @NonNull Button ctaButton, @NonNull TextView footerText, @NonNull ImageView iconImage,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bulletsText = bulletsText;
    this.ctaButton = ctaButton;
    this.footerText = footerText;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonalLoanLowScoreVariationCardBinding bind(@NonNull View rootView) {
    // When a required child is missing, id holds the resource that was not found.
    int id;
    // Example: if iconImage is absent, id is left as R.id.iconImage, titleText is never looked up,
    // and the message names iconImage.
    missingId: {
      id = R.id.bulletsText;
      TextView bulletsText = ViewBindings.findChildViewById(rootView, id);
      if (bulletsText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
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

      // The root is cast to CardView only after every child is found; another root type throws
      // ClassCastException here.
      return new ItemPersonalLoanLowScoreVariationCardBinding((CardView) rootView, bulletsText, ctaButton, footerText,
          iconImage, titleText);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
