/*
 * Binds a banner with a title, three bullet texts, a graphic image and a learn-more button.
 * inflate places the layout's views straight into the caller's parent and binds that parent, so
 * the parent becomes the root. bind finds each of the six children by ID in a fixed order and
 * throws a NullPointerException naming the first missing one, so any binding it returns has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class GarvoRoEnrolmentBannerBinding implements ViewBinding {
  /**
   * Plain View with no cast, so bind accepts any view it is given, including the parent passed
   * from inflate.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bullet1Text;

  @NonNull
  public final TextView bullet2Text;

  @NonNull
  public final TextView bullet3Text;

  @NonNull
  public final ImageView graphicImage;

  @NonNull
  public final Button learnMoreButton;

  @NonNull
  public final TextView titleText;

  private GarvoRoEnrolmentBannerBinding(@NonNull View rootView,
      @NonNull TextView bullet1Text, @NonNull TextView bullet2Text, @NonNull TextView bullet3Text,
      @NonNull ImageView graphicImage, @NonNull Button learnMoreButton,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bullet1Text = bullet1Text;
    this.bullet2Text = bullet2Text;
    this.bullet3Text = bullet3Text;
    this.graphicImage = graphicImage;
    this.learnMoreButton = learnMoreButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GarvoRoEnrolmentBannerBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out to the throw; id then names the failing view, for example
    // R.id.graphicImage when all three bullets were found but the image was not.
    missingId: {
      id = R.id.bullet1Text;
      TextView bullet1Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Text == null) {
        break missingId;
      }

      id = R.id.bullet2Text;
      TextView bullet2Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Text == null) {
        break missingId;
      }

      id = R.id.bullet3Text;
      TextView bullet3Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Text == null) {
        break missingId;
      }

      id = R.id.graphicImage;
      ImageView graphicImage = ViewBindings.findChildViewById(rootView, id);
      if (graphicImage == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null views.
      return new GarvoRoEnrolmentBannerBinding(rootView, bullet1Text, bullet2Text,
          bullet3Text, graphicImage, learnMoreButton, titleText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static GarvoRoEnrolmentBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Guards against a null parent before inflation begins, throwing with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call attaches the views to parent, and parent, not the inflated view, is the one
    // searched and stored as root.
    inflater.inflate(R.layout.view_credit_builder_enrolment_banner, parent);
    return bind(parent);
  }
}
