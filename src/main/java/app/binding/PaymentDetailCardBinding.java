/*
 * Holds typed references to the views of a payment detail card whose root is a TrackFrameLayout.
 * The references cover two linear containers, a banner view and nine text views. inflate builds
 * the card from its layout resource and delegates to bind. bind resolves each child by id in a
 * fixed order and constructs the binding only when all twelve are found. The instance holds
 * nothing beyond these references, so callers update the views directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.framelayout.TrackFrameLayout;
import com.calravex.ui.views.BaseBannerView;

public final class PaymentDetailCardBinding implements ViewBinding {
  @NonNull
  private final TrackFrameLayout rootView;

  @NonNull
  public final LinearLayout additionalInfoLinearLayout;

  @NonNull
  public final LinearLayout additionalLl;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView autoPayDescriptionTextView;

  @NonNull
  public final BaseBannerView bannerView;

  @NonNull
  public final TextView dueTextView;

  @NonNull
  public final TextView finalAmountTextView;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView statementAmountTextView;

  @NonNull
  public final TextView statementTextView;

  @NonNull
  public final TextView titleTextView;

  private PaymentDetailCardBinding(@NonNull TrackFrameLayout rootView,
      @NonNull LinearLayout additionalInfoLinearLayout, @NonNull LinearLayout additionalLl,
      @NonNull TextView amountTextView, @NonNull TextView autoPayDescriptionTextView,
      @NonNull BaseBannerView bannerView, @NonNull TextView dueTextView,
      @NonNull TextView finalAmountTextView, @NonNull TextView paymentAmountTextView,
      @NonNull TextView paymentTextView, @NonNull TextView statementAmountTextView,
      @NonNull TextView statementTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.additionalInfoLinearLayout = additionalInfoLinearLayout;
    this.additionalLl = additionalLl;
    this.amountTextView = amountTextView;
    this.autoPayDescriptionTextView = autoPayDescriptionTextView;
    this.bannerView = bannerView;
    this.dueTextView = dueTextView;
    this.finalAmountTextView = finalAmountTextView;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentTextView = paymentTextView;
    this.statementAmountTextView = statementAmountTextView;
    this.statementTextView = statementTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public TrackFrameLayout getRoot() {
    // The root is returned with its concrete type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static PaymentDetailCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it supplies layout params without adding the
    // view yet.
    View root = inflater.inflate(R.layout.view_cash_payment_detail_card, parent, false);
    // The view is added manually only when asked. Either way the returned binding wraps the new
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order and stop at the first missing child, so the exception names
   * only that one even when several are absent.
   */
  @NonNull
  public static PaymentDetailCardBinding bind(@NonNull View rootView) {

    // findChildViewById searches the root's descendants, so an id placed on the root itself would
    // not match. A root that is not a ViewGroup yields null and ends in the exception below.
    LinearLayout additionalInfoLinearLayout = ViewBindings.findChildViewById(rootView, R.id.additionalInfoLinearLayout);
    if (additionalInfoLinearLayout == null) {
      int missingId = R.id.additionalInfoLinearLayout;
      // getResourceName turns the int id into its full package:type/entry name, so the message
      // shows a readable name rather than a number.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    LinearLayout additionalLl = ViewBindings.findChildViewById(rootView, R.id.additionalLl);
    if (additionalLl == null) {
      int missingId = R.id.additionalLl;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView amountTextView = ViewBindings.findChildViewById(rootView, R.id.amountTv);
    if (amountTextView == null) {
      int missingId = R.id.amountTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView autoPayDescriptionTextView = ViewBindings.findChildViewById(rootView, R.id.autoPayDescriptionTv);
    if (autoPayDescriptionTextView == null) {
      int missingId = R.id.autoPayDescriptionTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The banner has a custom view type. If the layout puts this id on a different view type, the
    // assignment throws ClassCastException rather than the missing-view exception.
    BaseBannerView bannerView = ViewBindings.findChildViewById(rootView, R.id.bannerView);
    if (bannerView == null) {
      int missingId = R.id.bannerView;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView dueTextView = ViewBindings.findChildViewById(rootView, R.id.dueTv);
    if (dueTextView == null) {
      int missingId = R.id.dueTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView finalAmountTextView = ViewBindings.findChildViewById(rootView, R.id.finalAmountTv);
    if (finalAmountTextView == null) {
      int missingId = R.id.finalAmountTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView paymentAmountTextView = ViewBindings.findChildViewById(rootView, R.id.paymentAmountTv);
    if (paymentAmountTextView == null) {
      int missingId = R.id.paymentAmountTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView paymentTextView = ViewBindings.findChildViewById(rootView, R.id.paymentTv);
    if (paymentTextView == null) {
      int missingId = R.id.paymentTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView statementAmountTextView = ViewBindings.findChildViewById(rootView, R.id.statementAmountTv);
    if (statementAmountTextView == null) {
      int missingId = R.id.statementAmountTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView statementTextView = ViewBindings.findChildViewById(rootView, R.id.statementTv);
    if (statementTextView == null) {
      int missingId = R.id.statementTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTv);
    if (titleTextView == null) {
      int missingId = R.id.titleTv;
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    // The root cast runs only after every lookup succeeds. A root that is not a TrackFrameLayout
    // throws ClassCastException here.
    return new PaymentDetailCardBinding((TrackFrameLayout) rootView, additionalInfoLinearLayout,
        additionalLl, amountTextView, autoPayDescriptionTextView, bannerView, dueTextView,
        finalAmountTextView, paymentAmountTextView, paymentTextView, statementAmountTextView,
        statementTextView, titleTextView);
  }
}
