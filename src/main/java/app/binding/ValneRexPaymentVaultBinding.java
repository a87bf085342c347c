/*
 * Binds the payment-vault layout, whose root is a CoordinatorLayout, to typed fields for its
 * action button, app bar, balance and payment detail cards, alert, loading view, error banner,
 * title text views and toolbar. inflate builds the tree from the layout resource, optionally
 * attaches it, and calls bind. bind looks up ten children by id in a fixed order, casts the root
 * to CoordinatorLayout partway through, and passes them all to the private constructor. The first
 * missing child ends the scan with a NullPointerException naming its resource id, so no binding
 * exists with a null view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.cash.valnerex.views.ValneRexCashBalanceCardView;
import com.calravex.ui.cash.valnerex.views.ValneRexPaymentDetailCard;
import com.calravex.ui.views.BaseBannerView;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.google.android.material.appbar.AppBarLayout;

public final class ValneRexPaymentVaultBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is also published as coordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TrackTextView actionBtn;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ValneRexCashBalanceCardView balanceCV;

  @NonNull
  public final TextView valneRexTitle;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final BaseBannerView errorBanner;

  @NonNull
  public final ValneRexPaymentDetailCard paymentDetailCard;

  /**
   * Not found by id: bind assigns the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CashToolbar toolbar;

  private ValneRexPaymentVaultBinding(@NonNull final CoordinatorLayout rootView,
      @NonNull final TrackTextView actionBtn, @NonNull final AppBarLayout appBarLayout,
      @NonNull final ValneRexCashBalanceCardView balanceCV, @NonNull final TextView valneRexTitle,
      @NonNull final CSAlert csAlert, @NonNull final CSLoading csLoading, @NonNull final BaseBannerView errorBanner,
      @NonNull final ValneRexPaymentDetailCard paymentDetailCard, @NonNull final CoordinatorLayout coordinatorLayout,
      @NonNull final TextView titleTv, @NonNull final CashToolbar toolbar) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.appBarLayout = appBarLayout;
    this.balanceCV = balanceCV;
    this.valneRexTitle = valneRexTitle;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.errorBanner = errorBanner;
    this.paymentDetailCard = paymentDetailCard;
    this.coordinatorLayout = coordinatorLayout;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValneRexPaymentVaultBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout resource name does not follow the class name. The inflater uses parent only for
    // layout parameters; attaching happens below on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_credit_booster_payment_vault, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValneRexPaymentVaultBinding bind(@NonNull final View rootView) {
    int id;
    // Each lookup sets id first, so a break out of this block leaves id naming the view that was
    // absent.
    missingId: {
      id = R.id.actionBtn;
      final TrackTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) break missingId;

      id = R.id.appBarLayout;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) break missingId;

      id = R.id.balanceCV;
      final ValneRexCashBalanceCardView balanceCV = ViewBindings.findChildViewById(rootView, id);
      if (balanceCV == null) break missingId;

      id = R.id.valneRexTitle;
      final TextView valneRexTitle = ViewBindings.findChildViewById(rootView, id);
      if (valneRexTitle == null) break missingId;

      id = R.id.csAlert;
      final CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) break missingId;

      id = R.id.csLoading;
      final CSLoading csLoading = ViewBindings.findChildViewById(rootView, id);
      if (csLoading == null) break missingId;

      id = R.id.errorBanner;
      final BaseBannerView errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) break missingId;

      id = R.id.paymentDetailCard;
      final ValneRexPaymentDetailCard paymentDetailCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailCard == null) break missingId;

      // This cast sits between lookups: a root that is not a CoordinatorLayout throws
      // ClassCastException here, before titleTv and toolbar are checked, so a wrong root can hide
      // their absence.
      final CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.titleTv;
      final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) break missingId;

      id = R.id.toolbar;
      final CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) break missingId;

      // coordinatorLayout is passed twice, once as rootView and once as the public field of the
      // same name.
      return new ValneRexPaymentVaultBinding(coordinatorLayout, actionBtn, appBarLayout, balanceCV, valneRexTitle, csAlert, csLoading, errorBanner, paymentDetailCard, coordinatorLayout, titleTv, toolbar);
    }
    // Builds the message from the resource name of the missing id; a layout without errorBanner
    // fails on the seventh lookup and names that id.
    final NullPointerException missingIdError = new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
    throw missingIdError;
  }
}
