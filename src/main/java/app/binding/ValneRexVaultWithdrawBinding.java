/*
 * Wraps the vault withdrawal layout and binds eleven required child views plus the root itself,
 * exposed again as the coordinatorLayout field. inflate builds the view tree and passes it to
 * bind. bind looks up each id in a fixed order and returns a holder only when every one is found.
 * Otherwise it throws an exception naming the first missing id. The root must be a
 * CoordinatorLayout, and bind casts it partway through the checks, not at the end.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.views.ValneRexPaymentDetailCard;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class ValneRexVaultWithdrawBinding implements ViewBinding {
  /**
   * getRoot returns this view, and it is the same object stored in coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final LinearLayout additionalLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatCheckBox confirmationCheckbox;

  @NonNull
  public final TextView valneRexTitle;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ValneRexPaymentDetailCard paymentDetailCard;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot always refer
   * to the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CashToolbar toolbar;

  /**
   * Private, so every instance comes from bind with all lookups already checked for null.
   */
  private ValneRexVaultWithdrawBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TrackTextView actionButton, @NonNull LinearLayout additionalLayout,
      @NonNull AppBarLayout appBarLayout, @NonNull AppCompatCheckBox confirmationCheckbox,
      @NonNull TextView valneRexTitle, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextView descriptionText,
      @NonNull ValneRexPaymentDetailCard paymentDetailCard,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull TextView titleText,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.additionalLayout = additionalLayout;
    this.appBarLayout = appBarLayout;
    this.confirmationCheckbox = confirmationCheckbox;
    this.valneRexTitle = valneRexTitle;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.descriptionText = descriptionText;
    this.paymentDetailCard = paymentDetailCard;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexVaultWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes layout parameters. attachToParent true
    // adds the view below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_booster_vault_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any of the eleven looked-up ids is absent from the inflated layout.
    return bind(root);
  }

  @NonNull
  public static ValneRexVaultWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every null result breaks to the throw after this block, and id still names the view that was
    // not found.
    missingId: {
      id = R.id.actionBtn;
      // findChildViewById returns null when no descendant has the id. A view of another class
      // under the id throws ClassCastException at assignment instead.
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.additionalLinearLayout;
      LinearLayout additionalLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.confirmationCheckbox;
      AppCompatCheckBox confirmationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmationCheckbox == null) {
        break missingId;
      }

      id = R.id.valneRexTitle;
      TextView valneRexTitle = ViewBindings.findChildViewById(rootView, id);
      if (valneRexTitle == null) {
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

      id = R.id.descriptionTv;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.paymentDetailCard;
      ValneRexPaymentDetailCard paymentDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailCard == null) {
        break missingId;
      }

      // The root is cast here, after paymentDetailCard and before titleTv. A root of another type
      // throws ClassCastException before the last two ids are checked, even if they are missing.
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.titleTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in coordinatorLayout.
      return new ValneRexVaultWithdrawBinding((CoordinatorLayout) rootView, actionButton,
          additionalLayout, appBarLayout, confirmationCheckbox, valneRexTitle, csAlert,
          csLoading, descriptionText, paymentDetailCard, coordinatorLayout, titleText, toolbar);
    }
    // Example: if the first eight lookups succeed and paymentDetailCard is absent, id still holds
    // R.id.paymentDetailCard. getResourceName then gives its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id appears in the message, and later views are left unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
