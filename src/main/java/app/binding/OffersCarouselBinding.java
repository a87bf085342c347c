/*
 * Binds offers_unenrolled_carousel: inflate creates the layout, either standalone or under a
 * parent, and bind finds an animation view, an image and two description texts beneath the
 * LinearLayout root. The root also fills container, so both fields refer to one view. bind stops
 * at the first absent id and throws a NullPointerException naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.calravex.R;

/**
 * A view binding for the offers_unenrolled_carousel layout.
 */

public final class OffersCarouselBinding implements ViewBinding {

  private final LinearLayout root;

  public final LottieAnimationView carouselAnimationView;

  public final TextView carouselDescription;

  public final ImageView carouselImage;

  public final TextView carouselTopDescription;

  public final LinearLayout container;

  private OffersCarouselBinding(LinearLayout rootView, LottieAnimationView carouselAnimationView,
      TextView carouselDescription, ImageView carouselImage,
      TextView carouselTopDescription, LinearLayout container) {
    this.root = rootView;
    this.carouselAnimationView = carouselAnimationView;
    this.carouselDescription = carouselDescription;
    this.carouselImage = carouselImage;
    this.carouselTopDescription = carouselTopDescription;
    this.container = container;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attach, so the returned root has no parent and gets no layout
   * params from one until it is added somewhere.
   */
  public static OffersCarouselBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; true would reach addView on null and
   * throw.
   */
  public static OffersCarouselBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_unenrolled_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OffersCarouselBinding bind(View rootView) {
    int id;
    // Left early with the id of the first missing view.
    missingId: {
      id = R.id.carouselAnimationView;
      // Requires a LottieAnimationView under carouselAnimationView; another view class there gives
      // ClassCastException at this assignment.
      LottieAnimationView carouselAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (carouselAnimationView == null) {
        break missingId;
      }

      id = R.id.carouselDescription;
      TextView carouselDescription = ViewBindings.findChildViewById(rootView, id);
      if (carouselDescription == null) {
        break missingId;
      }

      id = R.id.carouselImage;
      ImageView carouselImage = ViewBindings.findChildViewById(rootView, id);
      if (carouselImage == null) {
        break missingId;
      }

      id = R.id.carouselTopDescription;
      TextView carouselTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (carouselTopDescription == null) {
        break missingId;
      }

      // Cast after the four lookups, so a root of another type raises ClassCastException only when
      // all children exist.
      LinearLayout container = (LinearLayout) rootView;

      return new OffersCarouselBinding((LinearLayout) rootView, carouselAnimationView,
          carouselDescription, carouselImage, carouselTopDescription, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
