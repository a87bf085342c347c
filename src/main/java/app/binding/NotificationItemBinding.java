/*
 * Binds a notification row whose root is a TrackFrameLayout. bind() resolves two image views and a
 * text view under that root and returns them as final fields, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView notificationText;

  /**
   * The root is typed as TrackFrameLayout, so getRoot() returns it without a further cast for code
   * that needs that class.
   */
  private NotificationItemBinding(@NonNull TrackFrameLayout rootView, @NonNull ImageView iconView,
      @NonNull ImageView imageView, @NonNull TextView notificationText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.imageView = imageView;
    this.notificationText = notificationText;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The layout id is notificationTextView, stored in the field notificationText.
      id = R.id.notificationTextView;
      TextView notificationTextView = ViewBindings.findChildViewById(rootView, id);
      if (notificationTextView == null) {
        break missingId;
      }

      // Casting to TrackFrameLayout throws ClassCastException when bind() is given a root of
      // another class, even if all three children exist.
      return new NotificationItemBinding((TrackFrameLayout) rootView, iconView, imageView,
          notificationTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
