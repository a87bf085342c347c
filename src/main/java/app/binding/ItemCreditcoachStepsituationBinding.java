/*
 * Binds a layout whose root is a single CreditCoachStepSituationView. Nothing is searched: the
 * root is cast and stored twice, so situationView and getRoot return the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.CreditCoachStepSituationView;

public final class ItemCreditcoachStepsituationBinding implements ViewBinding {
  @NonNull
  private final CreditCoachStepSituationView rootView;

  @NonNull
  public final CreditCoachStepSituationView situationView;

  private ItemCreditcoachStepsituationBinding(@NonNull CreditCoachStepSituationView rootView,
      @NonNull CreditCoachStepSituationView situationView) {
    this.rootView = rootView;
    this.situationView = situationView;
  }

  @Override
  @NonNull
  public CreditCoachStepSituationView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditcoachStepsituationBinding bind(@NonNull View rootView) {
    // The null check gives a named NullPointerException up front; a root of any other view type
    // fails instead at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CreditCoachStepSituationView situationView = (CreditCoachStepSituationView) rootView;

    return new ItemCreditcoachStepsituationBinding((CreditCoachStepSituationView) rootView,
        situationView);
  }
}
