package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.BusinessLoansView;

/**
 * The layout's root is itself the BusinessLoansView, so rootView and businessLoansView are the
 * same object.
 */
public final class BusinessLoansBinding implements ViewBinding {
  @NonNull
  private final BusinessLoansView rootView;

  @NonNull
  public final BusinessLoansView businessLoansView;

  private BusinessLoansBinding(@NonNull BusinessLoansView rootView,
      @NonNull BusinessLoansView businessLoansView) {
    this.rootView = rootView;
    this.businessLoansView = businessLoansView;
  }

  @Override
  @NonNull
  public BusinessLoansView getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessLoansBinding bind(@NonNull View rootView) {
    // There are no child lookups that would fail on null, so null is rejected here. A root of any
    // other view type fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BusinessLoansView businessLoansView = (BusinessLoansView) rootView;

    return new BusinessLoansBinding((BusinessLoansView) rootView, businessLoansView);
  }
}
