/*
 * Binds a CardView-rooted card holding two ConstraintLayout Groups, two buttons, two images and
 * seven text views to typed fields. bind looks up the thirteen children in a fixed order and
 * builds the binding only when every one is found. Otherwise it throws with the name of the first
 * missing id. Nothing here shows or hides views; the two Groups are exposed for callers that
 * switch sets of views together.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class JaldelinCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bodyText;

  /**
   * A Group draws nothing itself; setting its visibility applies to the views it references in the
   * layout. That is why controlGroup and variationGroup are required even though they show no
   * content.
   */
  @NonNull
  public final Group controlGroup;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView headlineText;

  /**
   * iconImage comes from R.id.iconImage and imageIcon from R.id.imageIcon. They are separate views
   * despite the near-identical names.
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView imageIcon;

  /**
   * A second button next to ctaButton, looked up by its own id, R.id.jaldelinCtaButton.
   */
  @NonNull
  public final Button jaldelinCtaButton;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Group variationGroup;

  /**
   * Stores the thirteen views and the root exactly as given; bind is the only caller and has
   * checked each one for null.
   */
  private JaldelinCardBinding(@NonNull CardView rootView, @NonNull TextView balanceText,
      @NonNull TextView bodyText, @NonNull Group controlGroup, @NonNull Button ctaButton,
      @NonNull TextView descriptionText, @NonNull TextView footerText,
      @NonNull TextView headlineText, @NonNull ImageView iconImage, @NonNull ImageView imageIcon,
      @NonNull Button jaldelinCtaButton, @NonNull TextView subTitleText,
      @NonNull TextView titleText, @NonNull Group variationGroup) {
    this.rootView = rootView;
    this.balanceText = balanceText;
    this.bodyText = bodyText;
    this.controlGroup = controlGroup;
    this.ctaButton = ctaButton;
    this.descriptionText = descriptionText;
    this.footerText = footerText;
    this.headlineText = headlineText;
    this.iconImage = iconImage;
    this.imageIcon = imageIcon;
    this.jaldelinCtaButton = jaldelinCtaButton;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.variationGroup = variationGroup;
  }

  /**
   * Returns the CardView root stored at construction.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be a CardView, or the cast in the return throws ClassCastException
   * after every lookup has succeeded.
   */
  @NonNull
  public static JaldelinCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // If only variationGroup is missing, the twelve earlier lookups succeed, id ends as
    // R.id.variationGroup and the message names it. If several views are missing, only the first
    // in this order is reported, so fixing one may expose the next.
    missingId: {
      id = R.id.balanceText;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.controlGroup;
      Group controlGroup = ViewBindings.findChildViewById(rootView, id);
      if (controlGroup == null) {
        break missingId;
      }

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

      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.headlineText;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.jaldelinCtaButton;
      Button jaldelinCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (jaldelinCtaButton == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.variationGroup;
      Group variationGroup = ViewBindings.findChildViewById(rootView, id);
      if (variationGroup == null) {
        break missingId;
      }

      // All arguments are positional. Same-typed neighbours, such as iconImage and imageIcon or
      // ctaButton and jaldelinCtaButton, can be swapped without a compile error.
      return new JaldelinCardBinding((CardView) rootView, balanceText, bodyText, controlGroup,
          ctaButton, descriptionText, footerText, headlineText, iconImage, imageIcon, jaldelinCtaButton,
          subTitleText, titleText, variationGroup);
    }
    // Reached only through a break, with id holding the failed lookup's id, which is turned back
    // into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no JaldelinCardBinding ever exists with a missing child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
