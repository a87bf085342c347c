/*
 * Binds an already inflated card view, whose root is a LinearLayout, to its image, subtitle and
 * title children. bind checks them in the order image, subtitle, title, so when several are absent
 * the message names the first in that order. On success getRoot gives back the root as a
 * LinearLayout. There is no inflate method, so the caller supplies the view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

/**
 * Binding of item_title_subtitle_image_card: a card row with an image, a title and a subtitle.
 */
public final class TitleSubtitleImageCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  private TitleSubtitleImageCardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image,
      @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.image = image;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleSubtitleImageCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup and outlives the block, so the break path knows which lookup
    // failed.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new TitleSubtitleImageCardBinding((LinearLayout) rootView, image, subtitleText, titleText);
    }
    // For example, with image present but subtitleText absent, the second break is taken and id
    // still equals R.id.subtitleText, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
