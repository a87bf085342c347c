/*
 * Holds typed references to a tooltip layout: a ConstraintLayout root containing title and
 * subtitle TextViews and an ImageView. bind looks the three children up by ID and builds the
 * holder only when all three exist; otherwise it throws, naming the first missing one.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class TooltipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView tooltipImage;

  private TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitleText,
      @NonNull TextView titleText, @NonNull ImageView tooltipImage) {
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.tooltipImage = tooltipImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Lookups run subtitleText, titleText, then tooltipImage. If both titleText and tooltipImage
    // are missing, the message names titleText, because the break happens at the first failure.
    int id;
    missingId: {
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

      id = R.id.tooltipImage;
      ImageView tooltipImage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImage == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root of another class throws
      // ClassCastException here.
      return new TooltipBinding((ConstraintLayout) rootView, subtitleText, titleText, tooltipImage);
    }
    // id still holds the ID that failed; getResourceName turns it into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
