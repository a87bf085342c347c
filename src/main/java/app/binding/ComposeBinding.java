/*
 * Binds a layout whose root is itself a ComposeView, so no child lookup happens and rootView and
 * composeView refer to the same object.
 */
package app.binding;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
  private final ComposeView rootView;

  public final ComposeView composeView;

  private ComposeBinding(ComposeView rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public ComposeView getRoot() {
    return rootView;
  }

  public static ComposeBinding bind(View rootView) {
    // Null is rejected up front; any root that is not a ComposeView fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComposeView composeView = (ComposeView) rootView;

    return new ComposeBinding((ComposeView) rootView, composeView);
  }
}
