/*
 * Wraps a layout whose root is a single TextView and has no children to look up.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PlainTextBinding2 implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PlainTextBinding2(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PlainTextBinding2 bind(@NonNull View rootView) {
    // A null root throws a NullPointerException naming it. A root that is not a TextView fails the
    // cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PlainTextBinding2((TextView) rootView);
  }
}
