/*
 * Binds the row views of a credit-monitoring alert holder and later releases them. The constructor
 * finds each view by id in the inflated row and stores it in the holder's matching field. Missing
 * views, and views of the wrong class, make the Butter Knife lookup throw IllegalStateException,
 * with the quoted field name in the message. unbind() is the only way back: it nulls the same five
 * fields and can run once.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class CreditMonitoringAlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditMonitoringAlertsAdapter.ViewHolder target;

  @UiThread
  public CreditMonitoringAlertsAdapter$ViewHolder_ViewBinding(
      CreditMonitoringAlertsAdapter.ViewHolder target, View source) {
    this.target = target;

    // The dot is looked up as a plain View with no type check, because the holder only toggles its
    // visibility.
    target.newAlertDot = Utils.findRequiredView(source, R.id.newAlertDot, "field 'newAlertDot'");
    target.alertInfoLayout = Utils.findRequiredViewAsType(source, R.id.alertInfoLayout, "field 'alertInfoLayout'", LinearLayout.class);
    target.alertDateTextView = Utils.findRequiredViewAsType(source, R.id.alertDateTextView, "field 'alertDateTextView'", TextView.class);
    target.alertTextTextView = Utils.findRequiredViewAsType(source, R.id.alertTextTextView, "field 'alertTextTextView'", TextView.class);
    target.alertIssuerTextView = Utils.findRequiredViewAsType(source, R.id.alertIssuerTextView, "field 'alertIssuerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditMonitoringAlertsAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind() fail here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newAlertDot = null;
    target.alertInfoLayout = null;
    target.alertDateTextView = null;
    target.alertTextTextView = null;
    target.alertIssuerTextView = null;
  }
}
