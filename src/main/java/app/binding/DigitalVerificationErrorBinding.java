/*
 * Gives typed references to the app bar, images, texts, action button and toolbar of the
 * fragment_digital_verification_error layout, with its ConstraintLayout as the root. inflate
 * creates the tree and passes it to bind. bind checks the seven views one by one and builds the
 * binding only when none is missing; otherwise it throws, naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class DigitalVerificationErrorBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view passed to bind itself, not one of its children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView brandLogoImage;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, so each argument is already known to be non-null.
   */
  private DigitalVerificationErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView artImage, @NonNull TextView bodyText,
      @NonNull ImageView brandLogoImage, @NonNull Button ctaButton, @NonNull TextView titleText,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.artImage = artImage;
    this.bodyText = bodyText;
    this.brandLogoImage = brandLogoImage;
    this.ctaButton = ctaButton;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * attachToParent is handled by an explicit addView after inflating unattached. So true needs a
   * non-null parent, and the root is attached before bind checks its children.
   */
  @NonNull
  public static DigitalVerificationErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_digital_verification_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalVerificationErrorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id set to its own id. Lookups run from
    // appBarLayout down to toolbar, so the earliest missing view in that order is the one
    // reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artImage;
      ImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.brandLogoImage;
      ImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImage == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast then requires the layout's root to
      // be a ConstraintLayout.
      return new DigitalVerificationErrorBinding((ConstraintLayout) rootView, appBarLayout, artImage,
          bodyText, brandLogoImage, ctaButton, titleText, toolbar);
    }
    // The NullPointerException carries the resource name of the id, for example one ending in
    // id/ctaButton when the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
