/*
 * Gives typed access to a card's icon, text, badge, divider, arrow and close icon, with a
 * MaterialCardView as root. Only bind is provided, so callers pass a view that is already
 * inflated. bind looks up the seven children in a fixed order and throws with the resource name of
 * the first missing one. Otherwise it builds an immutable binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.card.MaterialCardView;

public final class TimeSensitiveCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView badge;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView viewTimeSensitiveText;

  /**
   * The three ImageView parameters (arrow, closeIcon, icon) and the three TextViews are
   * positional. A reordered argument in bind compiles while wiring, say, icon into closeIcon.
   */
  private TimeSensitiveCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView arrow,
      @NonNull TextView badge, @NonNull ImageView closeIcon, @NonNull View divider,
      @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView viewTimeSensitiveText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.badge = badge;
    this.closeIcon = closeIcon;
    this.divider = divider;
    this.icon = icon;
    this.text = text;
    this.viewTimeSensitiveText = viewTimeSensitiveText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The view passed in must be a MaterialCardView. The cast happens only after all lookups, so a
   * wrong root type with every child present throws ClassCastException, not the missing-view
   * error.
   */
  @NonNull
  public static TimeSensitiveCardBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id to report it.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // Generic ids such as divider, icon and text are searched only under rootView. The same ids
      // elsewhere on the screen do not satisfy these lookups.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.viewTimeSensitiveText;
      TextView viewTimeSensitiveText = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeSensitiveText == null) {
        break missingId;
      }

      return new TimeSensitiveCardBinding((MaterialCardView) rootView, arrow, badge, closeIcon,
          divider, icon, text, viewTimeSensitiveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
