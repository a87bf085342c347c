/*
 * Wraps a layout whose root is itself a Button. bind casts that root once and stores it as both
 * rootView and button, so getRoot and the field are the same object.
 */
package app.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonBinding implements ViewBinding {
  private final @NonNull Button rootView;

  public final @NonNull Button button;

  private ButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public @NonNull Button getRoot() {
    return rootView;
  }

  public static @NonNull ButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly, so a root of any other view type fails here with
    // ClassCastException.
    Button button = (Button) rootView;

    return new ButtonBinding((Button) rootView, button);
  }
}
