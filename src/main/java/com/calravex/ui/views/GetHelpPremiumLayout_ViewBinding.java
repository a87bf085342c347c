/*
 * Links GetHelpPremiumLayout's five row fields to the views in a source view, and drops those
 * links on unbind.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class GetHelpPremiumLayout_ViewBinding implements Unbinder {
  private GetHelpPremiumLayout target;

  @UiThread
  public GetHelpPremiumLayout_ViewBinding(GetHelpPremiumLayout target, View source) {
    this.target = target;

    // A missing id, or a view that is not a LinearLayout, throws here, so all the rows that
    // configure touches are present once binding succeeds.
    target.helpCenterLayout = Utils.findRequiredViewAsType(source, R.id.helpCenterLayout, "field 'helpCenterLayout'", LinearLayout.class);
    target.identityTheftLayout = Utils.findRequiredViewAsType(source, R.id.identityTheftLayout, "field 'identityTheftLayout'", LinearLayout.class);
    target.idRestorationLayout = Utils.findRequiredViewAsType(source, R.id.idRestorationLayout, "field 'idRestorationLayout'", LinearLayout.class);
    target.stolenLostWalletLayout = Utils.findRequiredViewAsType(source, R.id.stolenLostWalletLayout, "field 'stolenLostWalletLayout'", LinearLayout.class);
    target.creditDisputeLayout = Utils.findRequiredViewAsType(source, R.id.creditDisputeLayout, "field 'creditDisputeLayout'", LinearLayout.class);
  }

  /**
   * Can run only once: target is cleared first, so a second call throws IllegalStateException. The
   * five fields are then set to null, so the layout no longer holds its rows through them.
   */
  @Override
  public void unbind() {
    GetHelpPremiumLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpCenterLayout = null;
    target.identityTheftLayout = null;
    target.idRestorationLayout = null;
    target.stolenLostWalletLayout = null;
    target.creditDisputeLayout = null;
  }
}
