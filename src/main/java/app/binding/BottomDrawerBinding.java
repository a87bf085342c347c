package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included bottom drawer layout; its callers use only its root.
 */
public final class BottomDrawerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private BottomDrawerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDrawerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new BottomDrawerBinding(rootView);
  }
}
