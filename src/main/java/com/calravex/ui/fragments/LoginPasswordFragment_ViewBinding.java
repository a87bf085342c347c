/*
 * Connects the fragment's fields to the views in its inflated layout and routes clicks on four of
 * them to the fragment's handlers. The constructor resolves each view by id and assigns it to a
 * field. Click listeners go on the login, forgot-password, create-account and help views. unbind
 * reverses this, clearing the fields and listeners so the fragment no longer references the view
 * tree, and it may run only once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calravex.R;
import com.google.android.material.textfield.TextInputLayout;

public class LoginPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding was already released.
   */
  private LoginPasswordFragment target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View logInView;
  private View forgotPasswordView;
  private View createAccountView;
  private View helpView;

  @UiThread
  public LoginPasswordFragment_ViewBinding(final LoginPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, so the
    // layout must contain every bound id.
    target.csLogoImageView = Utils.findRequiredViewAsType(source, R.id.brandLogoImageView, "field 'csLogoImageView'", ImageView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.etPasswordLayout = Utils.findRequiredViewAsType(source, R.id.etPasswordLayout, "field 'etPasswordLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.logInButton, "field 'logInButton' and method 'onLogIn'");
    target.logInButton = Utils.castView(view, R.id.logInButton, "field 'logInButton'", Button.class);
    logInView = view;
    // The debouncing listener suppresses rapid repeat clicks, and the fragment's performClick
    // auto-submit also goes through it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgotPasswordButton, "field 'forgotPasswordButton' and method 'onForgotPassword'");
    target.forgotPasswordButton = Utils.castView(view, R.id.forgotPasswordButton, "field 'forgotPasswordButton'", TextView.class);
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassword();
      }
    });
    // The createAccountLayout view is stored in the forgotPasswordLayout field, and its click
    // calls onCreateAccountPressed.
    view = Utils.findRequiredView(source, R.id.createAccountLayout, "field 'forgotPasswordLayout' and method 'onCreateAccountPressed'");
    target.forgotPasswordLayout = Utils.castView(view, R.id.createAccountLayout, "field 'forgotPasswordLayout'", LinearLayout.class);
    createAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccountPressed();
      }
    });
    view = Utils.findRequiredView(source, R.id.helpButton, "field 'helpButton' and method 'helpButtonPressed'");
    target.helpButton = Utils.castView(view, R.id.helpButton, "field 'helpButton'", TextView.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.helpButtonPressed();
      }
    });
    target.environmentTextView = Utils.findRequiredViewAsType(source, R.id.environmentTextView, "field 'environmentTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordFragment target = this.target;
    // Unbinding twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so fragment code that touches them must not
    // run once the view is unbound.
    target.csLogoImageView = null;
    target.emailEditText = null;
    target.passwordEditText = null;
    target.etPasswordLayout = null;
    target.logInButton = null;
    target.forgotPasswordButton = null;
    target.forgotPasswordLayout = null;
    target.helpButton = null;
    target.environmentTextView = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    logInView.setOnClickListener(null);
    logInView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
    createAccountView.setOnClickListener(null);
    createAccountView = null;
    helpView.setOnClickListener(null);
    helpView = null;
  }
}
