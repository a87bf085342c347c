/*
 * Wraps a layout whose root is a MortgageHomeLoanEquityClickApplyView and exposes it both through
 * getRoot and as clickApplyView.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.MortgageHomeLoanEquityClickApplyView;

public final class MortgageClickApplyBinding implements ViewBinding {
  @NonNull
  private final MortgageHomeLoanEquityClickApplyView rootView;

  /**
   * Same object as rootView. No child lookup happens, so bind cannot fail over a missing ID.
   */
  @NonNull
  public final MortgageHomeLoanEquityClickApplyView clickApplyView;

  private MortgageClickApplyBinding(@NonNull MortgageHomeLoanEquityClickApplyView rootView,
      @NonNull MortgageHomeLoanEquityClickApplyView clickApplyView) {
    this.rootView = rootView;
    this.clickApplyView = clickApplyView;
  }

  @Override
  @NonNull
  public MortgageHomeLoanEquityClickApplyView getRoot() {
    return rootView;
  }

  @NonNull
  public static MortgageClickApplyBinding bind(@NonNull View rootView) {
    // A null root throws here. A root of any other view type fails the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MortgageHomeLoanEquityClickApplyView clickApplyView = (MortgageHomeLoanEquityClickApplyView) rootView;

    return new MortgageClickApplyBinding((MortgageHomeLoanEquityClickApplyView) rootView,
        clickApplyView);
  }
}
