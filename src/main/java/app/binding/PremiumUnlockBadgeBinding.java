/*
 * Wraps an already inflated premium badge layout: the ConstraintLayout root, a header, lock and
 * logo images, an inner badge layout and its text. Only bind is offered, so the caller must
 * inflate or find the root view first and pass it in. bind resolves the five children in order and
 * throws on the first absent one, naming it by resource name.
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

public final class PremiumUnlockBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView lockImage;

  @NonNull
  public final ImageView threeBureausLogosImage;

  /**
   * A ConstraintLayout found as a child by id, separate from the root.
   */
  @NonNull
  public final ConstraintLayout unlockPremiumBadge;

  @NonNull
  public final TextView unlockPremiumText;

  private PremiumUnlockBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageView lockImage, @NonNull ImageView threeBureausLogosImage,
      @NonNull ConstraintLayout unlockPremiumBadge, @NonNull TextView unlockPremiumText) {
    this.rootView = rootView;
    this.header = header;
    this.lockImage = lockImage;
    this.threeBureausLogosImage = threeBureausLogosImage;
    this.unlockPremiumBadge = unlockPremiumBadge;
    this.unlockPremiumText = unlockPremiumText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is cast to ConstraintLayout only after all five lookups succeed, so a missing child
   * is reported before a wrong root type.
   */
  @NonNull
  public static PremiumUnlockBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lockImage;
      ImageView lockImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockImage == null) {
        break missingId;
      }

      id = R.id.threeBureausLogosImage;
      ImageView threeBureausLogosImage = (ImageView) ViewBindings.findChildViewById(rootView,
          id);
      if (threeBureausLogosImage == null) {
        break missingId;
      }

      id = R.id.unlockPremiumBadge;
      ConstraintLayout unlockPremiumBadge = (ConstraintLayout) ViewBindings.findChildViewById(
          rootView, id);
      if (unlockPremiumBadge == null) {
        break missingId;
      }

      id = R.id.unlockPremiumText;
      TextView unlockPremiumText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (unlockPremiumText == null) {
        break missingId;
      }

      return new PremiumUnlockBadgeBinding((ConstraintLayout) rootView, header, lockImage,
          threeBureausLogosImage, unlockPremiumBadge, unlockPremiumText);
    }
    // id comes from the failed lookup. For example, if only unlockPremiumText is missing, the four
    // earlier checks pass and the message names unlockPremiumText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
