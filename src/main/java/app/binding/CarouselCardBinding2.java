/*
 * Binds a card layout holding a carousel, two buttons and two texts to typed final fields. bind
 * looks up the five children by ID under the root and throws, naming the first one that is
 * missing. Otherwise it casts the root to CardView for the private constructor, and getRoot
 * returns that cast root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CarouselView;

public final class CarouselCardBinding2 implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final Button ctaButton;

  @NonNull
  public final Button faqButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private CarouselCardBinding2(@NonNull CardView rootView, @NonNull CarouselView carouselView,
      @NonNull Button ctaButton, @NonNull Button faqButton, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.ctaButton = ctaButton;
    this.faqButton = faqButton;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselCardBinding2 bind(@NonNull View rootView) {
    // Keeps the current lookup's ID so that, after a break, the exception can name the missing
    // view.
    int id;
    // The five lookups run in field order. The first null one breaks out, so later children are
    // never searched for.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.faqButton;
      Button faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs only with all children present. The root must itself be a CardView or the cast throws
      // ClassCastException.
      return new CarouselCardBinding2((CardView) rootView, carouselView, ctaButton, faqButton,
          subtitleText, titleText);
    }
    // getResourceName maps the failed ID back to its name, for example the faqButton entry when
    // only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
