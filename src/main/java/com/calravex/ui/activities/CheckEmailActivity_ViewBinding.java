/*
 * Wires CheckEmailActivity's four @BindView fields to views found by id in the source view, and
 * clears them on unbind. Each lookup casts to the field's declared type and fails if the view is
 * missing or has another type.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class CheckEmailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private CheckEmailActivity target;

  @UiThread
  public CheckEmailActivity_ViewBinding(CheckEmailActivity target, View source) {
    this.target = target;

    target.checkEmailTitleTextView = Utils.findRequiredViewAsType(source, R.id.checkEmailTitleTextView, "field 'checkEmailTitleTextView'", TextView.class);
    target.checkEmailBody1TextView = Utils.findRequiredViewAsType(source, R.id.checkEmailBody1TextView, "field 'checkEmailBody1TextView'", TextView.class);
    target.checkEmailBody2TextView = Utils.findRequiredViewAsType(source, R.id.checkEmailBody2TextView, "field 'checkEmailBody2TextView'", TextView.class);
    target.checkEmailButton = Utils.findRequiredViewAsType(source, R.id.checkEmailButton, "field 'checkEmailButton'", Button.class);
  }

  @Override
  public void unbind() {
    CheckEmailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkEmailTitleTextView = null;
    target.checkEmailBody1TextView = null;
    target.checkEmailBody2TextView = null;
    target.checkEmailButton = null;
  }
}
