/*
 * Binds the children of a card layout whose root is a CardView to typed, non-null fields, so
 * callers reach each view without repeated id lookups. The static bind method finds fifteen child
 * views by resource id and passes them, with the root, to the private constructor, which only
 * stores them. If any lookup returns null, bind stops and throws a NullPointerException naming the
 * missing id instead of returning a partly filled binding. getRoot hands back the same CardView
 * that was passed to bind.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.ui.views.RoleLinkTextView;

public final class BulletsCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; it is the
   * very view given to bind, cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bulletsLayout;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView disclaimerTextOne;

  @NonNull
  public final TextView estimatedPaymentsText;

  /**
   * A ConstraintLayout helper view used only for positioning, yet it is looked up and required
   * like the visible children, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView licenseText;

  @NonNull
  public final TextView numPaymentsText;

  @NonNull
  public final ImageButton paymentsTooltipButton;

  @NonNull
  public final TextView titleText;

  /**
   * Also a positioning helper that bind requires; a layout without it fails at this lookup even if
   * every visible view is present.
   */
  @NonNull
  public final Barrier topRowBarrier;

  /**
   * viewDetailsText and viewMoreDetailsButton share the type RoleLinkTextView, so swapping them in
   * the constructor call compiles but binds each field to the other view.
   */
  @NonNull
  public final RoleLinkTextView viewDetailsText;

  @NonNull
  public final RoleLinkTextView viewMoreDetailsButton;

  private BulletsCardBinding(@NonNull CardView rootView, @NonNull LinearLayout bulletsLayout,
      @NonNull Button ctaButton, @NonNull TextView detailsText, @NonNull TextView disclaimerText,
      @NonNull TextView disclaimerTextOne, @NonNull TextView estimatedPaymentsText,
      @NonNull Guideline guideline, @NonNull ImageView iconImage, @NonNull TextView licenseText,
      @NonNull TextView numPaymentsText, @NonNull ImageButton paymentsTooltipButton,
      @NonNull TextView titleText, @NonNull Barrier topRowBarrier,
      @NonNull RoleLinkTextView viewDetailsText, @NonNull RoleLinkTextView viewMoreDetailsButton) {
    this.rootView = rootView;
    this.bulletsLayout = bulletsLayout;
    this.ctaButton = ctaButton;
    this.detailsText = detailsText;
    this.disclaimerText = disclaimerText;
    this.disclaimerTextOne = disclaimerTextOne;
    this.estimatedPaymentsText = estimatedPaymentsText;
    this.guideline = guideline;
    this.iconImage = iconImage;
    this.licenseText = licenseText;
    this.numPaymentsText = numPaymentsText;
    this.paymentsTooltipButton = paymentsTooltipButton;
    this.titleText = titleText;
    this.topRowBarrier = topRowBarrier;
    this.viewDetailsText = viewDetailsText;
    this.viewMoreDetailsButton = viewMoreDetailsButton;
  }

  /**
   * Returns the root stored at construction, never one of the children.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Takes a view already inflated from the card layout. The root must be a CardView, or the cast
   * at the end throws ClassCastException, and it does so only after all fifteen lookups have
   * succeeded.
   */
  @NonNull
  public static BulletsCardBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the id just tried,
    // and the return at the block's end means the code after it runs only on failure. For example,
    // if bulletsLayout is found but ctaButton is absent, id is R.id.ctaButton at the break and the
    // message names that resource; later ids are never checked.
    missingId: {
      id = R.id.bulletsLayout;
      LinearLayout bulletsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bulletsLayout == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.detailsText;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.disclaimerText;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimerTextOne;
      TextView disclaimerTextOne = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTextOne == null) {
        break missingId;
      }

      id = R.id.estimatedPaymentsText;
      TextView estimatedPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedPaymentsText == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.licenseText;
      TextView licenseText = ViewBindings.findChildViewById(rootView, id);
      if (licenseText == null) {
        break missingId;
      }

      id = R.id.numPaymentsText;
      TextView numPaymentsText = ViewBindings.findChildViewById(rootView, id);
      if (numPaymentsText == null) {
        break missingId;
      }

      id = R.id.paymentsTooltipButton;
      ImageButton paymentsTooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentsTooltipButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.topRowBarrier;
      Barrier topRowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topRowBarrier == null) {
        break missingId;
      }

      id = R.id.viewDetailsText;
      RoleLinkTextView viewDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsText == null) {
        break missingId;
      }

      id = R.id.viewMoreDetailsButton;
      RoleLinkTextView viewMoreDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreDetailsButton == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root cast is checked here, not
      // earlier.
      return new BulletsCardBinding((CardView) rootView, bulletsLayout, ctaButton, detailsText,
          disclaimerText, disclaimerTextOne, estimatedPaymentsText, guideline, iconImage,
          licenseText, numPaymentsText, paymentsTooltipButton, titleText, topRowBarrier,
          viewDetailsText, viewMoreDetailsButton);
    }
    // Turns the numeric id back into its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
