/*
 * Binds a promo card whose root is a CardView. bind() looks up a barrier, a button, two image
 * views and three text views by id, keeps them in final fields and returns the binding. The first
 * absent id ends the lookup and is reported by resource name in a NullPointerException.
 */
package app.binding;

import com.calravex.R;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class PromoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button ctaButton;

  /**
   * Filled from id disclaimerTextView; subtitleText and titleText likewise come from
   * subTitleTextView and titleTextView.
   */
  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private PromoCardBinding(@NonNull CardView rootView, @NonNull Barrier barrier,
      @NonNull Button ctaButton, @NonNull TextView disclaimerText, @NonNull ImageView imageView,
      @NonNull ImageView logo, @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ctaButton = ctaButton;
    this.disclaimerText = disclaimerText;
    this.imageView = imageView;
    this.logo = logo;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R is the imported com.calravex.R, so this id and the fully qualified ones below come from
      // the same resource class.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = com.calravex.R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = com.calravex.R.id.disclaimerTextView;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = com.calravex.R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = com.calravex.R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = com.calravex.R.id.subTitleTextView;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = com.calravex.R.id.titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reaching here means all seven lookups returned non-null; the cast then requires a CardView
      // root and throws ClassCastException otherwise.
      return new PromoCardBinding((CardView) rootView, barrier, ctaButton, disclaimerText,
          imageView, logo, subtitleText, titleText);
    }
    // For example, if barrier and ctaButton are found but disclaimerTextView is not, id holds that
    // third id and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
