/*
 * Connects the fragment's seven annotated view fields to views in its inflated layout and
 * disconnects them later. The constructor looks each one up by id in source and assigns it to
 * target. unbind clears target, then sets every one of those fields back to null.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.google.android.material.textfield.TextInputLayout;

public class ResetPasswordStepCreateFragment_ViewBinding implements Unbinder {
  private ResetPasswordStepCreateFragment target;

  /**
   * Each lookup throws an IllegalStateException if the id is absent or the view has another type,
   * naming the field in the message. A layout change that drops one of these ids therefore fails
   * at bind time.
   */
  @UiThread
  public ResetPasswordStepCreateFragment_ViewBinding(ResetPasswordStepCreateFragment target,
      View source) {
    this.target = target;

    target.etPasswordLayout = Utils.findRequiredViewAsType(source, R.id.etPasswordLayout, "field 'etPasswordLayout'", TextInputLayout.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.passwordEditText, "field 'passwordEditText'", EditText.class);
    target.chars8CheckView = Utils.findRequiredViewAsType(source, R.id.chars8CheckView, "field 'chars8CheckView'", ImageView.class);
    target.upperCaseCheckView = Utils.findRequiredViewAsType(source, R.id.upperCaseCheckView, "field 'upperCaseCheckView'", ImageView.class);
    target.lowerCaseCheckView = Utils.findRequiredViewAsType(source, R.id.lowerCaseCheckView, "field 'lowerCaseCheckView'", ImageView.class);
    target.numberCheckView = Utils.findRequiredViewAsType(source, R.id.numberCheckView, "field 'numberCheckView'", ImageView.class);
    target.btnResetPasswordLogin = Utils.findRequiredViewAsType(source, R.id.btnResetPasswordLogin, "field 'btnResetPasswordLogin'", Button.class);
  }

  @Override
  public void unbind() {
    ResetPasswordStepCreateFragment target = this.target;
    // A second unbind call finds target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first drops this object's hold on the fragment before the fields are
    // reset.
    this.target = null;

    target.etPasswordLayout = null;
    target.passwordEditText = null;
    target.chars8CheckView = null;
    target.upperCaseCheckView = null;
    target.lowerCaseCheckView = null;
    target.numberCheckView = null;
    target.btnResetPasswordLogin = null;
  }
}
