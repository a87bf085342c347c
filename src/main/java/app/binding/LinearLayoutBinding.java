/*
 * Wraps a view that must be a LinearLayout and exposes nothing but that root.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  private LinearLayoutBinding(LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LinearLayoutBinding bind(View rootView) {
    // A null view throws a NullPointerException naming rootView; a view of any other type fails at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LinearLayoutBinding((LinearLayout) rootView);
  }
}
