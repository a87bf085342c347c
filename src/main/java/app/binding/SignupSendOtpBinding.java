/*
 * Gives typed access to the eight views of the fragment_v2_signup_send_otp layout: an app bar and
 * toolbar, a scroll view, an OtpEditText with its otpLayouts container, a notification view and
 * two text views. inflate inflates the layout detached, attaches it only when asked, and hands the
 * root to bind. bind finds each view by id and builds the binding only when all are present; the
 * first missing id ends the search with an exception that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;
import com.google.android.material.appbar.AppBarLayout;

public final class SignupSendOtpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView checkYourPhoneTv;

  @NonNull
  public final TextView notReceiveCodeTextView;

  @NonNull
  public final NotificationView notificationView;

  /**
   * OtpEditText is a custom view from the pin package; callers use it through this field without
   * casting.
   */
  @NonNull
  public final OtpEditText otpCustomEditText;

  @NonNull
  public final LinearLayout otpLayouts;

  @NonNull
  public final ScrollView scrollView;

  /**
   * An androidx Toolbar here, unlike the CashToolbar bound under the same id in the loan form
   * binding.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private SignupSendOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView checkYourPhoneTv,
      @NonNull TextView notReceiveCodeTextView, @NonNull NotificationView notificationView,
      @NonNull OtpEditText otpCustomEditText, @NonNull LinearLayout otpLayouts,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkYourPhoneTv = checkYourPhoneTv;
    this.notReceiveCodeTextView = notReceiveCodeTextView;
    this.notificationView = notificationView;
    this.otpCustomEditText = otpCustomEditText;
    this.otpLayouts = otpLayouts;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignupSendOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies LayoutParams; attachToParent true requires a
    // non-null parent.
    @NonNull View root = inflater.inflate(R.layout.fragment_v2_signup_send_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw after the view was already added to parent, which leaves the view attached
    // without a binding.
    return bind(root);
  }

  @NonNull
  public static SignupSendOtpBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, which is the id reported if that lookup fails.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkYourPhoneTv;
      TextView checkYourPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (checkYourPhoneTv == null) {
        break missingId;
      }

      id = R.id.notReceiveCodeTextView;
      TextView notReceiveCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (notReceiveCodeTextView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.otpCustomEditText;
      // The view is cast to OtpEditText at this assignment; another widget under this id throws
      // ClassCastException rather than the missing-view error.
      OtpEditText otpCustomEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpCustomEditText == null) {
        break missingId;
      }

      id = R.id.otpLayouts;
      LinearLayout otpLayouts = ViewBindings.findChildViewById(rootView, id);
      if (otpLayouts == null) {
        break missingId;
      }

      // This id is read from another package's R class, not R.id. The scroll view in this
      // layout must carry that same id value, or bind throws.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root must be a RelativeLayout for
      // the cast.
      return new SignupSendOtpBinding((RelativeLayout) rootView, appBarLayout, checkYourPhoneTv,
          notReceiveCodeTextView, notificationView, otpCustomEditText, otpLayouts, scrollView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
