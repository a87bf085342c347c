/*
 * Binds a layout whose root is itself the disclaimer view, so no child lookup is needed. bind
 * checks the view for null, casts it, and stores the same object both as the root and as
 * disclaimerView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.TransunionDisclaimerView;

public final class TransunionDisclaimerBinding implements ViewBinding {
  @NonNull
  private final TransunionDisclaimerView rootView;

  @NonNull
  public final TransunionDisclaimerView disclaimerView;

  private TransunionDisclaimerBinding(@NonNull TransunionDisclaimerView rootView,
      @NonNull TransunionDisclaimerView disclaimerView) {
    this.rootView = rootView;
    this.disclaimerView = disclaimerView;
  }

  @Override
  @NonNull
  public TransunionDisclaimerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransunionDisclaimerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop a null at run time, so a null view gets a
    // NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    TransunionDisclaimerView disclaimerView = (TransunionDisclaimerView) rootView;

    // getRoot() and disclaimerView therefore always refer to the same instance.
    return new TransunionDisclaimerBinding((TransunionDisclaimerView) rootView, disclaimerView);
  }
}
