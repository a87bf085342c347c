/*
 * Wires the views of an identity-alert row into IDAlertsAdapter.ViewHolder and clears them again.
 * The constructor looks up six views by id in the row, checking each one's class except the dot's.
 * unbind() clears the stored target first, then nulls every bound field, so the holder no longer
 * keeps row views and a repeated call throws. Besides the fields shared with the credit-monitoring
 * holder, it binds the report-number line that IDAlertsAdapter fills in.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class IDAlertsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IDAlertsAdapter.ViewHolder target;

  @UiThread
  public IDAlertsAdapter$ViewHolder_ViewBinding(IDAlertsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.newAlertDot = Utils.findRequiredView(source, R.id.newAlertDot, "field 'newAlertDot'");
    target.alertInfoLayout = Utils.findRequiredViewAsType(source, R.id.alertInfoLayout, "field 'alertInfoLayout'", LinearLayout.class);
    target.alertDateTextView = Utils.findRequiredViewAsType(source, R.id.alertDateTextView, "field 'alertDateTextView'", TextView.class);
    target.alertTextTextView = Utils.findRequiredViewAsType(source, R.id.alertTextTextView, "field 'alertTextTextView'", TextView.class);
    target.alertIssuerTextView = Utils.findRequiredViewAsType(source, R.id.alertIssuerTextView, "field 'alertIssuerTextView'", TextView.class);
    // This extra lookup is required, so a row layout without alertReportNumberTextView fails at
    // holder creation rather than at bind time.
    target.alertReportNumberTextView = Utils.findRequiredViewAsType(source, R.id.alertReportNumberTextView, "field 'alertReportNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    IDAlertsAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran once, so the call fails instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newAlertDot = null;
    target.alertInfoLayout = null;
    target.alertDateTextView = null;
    target.alertTextTextView = null;
    target.alertIssuerTextView = null;
    target.alertReportNumberTextView = null;
  }
}
