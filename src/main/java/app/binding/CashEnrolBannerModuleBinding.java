/*
 * Wraps an already-inflated CashEnrolBannerModuleView in a binding whose root and only exposed
 * view are the same object. There is no inflate method, so callers obtain the view elsewhere and
 * pass it to bind.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.overview.CashEnrolBannerModuleView;

public final class CashEnrolBannerModuleBinding implements ViewBinding {
  @NonNull
  private final CashEnrolBannerModuleView rootView;

  @NonNull
  public final CashEnrolBannerModuleView banner;

  private CashEnrolBannerModuleBinding(@NonNull CashEnrolBannerModuleView rootView,
      @NonNull CashEnrolBannerModuleView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public CashEnrolBannerModuleView getRoot() {
    return rootView;
  }

  @NonNull
  public static CashEnrolBannerModuleBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below. A root of any other
    // type fails on that cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CashEnrolBannerModuleView banner = (CashEnrolBannerModuleView) rootView;

    return new CashEnrolBannerModuleBinding((CashEnrolBannerModuleView) rootView, banner);
  }
}
