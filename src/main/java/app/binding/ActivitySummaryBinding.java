/*
 * Wraps a layout whose root is a ConstraintLayout and exposes three of its children as final
 * fields: a TextView, a CBPaymentSummaryView and an AppCompatTextView. inflate creates the root
 * view and hands it to bind. Callers that already have a root call bind directly. bind resolves
 * the three children by id and builds the object only when all of them are found; otherwise it
 * throws, naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.cash.valnerex.views.CBPaymentSummaryView;

public final class ActivitySummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView valneRexTitle;

  @NonNull
  public final CBPaymentSummaryView paymentSummaryView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private ActivitySummaryBinding(@NonNull ConstraintLayout rootView, @NonNull TextView valneRexTitle,
      @NonNull CBPaymentSummaryView paymentSummaryView, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.valneRexTitle = valneRexTitle;
    this.paymentSummaryView = paymentSummaryView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it without adding the view. The view is then added by hand, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.view_activity_summary_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block leaves the failing lookup's id in id when it breaks out. For example, if
    // valneRexTitle is absent, that id is reported and the two later lookups never run.
    missingId: {
      id = R.id.valneRexTitle;
      TextView valneRexTitle = ViewBindings.findChildViewById(rootView, id);
      if (valneRexTitle == null) {
        break missingId;
      }

      id = R.id.mCBPaymentSummaryView;
      CBPaymentSummaryView paymentSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryView == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all three children were found.
      return new ActivitySummaryBinding((ConstraintLayout) rootView, valneRexTitle,
          paymentSummaryView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
