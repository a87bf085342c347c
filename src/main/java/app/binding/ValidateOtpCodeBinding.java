/*
 * Gives typed access to the fourteen views of a one-time-code validation screen, including the
 * code entry field, toolbar, alert, loading indicator, two notification views and several text
 * views. inflate builds the layout from its resource, optionally attaches it to a parent, and
 * hands the result to bind. bind finds each child by id beneath the root in a fixed order and
 * fails on the first one absent, so a successful return means every field is non-null. The root
 * must be a RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;

public final class ValidateOtpCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TrackTextView, so bind needs the view under this id to be a TrackTextView or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TrackTextView alternateMethodButton;

  @NonNull
  public final TrackTextView contactSupportTextView;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final TextView detailTwoFactorTextView;

  @NonNull
  public final TextView enableTitleTwoFactorTextView;

  @NonNull
  public final TrackTextView notReceiveCodeTextView;

  /**
   * Two separate NotificationView fields come from two distinct ids, notification and
   * notificationView; each is found on its own and both must exist.
   */
  @NonNull
  public final NotificationView notification;

  @NonNull
  public final NotificationView notificationView;

  /**
   * bind requires the view under this id to be an OtpEditText; any other class fails the
   * assignment with ClassCastException.
   */
  @NonNull
  public final OtpEditText otpCustomEditText;

  @NonNull
  public final LinearLayout otpLayouts;

  @NonNull
  public final CashToolbar toolbar;

  @NonNull
  public final LinearLayout topTextsLayout;

  @NonNull
  public final TextView twoFactorAuthHeadingTextView;

  /**
   * Private; the only caller is bind, after all fourteen lookups succeed.
   */
  private ValidateOtpCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull TrackTextView alternateMethodButton, @NonNull TrackTextView contactSupportTextView,
      @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull TextView detailTwoFactorTextView, @NonNull TextView enableTitleTwoFactorTextView,
      @NonNull TrackTextView notReceiveCodeTextView, @NonNull NotificationView notification,
      @NonNull NotificationView notificationView, @NonNull OtpEditText otpCustomEditText,
      @NonNull LinearLayout otpLayouts, @NonNull CashToolbar toolbar,
      @NonNull LinearLayout topTextsLayout, @NonNull TextView twoFactorAuthHeadingTextView) {
    this.rootView = rootView;
    this.alternateMethodButton = alternateMethodButton;
    this.contactSupportTextView = contactSupportTextView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.detailTwoFactorTextView = detailTwoFactorTextView;
    this.enableTitleTwoFactorTextView = enableTitleTwoFactorTextView;
    this.notReceiveCodeTextView = notReceiveCodeTextView;
    this.notification = notification;
    this.notificationView = notificationView;
    this.otpCustomEditText = otpCustomEditText;
    this.otpLayouts = otpLayouts;
    this.toolbar = toolbar;
    this.topTextsLayout = topTextsLayout;
    this.twoFactorAuthHeadingTextView = twoFactorAuthHeadingTextView;
  }

  /**
   * Narrowed to RelativeLayout to match the cast made in bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ValidateOtpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply the root's layout params without
    // adding the root yet.
    View root = inflater.inflate(R.layout.fragment_validate_otp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated view, not parent, is bound, so lookups stay inside this layout.
    return bind(root);
  }

  /**
   * Example: if only toolbar is absent, the eleven earlier lookups succeed, id is left as
   * R.id.toolbar, and the message names that resource.
   */
  @NonNull
  public static ValidateOtpCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.alternateMethodButton;
      TrackTextView alternateMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (alternateMethodButton == null) {
        break missingId;
      }

      id = R.id.contactSupportTextView;
      TrackTextView contactSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTextView == null) {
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

      id = R.id.detailTwoFactorTextView;
      TextView detailTwoFactorTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTwoFactorTextView == null) {
        break missingId;
      }

      id = R.id.enableTitleTwoFactorTextView;
      TextView enableTitleTwoFactorTextView = ViewBindings.findChildViewById(rootView, id);
      if (enableTitleTwoFactorTextView == null) {
        break missingId;
      }

      id = R.id.notReceiveCodeTextView;
      TrackTextView notReceiveCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notReceiveCodeTextView == null) {
        break missingId;
      }

      id = R.id.notification;
      NotificationView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.otpCustomEditText;
      OtpEditText otpCustomEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpCustomEditText == null) {
        break missingId;
      }

      id = R.id.otpLayouts;
      LinearLayout otpLayouts = ViewBindings.findChildViewById(rootView, id);
      if (otpLayouts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topTextsLayout;
      LinearLayout topTextsLayout = ViewBindings.findChildViewById(rootView, id);
      if (topTextsLayout == null) {
        break missingId;
      }

      id = R.id.twoFactorAuthHeadingTextView;
      TextView twoFactorAuthHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (twoFactorAuthHeadingTextView == null) {
        break missingId;
      }

      // The cast requires the root view to be a RelativeLayout; a different root throws
      // ClassCastException only after every child was found.
      return new ValidateOtpCodeBinding((RelativeLayout) rootView, alternateMethodButton,
          contactSupportTextView, csAlert, csLoading, detailTwoFactorTextView,
          enableTitleTwoFactorTextView, notReceiveCodeTextView, notification, notificationView,
          otpCustomEditText, otpLayouts, toolbar, topTextsLayout, twoFactorAuthHeadingTextView);
    }
    // Reached only through a break from the block, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message carries the resource name rather than the
    // numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
