/*
 * Binds the views of the reset-password SSN layout to the fragment's fields and later clears them.
 * The constructor fills all nine @BindView fields, which onCreateView needs before it uses
 * pinKeyboard. unbind nulls the same fields and can run only once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.PinKeyboard;

public class ResetPasswordStepSSNFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null means the bindings are already cleared.
   */
  private ResetPasswordStepSSNFragment target;

  @UiThread
  public ResetPasswordStepSSNFragment_ViewBinding(ResetPasswordStepSSNFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name if the id is missing or the view has another
    // type.
    target.signupStep4Line1TextView = Utils.findRequiredViewAsType(source, R.id.signupStep4Line1TextView, "field 'signupStep4Line1TextView'", TextView.class);
    // Both layouts are bound, because the fragment switches between them by visibility.
    target.digits4SSNLayout = Utils.findRequiredViewAsType(source, R.id.digits4SSNLayout, "field 'digits4SSNLayout'", LinearLayout.class);
    target.digits4SSNEditText = Utils.findRequiredViewAsType(source, R.id.digits4SSNEditText, "field 'digits4SSNEditText'", EditText.class);
    target.digits9SSNLayout = Utils.findRequiredViewAsType(source, R.id.digits9SSNLayout, "field 'digits9SSNLayout'", LinearLayout.class);
    target.digits9SSNEditText1 = Utils.findRequiredViewAsType(source, R.id.digits9SSNEditText1, "field 'digits9SSNEditText1'", EditText.class);
    target.digits9SSNEditText2 = Utils.findRequiredViewAsType(source, R.id.digits9SSNEditText2, "field 'digits9SSNEditText2'", EditText.class);
    target.digits9SSNEditText3 = Utils.findRequiredViewAsType(source, R.id.digits9SSNEditText3, "field 'digits9SSNEditText3'", EditText.class);
    // PinKeyboard is an app view type, found the same way as the framework widgets.
    target.pinKeyboard = Utils.findRequiredViewAsType(source, R.id.pinKeyboard, "field 'pinKeyboard'", PinKeyboard.class);
    target.safeTextView = Utils.findRequiredViewAsType(source, R.id.safeTextView, "field 'safeTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordStepSSNFragment target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping views of a destroyed layout.
    target.signupStep4Line1TextView = null;
    target.digits4SSNLayout = null;
    target.digits4SSNEditText = null;
    target.digits9SSNLayout = null;
    target.digits9SSNEditText1 = null;
    target.digits9SSNEditText2 = null;
    target.digits9SSNEditText3 = null;
    target.pinKeyboard = null;
    target.safeTextView = null;
  }
}
