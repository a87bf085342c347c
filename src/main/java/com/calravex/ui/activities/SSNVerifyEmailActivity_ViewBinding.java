/*
 * Binds SSNVerifyEmailActivity's three @BindView fields to views in the given layout and clears
 * them again. The constructor looks up and casts each view by id. unbind() may run only once after
 * it; a second call throws.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class SSNVerifyEmailActivity_ViewBinding implements Unbinder {
  private SSNVerifyEmailActivity target;

  @UiThread
  public SSNVerifyEmailActivity_ViewBinding(SSNVerifyEmailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw, with the quoted field
    // name in the message.
    target.checkEmailTextView = Utils.findRequiredViewAsType(source, R.id.checkEmailTextView, "field 'checkEmailTextView'", TextView.class);
    target.checkEmailButton = Utils.findRequiredViewAsType(source, R.id.checkEmailButton, "field 'checkEmailButton'", Button.class);
    target.sendVerificationLinkButton = Utils.findRequiredViewAsType(source, R.id.sendVerificationLinkButton, "field 'sendVerificationLinkButton'", TextView.class);
  }

  @Override
  public void unbind() {
    SSNVerifyEmailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkEmailTextView = null;
    target.checkEmailButton = null;
    target.sendVerificationLinkButton = null;
  }
}
