/*
 * Binds a layout whose root is itself the module view and exposes that one object both as the root
 * and as moduleView. bind makes no child lookups.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.Builder2ModuleView;

public final class Builder2ModuleViewBinding implements ViewBinding {
  @NonNull
  private final Builder2ModuleView rootView;

  @NonNull
  public final Builder2ModuleView moduleView;

  private Builder2ModuleViewBinding(@NonNull Builder2ModuleView rootView,
      @NonNull Builder2ModuleView moduleView) {
    this.rootView = rootView;
    this.moduleView = moduleView;
  }

  @Override
  @NonNull
  public Builder2ModuleView getRoot() {
    return rootView;
  }

  @NonNull
  public static Builder2ModuleViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with a ClassCastException. moduleView and the stored
    // root are the same object.
    Builder2ModuleView moduleView = (Builder2ModuleView) rootView;
    return new Builder2ModuleViewBinding((Builder2ModuleView) rootView, moduleView);
  }
}
