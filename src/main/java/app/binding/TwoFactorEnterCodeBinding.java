/*
 * Binds the fragment_twofactor_entercode layout, whose RelativeLayout root carries a CSAlert, a
 * CSLoading, a subheader TextView, a NotificationView, an OtpEditText, a TrackTextView for
 * resending and a CashToolbar. Screens obtain it through inflate, which inflates detached,
 * attaches to parent if requested and calls bind, or by calling bind on a root they already have.
 * bind resolves the seven views in declaration order and throws a NullPointerException naming the
 * first missing id, so every view field of a built binding was found non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.textview.TrackTextView;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;
import com.calravex.ui.views.NotificationView;
import com.calravex.ui.views.pin.OtpEditText;

public final class TwoFactorEnterCodeBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final TextView enterCodeSubheaderTextView;

  public final NotificationView notificationView;

  public final OtpEditText otpCustomEditText;

  public final TrackTextView resendCodeTextView;

  public final CashToolbar toolbar;

  private TwoFactorEnterCodeBinding(RelativeLayout rootView, CSAlert csAlert,
      CSLoading csLoading, TextView enterCodeSubheaderTextView,
      NotificationView notificationView, OtpEditText otpCustomEditText,
      TrackTextView resendCodeTextView, CashToolbar toolbar) {
    this.rootView = rootView;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.enterCodeSubheaderTextView = enterCodeSubheaderTextView;
    this.notificationView = notificationView;
    this.otpCustomEditText = otpCustomEditText;
    this.resendCodeTextView = resendCodeTextView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TwoFactorEnterCodeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself, so the returned view is the layout root even
    // when a parent is supplied; addView below needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_twofactor_entercode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TwoFactorEnterCodeBinding bind(View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    // Seven lookups share this block; for example, with notificationView absent, csAlert,
    // csLoading and enterCodeSubheaderTextView pass, id is left at notificationView's id and the
    // throw names it, leaving otpCustomEditText, resendCodeTextView and toolbar unchecked.
    missingId: {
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

      id = R.id.enterCodeSubheaderTextView;
      TextView enterCodeSubheaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeSubheaderTextView == null) {
        break missingId;
      }

      id = R.id.notificationView;
      NotificationView notificationView = ViewBindings.findChildViewById(rootView, id);
      if (notificationView == null) {
        break missingId;
      }

      id = R.id.otpCustomEditText;
      // Requested as OtpEditText, so a layout that put a different view class under this id would
      // fail at this assignment with ClassCastException rather than at the null check.
      OtpEditText otpCustomEditText = ViewBindings.findChildViewById(rootView, id);
      if (otpCustomEditText == null) {
        break missingId;
      }

      id = R.id.resendCodeTextView;
      TrackTextView resendCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (resendCodeTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast, matching the root type that getRoot
      // returns.
      return new TwoFactorEnterCodeBinding((RelativeLayout) rootView, csAlert, csLoading,
          enterCodeSubheaderTextView, notificationView, otpCustomEditText, resendCodeTextView,
          toolbar);
    }
    // The resource name in package:type/entry form makes the message point at the exact id the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
