/*
 * Wraps a layout whose root is a NotificationView and which exposes no child fields; bind
 * null-checks and casts that root, and getRoot returns it.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.NotificationView;

public final class NotificationViewBinding implements ViewBinding {
  private final @NonNull NotificationView rootView;

  private NotificationViewBinding(@NonNull NotificationView rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull NotificationView getRoot() {
    return rootView;
  }

  public static @NonNull NotificationViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new NotificationViewBinding((NotificationView) rootView);
  }
}
