/*
 * Binds the otp_input layout's seven child views to typed fields. These include app-specific view
 * classes next to standard widgets and an AndroidX Toolbar. inflate creates the tree unattached,
 * optionally adds it to parent, and calls bind. bind resolves the views in a fixed order and
 * constructs the binding only once every lookup has succeeded. The first absent view ends the
 * process with a NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.ui.views.NotificationView;

/**
 * Binds the otp_input layout: alternateMethodButton, contactSupportTextView, detailTwoFactorTextView, notificationView, otpEditText, resendCodeButton and the rest of its views.
 */
public final class OtpInputBinding implements ViewBinding {
  /**
   * The root is cast from the view passed to bind, so otp_input's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TrackTextView despite its name. The view with this id must be that class or a
   * subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final TrackTextView alternateMethodButton;

  @NonNull
  public final TextView contactSupportTextView;

  @NonNull
  public final TextView detailTwoFactorTextView;

  @NonNull
  public final NotificationView notificationView;

  @NonNull
  public final EditText otpEditText;

  @NonNull
  public final Button resendCodeButton;

  /**
   * Typed as the AndroidX Toolbar, so the layout must use that widget rather than the platform
   * android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters match the order in which bind finds the views, so adding a view means extending the
   * field list, this signature and the call at the end of bind together.
   */
  private OtpInputBinding(@NonNull LinearLayout rootView, @NonNull TrackTextView alternateMethodButton, @NonNull TextView contactSupportTextView, @NonNull TextView detailTwoFactorTextView, @NonNull NotificationView notificationView, @NonNull EditText otpEditText, @NonNull Button resendCodeButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.alternateMethodButton = alternateMethodButton;
    this.contactSupportTextView = contactSupportTextView;
    this.detailTwoFactorTextView = detailTwoFactorTextView;
    this.notificationView = notificationView;
    this.otpEditText = otpEditText;
    this.resendCodeButton = resendCodeButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent only controls the addView below. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.otp_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view that is missing. */
  @NonNull
  public static OtpInputBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the lookup that failed.
    int id;
    missingId: {
      id = R.id.alternateMethodButton;
      // The generic lookup's result is cast on assignment. A wrong view type throws
      // ClassCastException here rather than taking the missing-view path.
      TrackTextView alternateMethodButton = ViewBindings.findChildViewById(rootView, id);
      if (alternateMethodButton == null) {
        break missingId;
      }

      id = R.id.contactSupportTextView;
      TextView contactSupportTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactSupportTextView == null) {
        break missingId;
      }

      id = R.id.detailTwoFactorTextView;
      TextView detailTwoFactorTextView = ViewBindings.findChildViewById(rootView, id);
      if (detailTwoFactorTextView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.otpEditText;
      EditText otpEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpEditText == null) {
        break missingId;
      }

      id = R.id.resendCodeButton;
      Button resendCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeButton == null) {
        break missingId;
      }

      // Checked last, so if it and an earlier view are both missing, the message names the earlier
      // one. For example, when notificationView and toolbar are both absent, it reports
      // notificationView.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only with all seven lookups non-null, which is what lets every field carry
      // @NonNull.
      return new OtpInputBinding((LinearLayout) rootView, alternateMethodButton, contactSupportTextView, detailTwoFactorTextView, notificationView, otpEditText, resendCodeButton, toolbar);
    }
    // Converts the failed numeric id into its resource name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
