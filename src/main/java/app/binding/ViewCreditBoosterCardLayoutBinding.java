/*
 * Binds a credit booster card layout whose root is a LinearLayout. It exposes the action view,
 * title, description and payment text views, three nested LinearLayout containers and a
 * utilization layout. inflate creates the view tree from the layout resource and hands its root to
 * bind. bind looks up nine children in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first missing id. Callers holding an existing view can call bind
 * directly.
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
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.cash.valnerex.views.ValneRexUtilizationLayout;

public final class ViewCreditBoosterCardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Typed as TrackTextView even though the field name suggests a button; the lookup uses the same
   * type.
   */
  @NonNull
  public final TrackTextView actionButton;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * extraInfoContainer and extraInfoLinearLayout are separate lookups with separate ids, so both
   * must be present for bind to succeed.
   */
  @NonNull
  public final LinearLayout extraInfoContainer;

  @NonNull
  public final LinearLayout extraInfoLinearLayout;

  @NonNull
  public final TextView paymentDateMessageTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final LinearLayout simpleLinearLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Declared as ValneRexUtilizationLayout, whatever its name suggests. The lookup is typed to
   * match.
   */
  @NonNull
  public final ValneRexUtilizationLayout utilizationLinearLayout;

  private ViewCreditBoosterCardLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull TrackTextView actionButton, @NonNull TextView descriptionTextView,
      @NonNull LinearLayout extraInfoContainer, @NonNull LinearLayout extraInfoLinearLayout,
      @NonNull TextView paymentDateMessageTextView, @NonNull TextView paymentTitleTextView,
      @NonNull LinearLayout simpleLinearLayout, @NonNull TextView titleTextView,
      @NonNull ValneRexUtilizationLayout utilizationLinearLayout) {
    this.rootLayout = rootLayout;
    this.actionButton = actionButton;
    this.descriptionTextView = descriptionTextView;
    this.extraInfoContainer = extraInfoContainer;
    this.extraInfoLinearLayout = extraInfoLinearLayout;
    this.paymentDateMessageTextView = paymentDateMessageTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.simpleLinearLayout = simpleLinearLayout;
    this.titleTextView = titleTextView;
    this.utilizationLinearLayout = utilizationLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewCreditBoosterCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off gives the new root layout parameters from parent. The
    // root is added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_credit_booster_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout missing one of the nine ids fails here
    // rather than later, when a field is used.
    return bind(root);
  }

  @NonNull
  public static ViewCreditBoosterCardLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.actionButton;
      TrackTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.extraInfoContainer;
      LinearLayout extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      id = R.id.extraInfoLinearLayout;
      LinearLayout extraInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.paymentDateMessageTextView;
      TextView paymentDateMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateMessageTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.simpleLinearLayout;
      LinearLayout simpleLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.utilizationLinearLayout;
      // The lookup's declared type fixes the field type. If the view under this id is of another
      // class, the assignment fails with ClassCastException.
      ValneRexUtilizationLayout utilizationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (utilizationLinearLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed; a root of any other
      // type throws ClassCastException here.
      return new ViewCreditBoosterCardLayoutBinding((LinearLayout) rootView, actionButton,
          descriptionTextView, extraInfoContainer, extraInfoLinearLayout, paymentDateMessageTextView,
          paymentTitleTextView, simpleLinearLayout, titleTextView, utilizationLinearLayout);
    }
    // For example, if simpleLinearLayout is absent, the six lookups before it succeed, id stays
    // R.id.simpleLinearLayout and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
