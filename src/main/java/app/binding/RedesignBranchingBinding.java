package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the branching block included in the credit report layout. Its holder only keeps
 * it, so the binding holds just its root.
 */
public final class RedesignBranchingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private RedesignBranchingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RedesignBranchingBinding bind(@NonNull View rootView) {
    return new RedesignBranchingBinding(rootView);
  }
}
