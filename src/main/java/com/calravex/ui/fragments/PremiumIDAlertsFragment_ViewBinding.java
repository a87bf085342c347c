/*
 * Fills the fragment's five view fields from an inflated layout and clears them again.
 * ButterKnife.bind in the fragment's onCreateView builds an instance of this class, and the
 * instance keeps the fragment as target until unbind runs.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.CreditMonitoringModuleView;
import com.calravex.ui.views.CreditReportModuleView;
import com.calravex.ui.views.GetHelpPremiumLayout;
import com.calravex.ui.views.PremiumAlertModuleView;

public class PremiumIDAlertsFragment_ViewBinding implements Unbinder {
  private PremiumIDAlertsFragment target;

  @UiThread
  public PremiumIDAlertsFragment_ViewBinding(PremiumIDAlertsFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id in source and assigns it with the field's type; the quoted
    // text names the field being bound.
    target.creditReportModuleView = Utils.findRequiredViewAsType(source, R.id.creditReportModuleView, "field 'creditReportModuleView'", CreditReportModuleView.class);
    target.creditMonitoringModuleView = Utils.findRequiredViewAsType(source, R.id.creditMonitoringModuleView, "field 'creditMonitoringModuleView'", CreditMonitoringModuleView.class);
    target.blackMarketLabel = Utils.findRequiredViewAsType(source, R.id.blackMarketLabel, "field 'blackMarketLabel'", TextView.class);
    target.premiumAlertModuleView = Utils.findRequiredViewAsType(source, R.id.blackMarketModuleView, "field 'premiumAlertModuleView'", PremiumAlertModuleView.class);
    target.getHelpPremiumLayout = Utils.findRequiredViewAsType(source, R.id.getHelpPremiumLayout, "field 'getHelpPremiumLayout'", GetHelpPremiumLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PremiumIDAlertsFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding on to views after unbinding.
    target.creditReportModuleView = null;
    target.creditMonitoringModuleView = null;
    target.blackMarketLabel = null;
    target.premiumAlertModuleView = null;
    target.getHelpPremiumLayout = null;
  }
}
