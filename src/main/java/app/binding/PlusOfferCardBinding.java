/*
 * Binds an offer card whose root is a CardView. Its children are an art image, a free tag, title
 * and subtitle texts, three point texts each paired with a tick image, an enroll button of type
 * ButtonWithIconView and a plain not-enroll Button. There is no inflate method here, so callers
 * must pass an already built tree's root to bind. bind looks up twelve children in a fixed order
 * and throws for the first one absent. It exposes the root twice, through getRoot and as the card
 * field.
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
import com.calravex.ui.views.ButtonWithIconView;

public final class PlusOfferCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final ButtonWithIconView enrollButton;

  /**
   * The same object as rootView, taken in bind by casting the root rather than by a child lookup.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView freeTag;

  /**
   * Filled from the id notEnrollInCashButton.
   */
  @NonNull
  public final Button notEnrollButton;

  @NonNull
  public final TextView pointOneText;

  @NonNull
  public final TextView pointThreeText;

  @NonNull
  public final TextView pointTwoText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView tickOne;

  @NonNull
  public final ImageView tickThree;

  @NonNull
  public final ImageView tickTwo;

  @NonNull
  public final TextView titleText;

  private PlusOfferCardBinding(@NonNull CardView rootView, @NonNull ImageView artImage,
      @NonNull ButtonWithIconView enrollButton, @NonNull CardView card, @NonNull TextView freeTag,
      @NonNull Button notEnrollButton, @NonNull TextView pointOneText,
      @NonNull TextView pointThreeText, @NonNull TextView pointTwoText,
      @NonNull TextView subtitleText, @NonNull ImageView tickOne, @NonNull ImageView tickThree,
      @NonNull ImageView tickTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.enrollButton = enrollButton;
    this.card = card;
    this.freeTag = freeTag;
    this.notEnrollButton = notEnrollButton;
    this.pointOneText = pointOneText;
    this.pointThreeText = pointThreeText;
    this.pointTwoText = pointTwoText;
    this.subtitleText = subtitleText;
    this.tickOne = tickOne;
    this.tickThree = tickThree;
    this.tickTwo = tickTwo;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusOfferCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // These ids are snake_case (art_image, free_tag, tick_one, and so on) while the fields are
      // camelCase; the mapping rests only on these literal ids.
      id = R.id.art_image;
      ImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      // enrollButton is bound from the id welvoNexButton. That view must be a
      // ButtonWithIconView, or assigning the lookup result throws ClassCastException.
      id = R.id.welvoNexButton;
      ButtonWithIconView enrollButton = ViewBindings.findChildViewById(rootView, id);
      if (enrollButton == null) {
        break missingId;
      }

      // findChildViewById skips the root view itself, so the card, being the root, is cast
      // instead. The cast throws ClassCastException if the root is not a CardView.
      CardView card = (CardView) rootView;

      id = R.id.free_tag;
      TextView freeTag = ViewBindings.findChildViewById(rootView, id);
      if (freeTag == null) {
        break missingId;
      }

      id = R.id.notEnrollInCashButton;
      Button notEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (notEnrollButton == null) {
        break missingId;
      }

      // The point texts are looked up in the order one, three, two, and the ticks likewise; this
      // order only decides which id is reported when more than one is missing.
      id = R.id.point_one_text;
      TextView pointOneText = ViewBindings.findChildViewById(rootView, id);
      if (pointOneText == null) {
        break missingId;
      }

      id = R.id.point_three_text;
      TextView pointThreeText = ViewBindings.findChildViewById(rootView, id);
      if (pointThreeText == null) {
        break missingId;
      }

      id = R.id.point_two_text;
      TextView pointTwoText = ViewBindings.findChildViewById(rootView, id);
      if (pointTwoText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tick_one;
      ImageView tickOne = ViewBindings.findChildViewById(rootView, id);
      if (tickOne == null) {
        break missingId;
      }

      id = R.id.tick_three;
      ImageView tickThree = ViewBindings.findChildViewById(rootView, id);
      if (tickThree == null) {
        break missingId;
      }

      id = R.id.tick_two;
      ImageView tickTwo = ViewBindings.findChildViewById(rootView, id);
      if (tickTwo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The first and fourth arguments are the same root CardView.
      return new PlusOfferCardBinding((CardView) rootView, artImage, enrollButton, card, freeTag,
          notEnrollButton, pointOneText, pointThreeText, pointTwoText, subtitleText, tickOne,
          tickThree, tickTwo, titleText);
    }
    // Example: if art_image is present but welvoNexButton is not, id still holds that button's id,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
