package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the included no-loan-found layout; its callers use only its root.
 */
public final class NoLoanFoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private NoLoanFoundBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoLoanFoundBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new NoLoanFoundBinding(rootView);
  }
}
