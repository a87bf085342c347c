/*
 * Gives typed access to twelve views of an explore screen under a ConstraintLayout root: an art
 * image, two buttons, title, subtitle and footer text, and three point texts that each have a tick
 * image. bind looks up each view by id and builds the holder only when all twelve are found.
 * Otherwise it throws, naming the first id it could not find.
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
import com.calravex.designlib.ui.CSButton;

public final class ExploreMineLixBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final CSButton exploreCashButton;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final CSButton oneTimeTransferButton;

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

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ExploreMineLixBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artImage, @NonNull CSButton exploreCashButton,
      @NonNull TextView footerText, @NonNull CSButton oneTimeTransferButton,
      @NonNull TextView pointOneText, @NonNull TextView pointThreeText,
      @NonNull TextView pointTwoText, @NonNull TextView subtitleText, @NonNull ImageView tickOne,
      @NonNull ImageView tickThree, @NonNull ImageView tickTwo, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.exploreCashButton = exploreCashButton;
    this.footerText = footerText;
    this.oneTimeTransferButton = oneTimeTransferButton;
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreMineLixBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on null, so the return at the
    // end is reached only when all twelve views exist. Example: art_image and exploreCashButton
    // are found but footer_text is absent, so id is R.id.footer_text at the break and the message
    // names that resource.
    missingId: {
      id = R.id.art_image;
      // findChildViewById searches below the root, so the root view itself never matches an id.
      ImageView artImage = ViewBindings.findChildViewById(rootView, R.id.art_image);
      if (artImage == null) {
        break missingId;
      }

      id = R.id.exploreCashButton;
      CSButton exploreCashButton = ViewBindings.findChildViewById(rootView, R.id.exploreCashButton);
      if (exploreCashButton == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, R.id.footer_text);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.one_time_transfer_button;
      CSButton oneTimeTransferButton = ViewBindings.findChildViewById(rootView, R.id.one_time_transfer_button);
      if (oneTimeTransferButton == null) {
        break missingId;
      }

      id = R.id.point_one_text;
      TextView pointOneText = ViewBindings.findChildViewById(rootView, R.id.point_one_text);
      if (pointOneText == null) {
        break missingId;
      }

      id = R.id.point_three_text;
      TextView pointThreeText = ViewBindings.findChildViewById(rootView, R.id.point_three_text);
      if (pointThreeText == null) {
        break missingId;
      }

      id = R.id.point_two_text;
      TextView pointTwoText = ViewBindings.findChildViewById(rootView, R.id.point_two_text);
      if (pointTwoText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.tick_one;
      ImageView tickOne = ViewBindings.findChildViewById(rootView, R.id.tick_one);
      if (tickOne == null) {
        break missingId;
      }

      id = R.id.tick_three;
      ImageView tickThree = ViewBindings.findChildViewById(rootView, R.id.tick_three);
      if (tickThree == null) {
        break missingId;
      }

      id = R.id.tick_two;
      ImageView tickTwo = ViewBindings.findChildViewById(rootView, R.id.tick_two);
      if (tickTwo == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type fails here with a
      // ClassCastException.
      return new ExploreMineLixBinding((ConstraintLayout) rootView, artImage,
          exploreCashButton, footerText, oneTimeTransferButton, pointOneText, pointThreeText,
          pointTwoText, subtitleText, tickOne, tickThree, tickTwo, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and the failure is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
