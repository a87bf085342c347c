/*
 * Binds a deposit confirmation screen: an action button, a toolbar, alert and loading views, and
 * five text views. inflate builds the tree from the increase-deposit confirmation layout and
 * passes it to bind. bind resolves the nine children in declared order and returns a binding only
 * when every one is present. Callers then read the public final fields directly, and getRoot
 * returns the RelativeLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class ValneRexDepositConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final TextView additionalDepositAmountTv;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView newDepositAmountTv;

  @NonNull
  public final TextView newDepositTv;

  @NonNull
  public final TextView oldDepositBalanceTv;

  @NonNull
  public final TextView oldDepositTv;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ValneRexDepositConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull TextView additionalDepositAmountTv,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading, @NonNull TextView newDepositAmountTv,
      @NonNull TextView newDepositTv, @NonNull TextView oldDepositBalanceTv,
      @NonNull TextView oldDepositTv, @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.additionalDepositAmountTv = additionalDepositAmountTv;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.newDepositAmountTv = newDepositAmountTv;
    this.newDepositTv = newDepositTv;
    this.oldDepositBalanceTv = oldDepositBalanceTv;
    this.oldDepositTv = oldDepositTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexDepositConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params from parent without being attached here. The explicit addView
    // below attaches it at most once and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_booster_increase_deposit_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexDepositConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so the error names the first absent view. If only the
    // toolbar is missing, the first eight lookups succeed and the message reports R.id.toolbar.
    missingId: {
      id = R.id.actionButton;
      // actionButton is requested as TrackTextView, so the view behind that id must be of that
      // type, or the assignment throws ClassCastException.
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.additionalDepositAmountTv;
      TextView additionalDepositAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (additionalDepositAmountTv == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) {
        break missingId;
      }

      id = R.id.newDepositAmountTv;
      TextView newDepositAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (newDepositAmountTv == null) {
        break missingId;
      }

      id = R.id.newDepositTv;
      TextView newDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (newDepositTv == null) {
        break missingId;
      }

      id = R.id.oldDepositBalanceTv;
      TextView oldDepositBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (oldDepositBalanceTv == null) {
        break missingId;
      }

      id = R.id.oldDepositTv;
      TextView oldDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (oldDepositTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast throws before any binding is
      // returned.
      return new ValneRexDepositConfirmationBinding((RelativeLayout) rootView, actionButton,
          additionalDepositAmountTv, csAlert, csLoading, newDepositAmountTv, newDepositTv,
          oldDepositBalanceTv, oldDepositTv, toolbar);
    }
    // getResourceName turns the failing id into its resource name for the message. It would itself
    // throw if the id were unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
