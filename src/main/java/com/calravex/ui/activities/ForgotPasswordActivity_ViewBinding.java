/*
 * Connects the views of a forgot-password screen to fields on its activity, and later clears them.
 * The constructor finds each view by id in the source root, checks its type, and stores it on the
 * target. ButterKnife's Utils throws if a required view is missing. The stored target is what
 * unbind later clears.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  @UiThread
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    this.target = target;

    target.forgotPasswordFullText = Utils.findRequiredViewAsType(source, R.id.forgotPasswordFullText, "field 'forgotPasswordFullText'", TextView.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", EditText.class);
    target.btnSubmitForgotPassword = Utils.findRequiredViewAsType(source, R.id.btnSubmitForgotPassword, "field 'btnSubmitForgotPassword'", Button.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // Only the first unbind succeeds. It nulls this.target before clearing the fields, so any
    // later call finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgotPasswordFullText = null;
    target.emailEditText = null;
    target.btnSubmitForgotPassword = null;
    target.scrollView = null;
  }
}
