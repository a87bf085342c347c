/*
 * Binding for a layout whose root view is itself the ShadowWithChevronView, so no child lookup is
 * done: bind checks the root for null, casts it, and stores the same object both as the root and
 * as chevronView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.ShadowWithChevronView;

public final class ChevronCardBinding implements ViewBinding {
  @NonNull
  private final ShadowWithChevronView rootView;

  @NonNull
  public final ShadowWithChevronView chevronView;

  private ChevronCardBinding(@NonNull ShadowWithChevronView rootView,
      @NonNull ShadowWithChevronView chevronView) {
    this.rootView = rootView;
    this.chevronView = chevronView;
  }

  @Override
  @NonNull
  public ShadowWithChevronView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChevronCardBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException with the message rootView even though the
    // parameter is marked NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShadowWithChevronView chevronView = (ShadowWithChevronView) rootView;

    return new ChevronCardBinding((ShadowWithChevronView) rootView, chevronView);
  }
}
