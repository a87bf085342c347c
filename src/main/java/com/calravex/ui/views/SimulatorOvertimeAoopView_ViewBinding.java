/*
 * Looks up nine child views of a SimulatorOvertimeAoopView by resource id and stores each in the
 * matching field of that view. unbind later clears those fields and the binding's own reference.
 * The views must already be inflated under source, and unbind can run only once.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.google.android.material.tabs.TabLayout;

public class SimulatorOvertimeAoopView_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null means the bindings were cleared.
   */
  private SimulatorOvertimeAoopView target;

  @UiThread
  public SimulatorOvertimeAoopView_ViewBinding(SimulatorOvertimeAoopView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class. The quoted
    // text names the field in that error, and fields after the failing one stay unset.
    target.aoopHeaderTextView = Utils.findRequiredViewAsType(source, R.id.simulatorOvertimeAoopHeaderTextView, "field 'aoopHeaderTextView'", TextView.class);
    target.creditCardsRecyclerView = Utils.findRequiredViewAsType(source, R.id.creditCardsRecyclerView, "field 'creditCardsRecyclerView'", RecyclerView.class);
    target.aoopActionTextView = Utils.findRequiredViewAsType(source, R.id.simulatorOvertimeAoopActionTextView, "field 'aoopActionTextView'", TextView.class);
    target.redesignedScorePotencialChangeViewPager = Utils.findRequiredViewAsType(source, R.id.redesignedScorePotentialChangeViewPager, "field 'redesignedScorePotencialChangeViewPager'", ViewPager2.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field 'contentLinearLayout'", LinearLayout.class);
    target.tooltipAverageScorePotentialTextView = Utils.findRequiredViewAsType(source, R.id.tooltipAverageScorePotentialTextView, "field 'tooltipAverageScorePotentialTextView'", TextView.class);
    target.averageScoreChangeTooltipImageView = Utils.findRequiredViewAsType(source, R.id.averageScoreChangeTooltipImageView, "field 'averageScoreChangeTooltipImageView'", ImageView.class);
    target.scoreOvertimeCardView = Utils.findRequiredViewAsType(source, R.id.layoutScoreOvertimeAOOP, "field 'scoreOvertimeCardView'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SimulatorOvertimeAoopView target = this.target;
    // A second unbind call ends here, since the first one nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected while the target lives on; later use of them
    // in the target meets null.
    target.aoopHeaderTextView = null;
    target.creditCardsRecyclerView = null;
    target.aoopActionTextView = null;
    target.redesignedScorePotencialChangeViewPager = null;
    target.tabLayout = null;
    target.contentLinearLayout = null;
    target.tooltipAverageScorePotentialTextView = null;
    target.averageScoreChangeTooltipImageView = null;
    target.scoreOvertimeCardView = null;
  }
}
