package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included success banner layout; its callers use only its root.
 */
public final class SuccessBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private SuccessBannerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SuccessBannerBinding(rootView);
  }
}
