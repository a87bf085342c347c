/*
 * Holds typed references to the eight children of the fragment_offers_settings layout: two tracked
 * rows, four text views, an alert view, a message-load layout and a toolbar. inflate builds the
 * tree and passes its root to bind. bind resolves each child by id in declaration order. It
 * returns a binding only when all eight are found and otherwise throws a NullPointerException
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.linearlayout.TrackLinearLayout;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.cashbase.view.message.MessageLoadLayout;
import com.calravex.ui.views.CSAlert;

public final class OffersSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TrackLinearLayout cashBackEarnedRow;

  @NonNull
  public final TextView cashBackEarnedValue;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final TextView footerTv;

  @NonNull
  public final MessageLoadLayout offerSettingMessageLoadLayout;

  @NonNull
  public final TrackLinearLayout optOutRow;

  @NonNull
  public final TextView termsAndConditionsTv;

  @NonNull
  public final CashToolbar toolbar;

  private OffersSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TrackLinearLayout cashBackEarnedRow, @NonNull TextView cashBackEarnedValue,
      @NonNull CSAlert csAlert, @NonNull TextView footerTv,
      @NonNull MessageLoadLayout offerSettingMessageLoadLayout,
      @NonNull TrackLinearLayout optOutRow, @NonNull TextView termsAndConditionsTv,
      @NonNull CashToolbar toolbar) {
    this.rootView = rootView;
    this.cashBackEarnedRow = cashBackEarnedRow;
    this.cashBackEarnedValue = cashBackEarnedValue;
    this.csAlert = csAlert;
    this.footerTv = footerTv;
    this.offerSettingMessageLoadLayout = offerSettingMessageLoadLayout;
    this.optOutRow = optOutRow;
    this.termsAndConditionsTv = termsAndConditionsTv;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the call returns the inflated ConstraintLayout root that bind expects, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_offers_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Example: if csAlert is absent, id holds R.id.csAlert when the break runs, so the message
    // names csAlert and the five later views are never looked up.
    missingId: {
      id = R.id.cashBackEarnedRow;
      // The found view is cast to TrackLinearLayout on assignment; a view of another type under
      // this id throws ClassCastException.
      TrackLinearLayout cashBackEarnedRow = ViewBindings.findChildViewById(rootView, id);
      if (cashBackEarnedRow == null) {
        break missingId;
      }

      id = R.id.cashBackEarnedValue;
      TextView cashBackEarnedValue = ViewBindings.findChildViewById(rootView, id);
      if (cashBackEarnedValue == null) {
        break missingId;
      }

      id = R.id.csAlert;
      CSAlert csAlert = ViewBindings.findChildViewById(rootView, id);
      if (csAlert == null) {
        break missingId;
      }

      id = R.id.footerTv;
      TextView footerTv = ViewBindings.findChildViewById(rootView, id);
      if (footerTv == null) {
        break missingId;
      }

      id = R.id.offerSettingMessageLoadLayout;
      MessageLoadLayout offerSettingMessageLoadLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerSettingMessageLoadLayout == null) {
        break missingId;
      }

      id = R.id.optOutRow;
      TrackLinearLayout optOutRow = ViewBindings.findChildViewById(rootView, id);
      if (optOutRow == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTv;
      TextView termsAndConditionsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar here is a CashToolbar, so a toolbar of another class under this id fails the
      // cast.
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new OffersSettingBinding((ConstraintLayout) rootView, cashBackEarnedRow,
          cashBackEarnedValue, csAlert, footerTv, offerSettingMessageLoadLayout, optOutRow,
          termsAndConditionsTv, toolbar);
    }
    // This line runs only after a break, so id is always the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
