/*
 * Binds activity_reset_password_otp: an OTP edit field, its container, a verify button, resend,
 * title and message texts, a toolbar inside an app bar, and alert, loading and notification views.
 * inflate with no parent builds a detached tree, and the three-argument form may add it to parent;
 * both go through bind. bind resolves eleven children in field order and never builds a partial
 * binding. The fields are final references into one tree, so a newly inflated tree needs a new
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public final class ResetPasswordOtpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert csAlert;

  @NonNull
  public final CSLoading csLoading;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final OtpEditText otpCustomEditText;

  @NonNull
  public final LinearLayout otpLayouts;

  @NonNull
  public final TextView resetPasswordOtpMessage;

  @NonNull
  public final TextView resetPasswordOtpTitle;

  @NonNull
  public final TextView resetPasswordResendOtp;

  /**
   * This is the AppCompat Toolbar, not android.widget.Toolbar; a platform Toolbar under this id
   * would fail the typed assignment in bind with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton verifyOtpButton;

  private ResetPasswordOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CSAlert csAlert, @NonNull CSLoading csLoading,
      @NonNull NotificationView notificationView, @NonNull OtpEditText otpCustomEditText,
      @NonNull LinearLayout otpLayouts, @NonNull TextView resetPasswordOtpMessage,
      @NonNull TextView resetPasswordOtpTitle, @NonNull TextView resetPasswordResendOtp,
      @NonNull Toolbar toolbar, @NonNull MaterialButton verifyOtpButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.notificationView = notificationView;
    this.otpCustomEditText = otpCustomEditText;
    this.otpLayouts = otpLayouts;
    this.resetPasswordOtpMessage = resetPasswordOtpMessage;
    this.resetPasswordOtpTitle = resetPasswordOtpTitle;
    this.resetPasswordResendOtp = resetPasswordResendOtp;
    this.toolbar = toolbar;
    this.verifyOtpButton = verifyOtpButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached tree: a null parent and attachToParent false, so no layout params
    // come from a parent and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding explicitly means bind always gets the
    // layout's own root; with true, inflate would return parent instead, and the ConstraintLayout
    // cast in bind would see the wrong view.
    View root = inflater.inflate(R.layout.activity_reset_password_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordOtpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById is generic, so each typed local carries an implicit cast: a view with
      // this id but another type throws ClassCastException, not the missing-view
      // NullPointerException below.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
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

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.otpCustomEditText;
      // otpCustomEditText is checked before otpLayouts, so if both are absent the message names
      // otpCustomEditText.
      OtpEditText otpCustomEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpCustomEditText == null) {
        break missingId;
      }

      id = R.id.otpLayouts;
      LinearLayout otpLayouts = ViewBindings.findChildViewById(rootView, id);
      if (otpLayouts == null) {
        break missingId;
      }

      id = R.id.resetPasswordOtpMessage;
      TextView resetPasswordOtpMessage = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordOtpMessage == null) {
        break missingId;
      }

      id = R.id.resetPasswordOtpTitle;
      TextView resetPasswordOtpTitle = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordOtpTitle == null) {
        break missingId;
      }

      id = R.id.resetPasswordResendOtp;
      TextView resetPasswordResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordResendOtp == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyOtpButton;
      MaterialButton verifyOtpButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyOtpButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the compiler catches type mismatches,
      // but not a swap among the three TextViews.
      return new ResetPasswordOtpBinding((ConstraintLayout) rootView, appBarLayout, csAlert,
          csLoading, notificationView, otpCustomEditText, otpLayouts, resetPasswordOtpMessage,
          resetPasswordOtpTitle, resetPasswordResendOtp, toolbar, verifyOtpButton);
    }
    // Only a break reaches here, and each step assigns id before its lookup, so id always matches
    // the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
