/*
 * Binds a two-factor contact-update screen whose root is a RelativeLayout, exposing fifteen child
 * views as final fields. inflate creates the layout from its resource, optionally adds it to the
 * parent, and delegates to bind; bind resolves each id in the order the fields are declared,
 * builds the binding only when every lookup succeeded, and otherwise throws a NullPointerException
 * naming the first missing id. Instances hold references only and keep no state of their own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.calravex.cashbase.analytics.view.button.TrackButton;
import com.calravex.cashbase.view.customview.CashToolbar;
import com.calravex.ui.views.CSAlert;
import com.calravex.ui.views.CSLoading;

public final class TwoFactorAccessUpdateBinding implements ViewBinding {
  /**
   * getRoot returns this stored root, the same view bind received, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TrackButton btnUpdateAccess;

  public final CSAlert csAlert;

  public final CSLoading csLoading;

  public final EditText emailConfirmEditText;

  public final EditText emailEditText;

  public final TextView labelDetailTextView;

  public final TextView labelTitleTextView;

  public final LinearLayout mailContainerLinearLayout;

  /**
   * phoneNumber1EditText through phoneNumber3EditText are three separate inputs; nothing here
   * joins their text.
   */
  public final EditText phoneNumber1EditText;

  public final EditText phoneNumber2EditText;

  public final EditText phoneNumber3EditText;

  public final LinearLayout phoneNumberContainer;

  public final LinearLayout phoneNumberContainerLinearLayout;

  public final TextView phoneNumberTextView;

  public final CashToolbar toolbar;

  /**
   * Private: instances come only from bind, which calls this only after every lookup returned
   * non-null.
   */
  private TwoFactorAccessUpdateBinding(RelativeLayout rootView, TrackButton btnUpdateAccess,
      CSAlert csAlert, CSLoading csLoading, EditText emailConfirmEditText, EditText emailEditText,
      TextView labelDetailTextView, TextView labelTitleTextView,
      LinearLayout mailContainerLinearLayout, EditText phoneNumber1EditText,
      EditText phoneNumber2EditText, EditText phoneNumber3EditText, LinearLayout phoneNumberContainer,
      LinearLayout phoneNumberContainerLinearLayout, TextView phoneNumberTextView,
      CashToolbar toolbar) {
    this.rootView = rootView;
    this.btnUpdateAccess = btnUpdateAccess;
    this.csAlert = csAlert;
    this.csLoading = csLoading;
    this.emailConfirmEditText = emailConfirmEditText;
    this.emailEditText = emailEditText;
    this.labelDetailTextView = labelDetailTextView;
    this.labelTitleTextView = labelTitleTextView;
    this.mailContainerLinearLayout = mailContainerLinearLayout;
    this.phoneNumber1EditText = phoneNumber1EditText;
    this.phoneNumber2EditText = phoneNumber2EditText;
    this.phoneNumber3EditText = phoneNumber3EditText;
    this.phoneNumberContainer = phoneNumberContainer;
    this.phoneNumberContainerLinearLayout = phoneNumberContainerLinearLayout;
    this.phoneNumberTextView = phoneNumberTextView;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static TwoFactorAccessUpdateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with the parent but attach false lets the inflater build layout params for that
    // parent; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_twofactor_accessupdateprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this screen's layout, already inflated; bind itself inflates
   * nothing.
   */
  public static TwoFactorAccessUpdateBinding bind(View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnUpdateAccess;
      // findChildViewById searches beneath rootView, never rootView itself, and yields null when
      // no descendant has the id.
      TrackButton btnUpdateAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateAccess == null) {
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

      id = R.id.emailConfirmEditText;
      // Both email fields are required; a layout holding only emailEditText fails here, at
      // emailConfirmEditText, the earlier lookup.
      EditText emailConfirmEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailConfirmEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.labelDetailTextView;
      TextView labelDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelDetailTextView == null) {
        break missingId;
      }

      id = R.id.labelTitleTextView;
      TextView labelTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTitleTextView == null) {
        break missingId;
      }

      id = R.id.mailContainerLinearLayout;
      LinearLayout mailContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mailContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumber1EditText;
      // The three phone number fields are looked up one by one, so a missing second field is
      // reported even when the first exists.
      EditText phoneNumber1EditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber1EditText == null) {
        break missingId;
      }

      id = R.id.phoneNumber2EditText;
      EditText phoneNumber2EditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber2EditText == null) {
        break missingId;
      }

      id = R.id.phoneNumber3EditText;
      EditText phoneNumber3EditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber3EditText == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainer;
      // phoneNumberContainer and phoneNumberContainerLinearLayout are distinct ids, and both must
      // be present.
      LinearLayout phoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.phoneNumberContainerLinearLayout;
      LinearLayout phoneNumberContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberTextView;
      TextView phoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CashToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order matches the private constructor; the cast assumes the root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new TwoFactorAccessUpdateBinding((RelativeLayout) rootView, btnUpdateAccess, csAlert,
          csLoading, emailConfirmEditText, emailEditText, labelDetailTextView, labelTitleTextView,
          mailContainerLinearLayout, phoneNumber1EditText, phoneNumber2EditText, phoneNumber3EditText,
          phoneNumberContainer, phoneNumberContainerLinearLayout, phoneNumberTextView, toolbar);
    }
    // Example: with every view present except toolbar, fourteen lookups pass, id keeps
    // R.id.toolbar, and getResourceName gives its full package:id/toolbar form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
