/*
 * Binds nine widgets of a network developer-tools screen into fields of a DevToolsNetworkFragment
 * and clears them again. The constructor looks up each view by id inside the given source view
 * with Butter Knife's findRequiredViewAsType, which fails with the quoted field name if the view
 * is absent or of another type. unbind must come after construction and may run only once.
 */
package com.calravex.devtools;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class DevToolsNetworkFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private DevToolsNetworkFragment target;

  @UiThread
  public DevToolsNetworkFragment_ViewBinding(DevToolsNetworkFragment target, View source) {
    // The target is stored before the lookups so that unbind can find it later.
    this.target = target;

    // Each lookup assigns straight into the fragment's field, so the fragment must declare these
    // fields with matching types and with at least package visibility.
    target.timeoutEditText = Utils.findRequiredViewAsType(source, R.id.timeoutEditText, "field 'timeoutEditText'", EditText.class);
    target.firstSignupNotificationEditText = Utils.findRequiredViewAsType(source, R.id.firstSignupNotificationEditText, "field 'firstSignupNotificationEditText'", EditText.class);
    target.secondSignupNotificationEditText = Utils.findRequiredViewAsType(source, R.id.secondSignupNotificationEditText, "field 'secondSignupNotificationEditText'", EditText.class);
    target.forceOnboardingSpinner = Utils.findRequiredViewAsType(source, R.id.forceOnboardingSpinner, "field 'forceOnboardingSpinner'", Spinner.class);
    target.returningUsersTimeout = Utils.findRequiredViewAsType(source, R.id.returningUsersTimeout, "field 'returningUsersTimeout'", EditText.class);
    target.kycSpinner = Utils.findRequiredViewAsType(source, R.id.kycSpinner, "field 'kycSpinner'", Spinner.class);
    target.prefillWifiSwitch = Utils.findRequiredViewAsType(source, R.id.prefill_wifi_switch, "field 'prefillWifiSwitch'", Switch.class);
    target.prefillIpEditText = Utils.findRequiredViewAsType(source, R.id.prefill_test_ip_edit, "field 'prefillIpEditText'", EditText.class);
    target.prefillLogText = Utils.findRequiredViewAsType(source, R.id.prefill_test_log, "field 'prefillLogText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field is cleared first, so a repeated call throws
    // instead of clearing an already released fragment again.
    DevToolsNetworkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the old view hierarchy.
    target.timeoutEditText = null;
    target.firstSignupNotificationEditText = null;
    target.secondSignupNotificationEditText = null;
    target.forceOnboardingSpinner = null;
    target.returningUsersTimeout = null;
    target.kycSpinner = null;
    target.prefillWifiSwitch = null;
    target.prefillIpEditText = null;
    target.prefillLogText = null;
  }
}
