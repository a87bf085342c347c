/*
 * Wraps a layout whose root is a single TextView and exposes it only through getRoot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemInfoBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // A null root throws here. A root that is not a TextView fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemInfoBinding((TextView) rootView);
  }
}
