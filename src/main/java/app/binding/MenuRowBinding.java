/*
 * Binds a layout whose root is itself the menu row. bind checks for null, casts the root and
 * stores it as both the root and the menuRow field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.designlib.ui.CSMenuRow;

public final class MenuRowBinding implements ViewBinding {
  @NonNull
  private final CSMenuRow rootView;

  @NonNull
  public final CSMenuRow menuRow;

  private MenuRowBinding(@NonNull CSMenuRow rootView, @NonNull CSMenuRow menuRow) {
    this.rootView = rootView;
    this.menuRow = menuRow;
  }

  @Override
  @NonNull
  public CSMenuRow getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CSMenuRow throws a ClassCastException here.
    CSMenuRow menuRow = (CSMenuRow) rootView;

    return new MenuRowBinding((CSMenuRow) rootView, menuRow);
  }
}
