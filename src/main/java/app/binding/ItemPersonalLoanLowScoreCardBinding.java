/*
 * View binding for a personal-loan low-score card. bind finds the bullets text, call-to-action
 * button, icon, subtitle and title under a CardView root and exposes them as final fields. It
 * binds no data, so callers set text and listeners on the fields directly.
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

@SuppressWarnings("all")
public final class ItemPersonalLoanLowScoreCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView bulletsText;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView titleText;

  private ItemPersonalLoanLowScoreCardBinding(@NonNull CardView root, @NonNull TextView bulletsText,
      @NonNull Button ctaButton, @NonNull ImageView iconImage, @NonNull TextView subTitleText,
      @NonNull TextView titleText) {
    this.root = root;
    this.bulletsText = bulletsText;
    this.ctaButton = ctaButton;
    this.iconImage = iconImage;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemPersonalLoanLowScoreCardBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in a fixed order, and the first one missing ends the search. id still
    // holds that view's id, so the NullPointerException names it. For example, if the bullets text
    // exists but the button does not, the error names the ctaButton id.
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

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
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

      // The root is cast to CardView without a check, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemPersonalLoanLowScoreCardBinding((CardView) rootView, bulletsText, ctaButton, iconImage,
          subTitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
