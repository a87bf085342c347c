/*
 * Binds the views of a ProfileFragment layout to the fragment's fields and later clears them. The
 * constructor looks up each view by id in the inflated source view and assigns it, typed, to the
 * matching field on the target. unbind sets those same fields back to null. The binding keeps the
 * target only until unbind, so unbind can run once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.NotificationView;

public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields were filled; set to null by unbind, and that null is what
   * marks the bindings as cleared.
   */
  private ProfileFragment target;

  @UiThread
  public ProfileFragment_ViewBinding(ProfileFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that ButterKnife raises when the id is not
    // found in the source view, so a missing view fails here and not later as a null field.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.birthdayTextView = Utils.findRequiredViewAsType(source, R.id.birthdayTextView, "field 'birthdayTextView'", TextView.class);
    target.mailTextView = Utils.findRequiredViewAsType(source, R.id.mailTextView, "field 'mailTextView'", TextView.class);
    target.phoneNumberTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberTextView, "field 'phoneNumberTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
    target.incomeTextView = Utils.findRequiredViewAsType(source, R.id.incomeTextView, "field 'incomeTextView'", TextView.class);
    // The class argument makes the lookup fail if the view with this id is not an ImageView.
    target.editAddressImageView = Utils.findRequiredViewAsType(source, R.id.editAddressImageView, "field 'editAddressImageView'", ImageView.class);
    target.editBirthdayImageView = Utils.findRequiredViewAsType(source, R.id.editBirthdayImageView, "field 'editBirthdayImageView'", ImageView.class);
    target.editMailImageView = Utils.findRequiredViewAsType(source, R.id.editMailImageView, "field 'editMailImageView'", ImageView.class);
    target.editNameImageView = Utils.findRequiredViewAsType(source, R.id.editNameImageView, "field 'editNameImageView'", ImageView.class);
    target.editPhoneImageView = Utils.findRequiredViewAsType(source, R.id.editPhoneImageView, "field 'editPhoneImageView'", ImageView.class);
    target.editIncomeImageView = Utils.findRequiredViewAsType(source, R.id.editIncomeImageView, "field 'editIncomeImageView'", ImageView.class);
    target.disclaimerSupportTextView = Utils.findRequiredViewAsType(source, R.id.disclaimerSupportTextView, "field 'disclaimerSupportTextView'", TextView.class);
    // NotificationView is an app view type, found the same way as the framework widgets above.
    target.notificationView = Utils.findRequiredViewAsType(source, R.id.notificationView, "field 'notificationView'", NotificationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before clearing the fragment's fields.
    this.target = null;

    // Each field set in the constructor is nulled here, so the fragment stops holding views from
    // the old layout.
    target.nameTextView = null;
    target.birthdayTextView = null;
    target.mailTextView = null;
    target.phoneNumberTextView = null;
    target.addressTextView = null;
    target.incomeTextView = null;
    target.editAddressImageView = null;
    target.editBirthdayImageView = null;
    target.editMailImageView = null;
    target.editNameImageView = null;
    target.editPhoneImageView = null;
    target.editIncomeImageView = null;
    target.disclaimerSupportTextView = null;
    target.notificationView = null;
  }
}
