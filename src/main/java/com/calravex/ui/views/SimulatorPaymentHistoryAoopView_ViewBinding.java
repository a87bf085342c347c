/*
 * Connects the fields of SimulatorPaymentHistoryAoopView to the views of its inflated layout, and
 * later releases them. The constructor fills each field from the source view by id. unbind drops
 * the target and nulls those fields again.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.google.android.material.tabs.TabLayout;

public class SimulatorPaymentHistoryAoopView_ViewBinding implements Unbinder {

   /**
    * Set only between binding and unbind; null means the bindings were already cleared.
    */
   private SimulatorPaymentHistoryAoopView target;

   @UiThread
   public SimulatorPaymentHistoryAoopView_ViewBinding(SimulatorPaymentHistoryAoopView target, View source) {
      this.target = target;

      target.aoopHeader = Utils.findRequiredViewAsType(source, R.id.simulatorPHAoopHeader, "field 'aoopHeader'", LinearLayout.class);
      target.aoopActionTextView = Utils.findRequiredViewAsType(source, R.id.simulatorPHAoopActionTextView, "field 'aoopActionTextView'", TextView.class);
      target.aoopHeaderTextView = Utils.findRequiredViewAsType(source, R.id.simulatorPHAoopHeaderTextView, "field 'aoopHeaderTextView'", TextView.class);
      target.lexingtonLawView = Utils.findRequiredViewAsType(source, R.id.lexingtonLawView, "field 'lexingtonLawView'", LexingtonLawView.class);
      target.redesignDorvirelSimulatorLayout = Utils.findRequiredViewAsType(source, R.id.redesignDorvirelSimulatorLayout, "field 'redesignDorvirelSimulatorLayout'", LinearLayout.class);
      target.potentialScoreLabel = Utils.findRequiredViewAsType(source, R.id.potentialScoreLabel, "field 'potentialScoreLabel'", TextView.class);
      target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
      target.contentLinearLayout = Utils.findRequiredViewAsType(source, R.id.contentLinearLayout, "field 'contentLinearLayout'", LinearLayout.class);
      target.redesignedScorePotentialChangeViewPager = Utils.findRequiredViewAsType(source, R.id.redesignedScorePotentialChangeViewPager, "field 'redesignedScorePotentialChangeViewPager'", ViewPager2.class);
      target.potentialScoreChangeTooltip = Utils.findRequiredViewAsType(source, R.id.potentialScoreChangeTooltip, "field 'potentialScoreChangeTooltip'", ImageView.class);
      target.layoutPaymentHistorySimulationAOOP = Utils.findRequiredViewAsType(source, R.id.layoutPaymentHistorySimulationAOOP, "field 'layoutPaymentHistorySimulationAOOP'", CardView.class);
   }

   @Override
   public void unbind() {
      SimulatorPaymentHistoryAoopView target = this.target;
      // The target is cleared before the fields, so a second unbind call finds null and throws
      // rather than passing silently. Afterwards every listed field of the view is null, and any
      // view method that uses them fails with a NullPointerException.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.aoopHeader = null;
      target.aoopActionTextView = null;
      target.aoopHeaderTextView = null;
      target.lexingtonLawView = null;
      target.redesignDorvirelSimulatorLayout = null;
      target.potentialScoreLabel = null;
      target.tabs = null;
      target.contentLinearLayout = null;
      target.redesignedScorePotentialChangeViewPager = null;
      target.potentialScoreChangeTooltip = null;
      target.layoutPaymentHistorySimulationAOOP = null;
   }
}
