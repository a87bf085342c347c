/*
 * View binding for a card layout that holds a carousel and a title. bind looks up both children of
 * the given root by id and wraps them with the root, which is cast to CardView without a check.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CarouselView;

@SuppressWarnings("all")
public final class CarouselCardBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final CarouselView carouselView;

  @NonNull
  public final TextView titleText;

  private CarouselCardBinding(@NonNull CardView root, @NonNull CarouselView carouselView,
      @NonNull TextView titleText) {
    this.root = root;
    this.carouselView = carouselView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static CarouselCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. On a null result the break leaves id naming the
    // missing view, and the error message reports its resource name.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new CarouselCardBinding((CardView) rootView, carouselView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
