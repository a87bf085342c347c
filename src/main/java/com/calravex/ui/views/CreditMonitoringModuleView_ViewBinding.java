/*
 * ButterKnife binding for CreditMonitoringModuleView: the constructor looks up the five annotated
 * child views and stores them in the view's fields, and unbind sets each one back to null.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * {@link Unbinder} for {@link CreditMonitoringModuleView}.
 */
public class CreditMonitoringModuleView_ViewBinding implements Unbinder {
  /**
   * The bound view; the first unbind sets it to null.
   */
  private CreditMonitoringModuleView target;

  @UiThread
  public CreditMonitoringModuleView_ViewBinding(CreditMonitoringModuleView target, View source) {
    this.target = target;

    // Required lookups throw when a view is missing or of another type; the field-name string only
    // feeds that error message.
    target.cmAlertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.cmAlertsRecyclerView, "field 'cmAlertsRecyclerView'", RecyclerView.class);
    target.seeMoreResultsLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsLayout, "field 'seeMoreResultsLayout'", LinearLayout.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreTextView'", TextView.class);
    target.noCMAlertsTextView = Utils.findRequiredViewAsType(source, R.id.noCMAlertsTextView, "field 'noCMAlertsTextView'", TextView.class);
    // bottomDivider only needs to be a View, so no cast type is given.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    CreditMonitoringModuleView target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cmAlertsRecyclerView = null;
    target.seeMoreResultsLayout = null;
    target.seeMoreTextView = null;
    target.noCMAlertsTextView = null;
    target.bottomDivider = null;
  }
}
