/*
 * Wraps the fragment_enrollment_confirmation layout, whose root is a MessageLoadLayout, in typed
 * fields for its title, description, stepper container and toolbar. inflate builds the view tree
 * and hands its root to bind. bind checks each required child and throws a NullPointerException
 * naming the first missing id, so the private constructor only ever sees non-null views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.valnerex.views.stepper.ValneRexStepperContainerView;

public final class CashEnrollmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final MessageLoadLayout rootView;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final MessageLoadLayout containerLayout;

  @NonNull
  public final ValneRexStepperContainerView stepsContainer;

  @NonNull
  public final CashToolbar toolbar;

  private CashEnrollmentConfirmationBinding(@NonNull MessageLoadLayout rootView,
      @NonNull AppCompatTextView description, @NonNull AppCompatTextView title,
      @NonNull MessageLoadLayout containerLayout,
      @NonNull ValneRexStepperContainerView stepsContainer, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.containerLayout = containerLayout;
    this.stepsContainer = stepsContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MessageLoadLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashEnrollmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root stays the layout root. When attachToParent is true
    // the parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_enrollment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CashEnrollmentConfirmationBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Field names drop the cbEnrollmentConfirmation prefix of their ids: description maps to
      // cbEnrollmentConfirmationDescription and title to cbEnrollmentConfirmationTitle.
      id = R.id.cbEnrollmentConfirmationDescription;
      AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.cbEnrollmentConfirmationTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // containerLayout is the root itself rather than a child, so it needs no lookup and no null
      // check, and it ends up as the same object as rootView. The cast throws a ClassCastException
      // if the root is not a MessageLoadLayout.
      MessageLoadLayout containerLayout = (MessageLoadLayout) rootView;

      id = R.id.stepsContainer;
      ValneRexStepperContainerView stepsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepsContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CashEnrollmentConfirmationBinding((MessageLoadLayout) rootView, description, title,
          containerLayout, stepsContainer, toolbar);
    }
    // Only reached by a break; id still holds the last id tried, which is the one found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
