/*
 * Fills the five @BindView fields of PremiumAlertModuleView from its inflated view, matching each
 * one by id, and clears them again on unbind. The constructor fails at the first id that is absent
 * or has the wrong view type, and names the field in the error; bottomDivider is looked up without
 * a type check because its field is a plain View.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class PremiumAlertModuleView_ViewBinding implements Unbinder {
  private PremiumAlertModuleView target;

  @UiThread
  public PremiumAlertModuleView_ViewBinding(PremiumAlertModuleView target, View source) {
    this.target = target;

    target.alertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.alertsRecyclerView, "field 'alertsRecyclerView'", RecyclerView.class);
    target.seeMoreResultsLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsLayout, "field 'seeMoreResultsLayout'", LinearLayout.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreTextView'", TextView.class);
    target.noAlertsTextView = Utils.findRequiredViewAsType(source, R.id.noAlertsTextView, "field 'noAlertsTextView'", TextView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    PremiumAlertModuleView target = this.target;
    // The target is dropped before the fields are cleared, so unbind works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alertsRecyclerView = null;
    target.seeMoreResultsLayout = null;
    target.seeMoreTextView = null;
    target.noAlertsTextView = null;
    target.bottomDivider = null;
  }
}
