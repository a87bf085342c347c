/*
 * Gives typed access to the funding confirmation layout, inflated from the credit booster
 * confirmation resource: a relative-layout root with a toolbar and close button, deposit, total
 * and new balance text views, a terms checkbox with its text, an action view, and alert and
 * loading views. inflate builds the tree unattached and hands the root to bind. bind requires all
 * eleven children by id and throws on the first one that is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ValneRexFundingConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Although named as a button, it is typed as TrackTextView, not Button, so callers get only that
   * class's API.
   */
  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final ImageView closeButton;

  /**
   * The terms checkbox and its text are separate views, and bind requires both.
   */
  @NonNull
  public final MaterialCheckBox valneRexTermsConditionsCheckBox;

  @NonNull
  public final TextView valneRexTermsConditionsTv;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView depositAmountTv;

  @NonNull
  public final TextView depositTv;

  @NonNull
  public final TextView newCashBalanceTv;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final TextView totalAmountTv;

  private ValneRexFundingConfirmationBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TrackTextView actionButton, @NonNull ImageView closeButton,
      @NonNull MaterialCheckBox valneRexTermsConditionsCheckBox,
      @NonNull TextView valneRexTermsConditionsTv, @NonNull CSAlert csAlert,
      @NonNull CSLoading csLoading, @NonNull TextView depositAmountTv, @NonNull TextView depositTv,
      @NonNull TextView newCashBalanceTv, @NonNull CashToolbar toolbar,
      @NonNull TextView totalAmountTv) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.valneRexTermsConditionsCheckBox = valneRexTermsConditionsCheckBox;
    this.valneRexTermsConditionsTv = valneRexTermsConditionsTv;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.depositAmountTv = depositAmountTv;
    this.depositTv = depositTv;
    this.newCashBalanceTv = newCashBalanceTv;
    this.toolbar = toolbar;
    this.totalAmountTv = totalAmountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ValneRexFundingConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource name differs from the class name. The layout is inflated without attaching, so
    // the returned view is its own root; it is then added to parent only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_booster_funding_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexFundingConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order; the first missing id ends the block, and
      // the remaining views are not searched.
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.valneRexTermsConditionsCheckBox;
      MaterialCheckBox valneRexTermsConditionsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (valneRexTermsConditionsCheckBox == null) {
        break missingId;
      }

      id = R.id.valneRexTermsConditionsTv;
      TextView valneRexTermsConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (valneRexTermsConditionsTv == null) {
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

      id = R.id.depositAmountTv;
      TextView depositAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (depositAmountTv == null) {
        break missingId;
      }

      id = R.id.depositTv;
      TextView depositTv = ViewBindings.findChildViewById(rootView, id);
      if (depositTv == null) {
        break missingId;
      }

      id = R.id.newCashBalanceTv;
      TextView newCashBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (newCashBalanceTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // CashToolbar is resolved from the id toolbar; a view of another class under that id makes
      // this assignment throw ClassCastException.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalAmountTv;
      TextView totalAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTv == null) {
        break missingId;
      }

      // Twelve views go to the constructor, root first. Several are TextViews, so swapping two of
      // them would compile yet bind the wrong text views.
      return new ValneRexFundingConfirmationBinding((RelativeLayout) rootView, actionButton,
          closeButton, valneRexTermsConditionsCheckBox, valneRexTermsConditionsTv,
          csAlert, csLoading, depositAmountTv, depositTv, newCashBalanceTv, toolbar, totalAmountTv);
    }
    // id still holds the id that failed, so the message names it; for example, a missing
    // totalAmountTv yields a name ending in id/totalAmountTv.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get a NullPointerException, never a null binding, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
