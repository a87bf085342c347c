/*
 * Binds a modal layout rooted in a FrameLayout, exposing its title, body text, icon and close
 * image as final fields. The only way in is bind, which finds each child by id in a fixed order.
 * It either returns a binding with all four set or throws NullPointerException naming the missing
 * resource.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class InfoModalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  private InfoModalBinding(@NonNull FrameLayout rootView, @NonNull TextView bodyText,
      @NonNull ImageView closeImage, @NonNull ImageView iconImage, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.closeImage = closeImage;
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoModalBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out with id still holding the id just searched for, so only the first
    // missing view is reported even when several are absent.
    missingId: {
      id = R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new InfoModalBinding((FrameLayout) rootView, bodyText, closeImage, iconImage,
          titleText);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable; this requires the id to exist in the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
