/*
 * Connects the help layout and the three alert module views of PremiumIDLocationsFragment to its
 * fields by id, then clears them again. Each lookup throws if its view is missing or of the wrong
 * class; unbind nulls the target first, so a second call throws.
 */
package com.calravex.ui.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.GetHelpPremiumLayout;
import com.calravex.ui.views.PremiumMapAlertModuleView;

public class PremiumIDLocationsFragment_ViewBinding implements Unbinder {
  private PremiumIDLocationsFragment target;

  @UiThread
  public PremiumIDLocationsFragment_ViewBinding(PremiumIDLocationsFragment target, View source) {
    this.target = target;

    target.getHelpPremiumLayout = Utils.findRequiredViewAsType(source, R.id.getHelpPremiumLayout, "field 'getHelpPremiumLayout'", GetHelpPremiumLayout.class);
    target.ssnTraceModuleView = Utils.findRequiredViewAsType(source, R.id.ssnTraceModuleView, "field 'ssnTraceModuleView'", PremiumMapAlertModuleView.class);
    target.changeOfAddressModuleView = Utils.findRequiredViewAsType(source, R.id.changeOfAddressModuleView, "field 'changeOfAddressModuleView'", PremiumMapAlertModuleView.class);
    target.sexOffendersModuleView = Utils.findRequiredViewAsType(source, R.id.sexOffendersModuleView, "field 'sexOffendersModuleView'", PremiumMapAlertModuleView.class);
  }

  @Override
  public void unbind() {
    PremiumIDLocationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references; they are set again only by a
    // new binding.
    target.getHelpPremiumLayout = null;
    target.ssnTraceModuleView = null;
    target.changeOfAddressModuleView = null;
    target.sexOffendersModuleView = null;
  }
}
