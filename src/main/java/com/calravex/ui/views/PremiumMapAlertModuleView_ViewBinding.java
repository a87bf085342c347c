/*
 * Fills the six @BindView fields of PremiumMapAlertModuleView from its inflated view, matching
 * each one by id, and clears them again on unbind. The constructor fails at the first id that is
 * absent or has the wrong view type, and names the field in the error; bottomDivider is looked up
 * without a type check because its field is a plain View.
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

public class PremiumMapAlertModuleView_ViewBinding implements Unbinder {
  private PremiumMapAlertModuleView target;

  @UiThread
  public PremiumMapAlertModuleView_ViewBinding(PremiumMapAlertModuleView target, View source) {
    this.target = target;

    // The view with this id must be a CustomScrollMapView, since the module calls its map
    // lifecycle methods.
    target.mapAlertLayout = Utils.findRequiredViewAsType(source, R.id.mapAlertLayout, "field 'mapAlertLayout'", CustomScrollMapView.class);
    target.seeMoreResultsLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsLayout, "field 'seeMoreResultsLayout'", LinearLayout.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreTextView'", TextView.class);
    target.mapAlertsRecyclerView = Utils.findRequiredViewAsType(source, R.id.mapAlertsRecyclerView, "field 'mapAlertsRecyclerView'", RecyclerView.class);
    target.noMapAlertsTextView = Utils.findRequiredViewAsType(source, R.id.noMapAlertsTextView, "field 'noMapAlertsTextView'", TextView.class);
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    PremiumMapAlertModuleView target = this.target;
    // The target is dropped before the fields are cleared, so unbind works once and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapAlertLayout = null;
    target.seeMoreResultsLayout = null;
    target.seeMoreTextView = null;
    target.mapAlertsRecyclerView = null;
    target.noMapAlertsTextView = null;
    target.bottomDivider = null;
  }
}
