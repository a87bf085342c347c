/*
 * View-binding holder for a layout whose root is a FrameLayout with one Button whose id is button.
 * bind looks that button up under the root and wraps both views, and getRoot hands back the
 * FrameLayout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class ButtonBinding2 implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button;

  private ButtonBinding2(@NonNull FrameLayout rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonBinding2 bind(@NonNull View rootView) {
    // findChildViewById searches the root's children and their subtrees but not the root itself,
    // so the button must sit below the root.
    Button button = ViewBindings.findChildViewById(rootView, R.id.button);
    if (button == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.button);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ButtonBinding2((FrameLayout) rootView, button);
  }
}
