/*
 * Wraps the row_builder2_module layout, whose root is itself a Builder2ModuleView. The root is
 * therefore exposed twice: through getRoot and through the module field. inflate builds the layout
 * and passes its root to bind, which checks it and wraps it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.ui.views.Builder2ModuleView;

/**
 * Binds the row_builder2_module layout: module.
 */
public final class Builder2ModuleRowBinding implements ViewBinding {
  @NonNull
  private final Builder2ModuleView rootView;

  /**
   * The same object as rootView, since bind passes the root for both arguments;
   * module.equals(getRoot()) is true.
   */
  @NonNull
  public final Builder2ModuleView module;

  private Builder2ModuleRowBinding(@NonNull Builder2ModuleView rootView, @NonNull Builder2ModuleView module) {
    this.rootView = rootView;
    this.module = module;
  }

  @Override
  @NonNull
  public Builder2ModuleView getRoot() {
    return rootView;
  }

  @NonNull
  public static Builder2ModuleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Builder2ModuleRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by addView just after, when
    // requested.
    View root = inflater.inflate(R.layout.row_builder2_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static Builder2ModuleRowBinding bind(@NonNull View rootView) {
    // No child lookups happen, so this null check is the only way bind fails before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a Builder2ModuleView, or both casts throw ClassCastException.
    return new Builder2ModuleRowBinding((Builder2ModuleView) rootView, (Builder2ModuleView) rootView);
  }
}
