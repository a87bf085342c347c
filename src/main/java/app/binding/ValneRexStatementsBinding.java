/*
 * Binds fragment_credit_booster_statements: a FrameLayout root with a toolbar, title text, a
 * tooltip icon, an alert, a MessageLoadLayout and a StackRecyclerView for the statements list.
 * inflate builds the tree, and bind fetches the six children in a fixed order. bind produces a
 * holder of final fields, or throws with the resource name of the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.imageview.TrackImageView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.cash.recyclerview.StackRecyclerView;
import com.calravex.ui.views.CSAlert;

public final class ValneRexStatementsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CSAlert alert;

  @NonNull
  public final MessageLoadLayout messageLoad;

  @NonNull
  public final StackRecyclerView statementsRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final TrackImageView tooltipIcon;

  private ValneRexStatementsBinding(@NonNull FrameLayout rootView, @NonNull CSAlert alert,
      @NonNull MessageLoadLayout messageLoad, @NonNull StackRecyclerView statementsRecycler,
      @NonNull TextView titleText, @NonNull CashToolbar toolbar,
      @NonNull TrackImageView tooltipIcon) {
    this.rootView = rootView;
    this.alert = alert;
    this.messageLoad = messageLoad;
    this.statementsRecycler = statementsRecycler;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.tooltipIcon = tooltipIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexStatementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The explicit addView below attaches when asked and
    // requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_credit_booster_statements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexStatementsBinding bind(@NonNull View rootView) {
    int id;
    // The checks go csAlert, messageLoadLayout, statementsRv, title, toolbar, tooltipIv, and id is
    // reassigned before each one. Example: if statementsRv and tooltipIv are both missing, the
    // walk stops at statementsRv, and only that id is reported.
    missingId: {
      id = R.id.csAlert;
      CSAlert alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.messageLoadLayout;
      MessageLoadLayout messageLoad = ViewBindings.findChildViewById(rootView, id);
      if (messageLoad == null) {
        break missingId;
      }

      id = R.id.statementsRv;
      // statementsRv must point at a StackRecyclerView. A view of an unrelated type under this id
      // throws ClassCastException on assignment rather than reaching the missing-id message.
      StackRecyclerView statementsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (statementsRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tooltipIv;
      TrackImageView tooltipIcon = ViewBindings.findChildViewById(rootView, id);
      if (tooltipIcon == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ValneRexStatementsBinding((FrameLayout) rootView, alert, messageLoad,
          statementsRecycler, titleText, toolbar, tooltipIcon);
    }
    // getResourceName turns id into its full resource name, so the exception text ends with
    // something like a name ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
