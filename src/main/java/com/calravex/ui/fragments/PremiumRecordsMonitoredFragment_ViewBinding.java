/*
 * Binds the three views of the records monitored fragment's layout to its fields and clears them
 * again. The constructor finds the help layout and the court records and payday loan module views
 * by id in source, each checked for its expected class. unbind nulls those fields and the target
 * reference.
 */
package com.calravex.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.GetHelpPremiumLayout;
import com.calravex.ui.views.PremiumAlertModuleView;

public class PremiumRecordsMonitoredFragment_ViewBinding implements Unbinder {
  private PremiumRecordsMonitoredFragment target;

  @UiThread
  public PremiumRecordsMonitoredFragment_ViewBinding(PremiumRecordsMonitoredFragment target,
                                                     View source) {
    this.target = target;

    target.getHelpPremiumLayout = Utils.findRequiredViewAsType(source, R.id.getHelpPremiumLayout, "field 'getHelpPremiumLayout'", GetHelpPremiumLayout.class);
    target.courtRecordsModuleView = Utils.findRequiredViewAsType(source, R.id.courtRecordsModuleView, "field 'courtRecordsModuleView'", PremiumAlertModuleView.class);
    target.paydayLoanModuleView = Utils.findRequiredViewAsType(source, R.id.paydayLoanModuleView, "field 'paydayLoanModuleView'", PremiumAlertModuleView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PremiumRecordsMonitoredFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any second unbind hit the null check and throw instead of
    // nulling the fields again.
    this.target = null;

    target.getHelpPremiumLayout = null;
    target.courtRecordsModuleView = null;
    target.paydayLoanModuleView = null;
  }
}
