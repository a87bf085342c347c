/*
 * View binding for the OTP signup request screen. inflate creates fragment_v2_signup_request_otp
 * and passes it to bind. bind collects the app bar, toolbar, the two prompt texts, the phone and
 * SMS radio buttons with their group, the inner layout and the send-code button into final fields.
 * It throws if any of these nine views is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calravex.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

@SuppressWarnings("all")
public final class OtpSignupRequestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView otpBodyText;

  @NonNull
  public final TextView otpOptionsPrompt;

  @NonNull
  public final RadioButton phoneRadioButton;

  @NonNull
  public final RelativeLayout scrollView;

  @NonNull
  public final MaterialButton sendCodeBtn;

  @NonNull
  public final RadioGroup sendingTypeRadioGroup;

  @NonNull
  public final RadioButton smsRadioButton;

  @NonNull
  public final Toolbar toolbar;

  private OtpSignupRequestBinding(@NonNull RelativeLayout root, @NonNull AppBarLayout appBarLayout,
      @NonNull TextView otpBodyText, @NonNull TextView otpOptionsPrompt,
      @NonNull RadioButton phoneRadioButton, @NonNull RelativeLayout scrollView,
      @NonNull MaterialButton sendCodeBtn, @NonNull RadioGroup sendingTypeRadioGroup,
      @NonNull RadioButton smsRadioButton, @NonNull Toolbar toolbar) {
    this.root = root;
    this.appBarLayout = appBarLayout;
    this.otpBodyText = otpBodyText;
    this.otpOptionsPrompt = otpOptionsPrompt;
    this.phoneRadioButton = phoneRadioButton;
    this.scrollView = scrollView;
    this.sendCodeBtn = sendCodeBtn;
    this.sendingTypeRadioGroup = sendingTypeRadioGroup;
    this.smsRadioButton = smsRadioButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OtpSignupRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the inflated layout as the returned root, and adding it afterwards
    // matches attaching. parent must be non-null when attachToParent is true, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.fragment_v2_signup_request_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpSignupRequestBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id being searched. The first missing
    // view ends the block and is reported by its resource name.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.otp_body_text;
      TextView otpBodyText = ViewBindings.findChildViewById(rootView, id);
      if (otpBodyText == null) {
        break missingId;
      }

      id = R.id.otp_options_prompt;
      TextView otpOptionsPrompt = ViewBindings.findChildViewById(rootView, id);
      if (otpOptionsPrompt == null) {
        break missingId;
      }

      id = R.id.phoneRadioButton;
      RadioButton phoneRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (phoneRadioButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      RelativeLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sendCodeBtn;
      MaterialButton sendCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBtn == null) {
        break missingId;
      }

      id = R.id.sendingTypeRadioGroup;
      RadioGroup sendingTypeRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (sendingTypeRadioGroup == null) {
        break missingId;
      }

      id = R.id.smsRadioButton;
      RadioButton smsRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (smsRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; scrollView is a separate RelativeLayout found inside
      // it.
      return new OtpSignupRequestBinding((RelativeLayout) rootView, appBarLayout, otpBodyText,
          otpOptionsPrompt, phoneRadioButton, scrollView, sendCodeBtn, sendingTypeRadioGroup,
          smsRadioButton, toolbar);
    }
    // Reached only through a break, with id naming the missing view. getResourceName turns it into
    // the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
