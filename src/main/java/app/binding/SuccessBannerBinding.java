/*
 * Holds typed, non-null references to three children of an already inflated view: a title text, a
 * body text and a close image. Only bind creates an instance. It looks each child up under the
 * given root in a fixed order, then either returns the binding or throws naming the first child it
 * could not find. getRoot hands back the same root that was passed to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding of the included success banner layout (success_banner.xml): a title, a body and a
 * close image.
 */
public final class SuccessBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ImageView closeImage;

  private SuccessBannerBinding(@NonNull View rootView, @NonNull TextView titleText,
      @NonNull TextView bodyText, @NonNull ImageView closeImage) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.bodyText = bodyText;
    this.closeImage = closeImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBannerBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed, and the error message names that view.
    int id;
    missingId: {
      id = com.calravex.R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = com.calravex.R.id.bodyText;
      TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      id = com.calravex.R.id.closeImage;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; the root is kept as a plain View, so no
      // cast is applied to it and any root type is accepted.
      return new SuccessBannerBinding(rootView, titleText, bodyText, closeImage);
    }
    // Reached only through a break, so id here is the title, body or close image id, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
