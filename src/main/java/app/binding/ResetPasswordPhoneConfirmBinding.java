/*
 * Binds the reset-password phone confirmation screen, an activity layout with a ConstraintLayout
 * root, to typed fields for all its views. These are the app bar, toolbar, title, message, phone
 * number input and its layout, verify button, and alert and loading views. The one-argument
 * inflate delegates with no parent and no attachment. The three-argument form inflates, optionally
 * attaches, and calls bind. bind resolves ten children in a fixed order and stops at the first
 * missing one, so a returned binding never holds a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds ten child views plus the root. All are final and set once by the private constructor.
 */
public final class ResetPasswordPhoneConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CSAlert alertView;

  @NonNull
  public final CSLoading loadingView;

  @NonNull
  public final TextView obfuscatedPhoneNumberText;

  @NonNull
  public final TextInputLayout phoneNumberLayout;

  @NonNull
  public final TextInputEditText phoneNumberEditText;

  @NonNull
  public final TextView resetPasswordPhoneMessage;

  @NonNull
  public final TextView resetPasswordPhoneTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton verifyPhoneButton;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private ResetPasswordPhoneConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CSAlert alertView,
      @NonNull CSLoading loadingView, @NonNull TextView obfuscatedPhoneNumberText,
      @NonNull TextInputLayout phoneNumberLayout, @NonNull TextInputEditText phoneNumberEditText,
      @NonNull TextView resetPasswordPhoneMessage, @NonNull TextView resetPasswordPhoneTitle,
      @NonNull Toolbar toolbar, @NonNull MaterialButton verifyPhoneButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.alertView = alertView;
    this.loadingView = loadingView;
    this.obfuscatedPhoneNumberText = obfuscatedPhoneNumberText;
    this.phoneNumberLayout = phoneNumberLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.resetPasswordPhoneMessage = resetPasswordPhoneMessage;
    this.resetPasswordPhoneTitle = resetPasswordPhoneTitle;
    this.toolbar = toolbar;
    this.verifyPhoneButton = verifyPhoneButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed here only because attachToParent is false, so addView is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordPhoneConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; attachment, if requested, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_reset_password_phone_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordPhoneConfirmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the message names only the
      // earliest, which is the app bar layout if it is absent.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Several ids differ from field names: csAlert feeds alertView, csLoading feeds loadingView,
      // and outlinedTextFieldPhoneNumber feeds phoneNumberLayout. Layout renames must update these
      // lookups.
      id = R.id.csAlert;
      CSAlert alertView = (CSAlert) ViewBindings.findChildViewById(rootView, id);
      if (alertView == null) {
        break missingId;
      }

      id = R.id.csLoading;
      CSLoading loadingView = (CSLoading) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.obfuscatedPhoneNumberText;
      TextView obfuscatedPhoneNumberText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (obfuscatedPhoneNumberText == null) {
        break missingId;
      }

      id = R.id.outlinedTextFieldPhoneNumber;
      TextInputLayout phoneNumberLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      TextInputEditText phoneNumberEditText = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.resetPasswordPhoneMessage;
      TextView resetPasswordPhoneMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordPhoneMessage == null) {
        break missingId;
      }

      id = R.id.resetPasswordPhoneTitle;
      TextView resetPasswordPhoneTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordPhoneTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.verifyPhoneButton;
      MaterialButton verifyPhoneButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneButton == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout throws a
      // ClassCastException only after all ten children are found.
      return new ResetPasswordPhoneConfirmBinding((ConstraintLayout) rootView, appBarLayout,
          alertView, loadingView, obfuscatedPhoneNumberText, phoneNumberLayout, phoneNumberEditText,
          resetPasswordPhoneMessage, resetPasswordPhoneTitle, toolbar, verifyPhoneButton);
    }
    // getResourceName turns the integer id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
