/*
 * Wraps the fallback screen layout: inflate builds the view tree, bind finds its four required
 * children by id and keeps them in final fields, and getRoot returns the top view. Lookups run in
 * a fixed order and stop at the first absent view, which is reported by resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ElegantFallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView artImage;

  @NonNull
  public final ImageView brandLogoImage;

  @NonNull
  public final Button fallbackLoginButton;

  @NonNull
  public final TextView titleText;

  private ElegantFallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artImage, @NonNull ImageView brandLogoImage,
      @NonNull Button fallbackLoginButton, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.artImage = artImage;
    this.brandLogoImage = brandLogoImage;
    this.fallbackLoginButton = fallbackLoginButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElegantFallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElegantFallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked, so bind receives the layout
    // root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_elegant_fallback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElegantFallbackBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup so that, after a break, the message names the view that
    // was missing.
    int id;
    missingId: {
      id = R.id.artImage;
      ImageView artImage = ViewBindings.findChildViewById(rootView, id);
      if (artImage == null) {
        break missingId;
      }

      id = R.id.brandLogoImageView;
      ImageView brandLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (brandLogoImage == null) {
        break missingId;
      }

      id = R.id.elegantFallbackLogin;
      Button fallbackLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (fallbackLoginButton == null) {
        break missingId;
      }

      id = R.id.elegantFallbackTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type fails here with a
      // ClassCastException even when all four children exist.
      return new ElegantFallbackBinding((ConstraintLayout) rootView, artImage, brandLogoImage,
          fallbackLoginButton, titleText);
    }
    // getResourceName gives a name of the form package:id/entry; a missing title view is named
    // elegantFallbackTitle, not by the field name titleText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
