/*
 * Wraps a layout whose root is itself a PersonalLoanJaldelinPromptView, exposing that view both
 * through getRoot and as the promptView field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calravex.ui.views.PersonalLoanJaldelinPromptView;

public final class ItemPersonalLoanJaldelinPromptBinding implements ViewBinding {
  @NonNull
  private final PersonalLoanJaldelinPromptView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the one cast view into both
   * parameters.
   */
  @NonNull
  public final PersonalLoanJaldelinPromptView promptView;

  private ItemPersonalLoanJaldelinPromptBinding(@NonNull PersonalLoanJaldelinPromptView rootView,
      @NonNull PersonalLoanJaldelinPromptView promptView) {
    this.rootView = rootView;
    this.promptView = promptView;
  }

  @Override
  @NonNull
  public PersonalLoanJaldelinPromptView getRoot() {
    return rootView;
  }

  /**
   * A null root throws NullPointerException. A view that is not a PersonalLoanJaldelinPromptView
   * fails the cast instead of producing a binding.
   */
  @NonNull
  public static ItemPersonalLoanJaldelinPromptBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup takes place. The root view is the prompt view, so the binding cannot fail on
    // a missing ID.
    PersonalLoanJaldelinPromptView promptView = (PersonalLoanJaldelinPromptView) rootView;

    return new ItemPersonalLoanJaldelinPromptBinding((PersonalLoanJaldelinPromptView) rootView,
        promptView);
  }
}
