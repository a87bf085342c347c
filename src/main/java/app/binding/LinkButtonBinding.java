/*
 * View-binding holder for a FrameLayout-rooted layout with one Button, linkButton. bind finds the
 * button and throws a NullPointerException naming the resource id if it is absent; otherwise it
 * wraps the root and the button.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;

public final class LinkButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button linkButton;

  private LinkButtonBinding(@NonNull FrameLayout rootView, @NonNull Button linkButton) {
    this.rootView = rootView;
    this.linkButton = linkButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LinkButtonBinding bind(@NonNull View rootView) {
    Button linkButton = ViewBindings.findChildViewById(rootView, R.id.linkButton);
    if (linkButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.linkButton);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting the root throws ClassCastException when the root is not a FrameLayout, even after
    // the button check has passed.
    return new LinkButtonBinding((FrameLayout) rootView, linkButton);
  }
}
