/*
 * Connects LineGraphV2Fragment to its inflated layout. The constructor looks up each view by id,
 * checks its type and stores it in the matching protected field, and unbind sets those same fields
 * back to null. ButterKnife.bind in the fragment's onCreateView creates this object, so the view
 * fields can be used only after that call and until unbind runs.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.LineGraphLinesV2View;

public class LineGraphV2Fragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind clears it, and a null value marks the bindings as
   * already released.
   */
  private LineGraphV2Fragment target;

  @UiThread
  public LineGraphV2Fragment_ViewBinding(LineGraphV2Fragment target, View source) {
    this.target = target;

    target.transunionLogo = Utils.findRequiredViewAsType(source, R.id.transunionLogo, "field 'transunionLogo'", ImageView.class);
    target.graphTitleTextView = Utils.findRequiredViewAsType(source, R.id.graphTitleTextView, "field 'graphTitleTextView'", TextView.class);
    target.lastUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.lastUpdatedTextView, "field 'lastUpdatedTextView'", TextView.class);
    target.currentValueTextView = Utils.findRequiredViewAsType(source, R.id.currentValueTextView, "field 'currentValueTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
    target.differenceCurrentPastTextView = Utils.findRequiredViewAsType(source, R.id.differenceCurrentPastTextView, "field 'differenceCurrentPastTextView'", TextView.class);
    target.rlGraphContainer = Utils.findRequiredViewAsType(source, R.id.rlGraphContainer, "field 'rlGraphContainer'", RelativeLayout.class);
    target.maxValueTextView = Utils.findRequiredViewAsType(source, R.id.maxValueTextView, "field 'maxValueTextView'", TextView.class);
    target.value50TextView = Utils.findRequiredViewAsType(source, R.id.value50TextView, "field 'value50TextView'", TextView.class);
    target.month1TextView = Utils.findRequiredViewAsType(source, R.id.month1TextView, "field 'month1TextView'", TextView.class);
    target.month2TextView = Utils.findRequiredViewAsType(source, R.id.month2TextView, "field 'month2TextView'", TextView.class);
    target.month3TextView = Utils.findRequiredViewAsType(source, R.id.month3TextView, "field 'month3TextView'", TextView.class);
    target.month4TextView = Utils.findRequiredViewAsType(source, R.id.month4TextView, "field 'month4TextView'", TextView.class);
    target.month5TextView = Utils.findRequiredViewAsType(source, R.id.month5TextView, "field 'month5TextView'", TextView.class);
    target.month6TextView = Utils.findRequiredViewAsType(source, R.id.month6TextView, "field 'month6TextView'", TextView.class);
    target.rlGraphLayout = Utils.findRequiredViewAsType(source, R.id.rlGraphLayout, "field 'rlGraphLayout'", RelativeLayout.class);
    target.lineGraphsLinesView = Utils.findRequiredViewAsType(source, R.id.lineGraphsLinesView, "field 'lineGraphsLinesView'", LineGraphLinesV2View.class);
    target.monthsLayout = Utils.findRequiredViewAsType(source, R.id.monthsLayout, "field 'monthsLayout'", LinearLayout.class);
    target.greyedLayout = Utils.findRequiredViewAsType(source, R.id.greyedLayout, "field 'greyedLayout'", RelativeLayout.class);
    target.graphTopLabelsLayout = Utils.findRequiredViewAsType(source, R.id.graphTopLabelsLayout, "field 'graphTopLabelsLayout'", ConstraintLayout.class);
    target.value0TextView = Utils.findRequiredViewAsType(source, R.id.value0TextView, "field 'value0TextView'", TextView.class);
    // line0 is stored as a plain View, so it is looked up without a type check.
    target.line0 = Utils.findRequiredView(source, R.id.line0, "field 'line0'");
  }

  @Override
  public void unbind() {
    LineGraphV2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's own reference is cleared before the fields, which is what makes a repeated
    // call fail at the null check above.
    this.target = null;

    target.transunionLogo = null;
    target.graphTitleTextView = null;
    target.lastUpdatedTextView = null;
    target.currentValueTextView = null;
    target.arrowImageView = null;
    target.differenceCurrentPastTextView = null;
    target.rlGraphContainer = null;
    target.maxValueTextView = null;
    target.value50TextView = null;
    target.month1TextView = null;
    target.month2TextView = null;
    target.month3TextView = null;
    target.month4TextView = null;
    target.month5TextView = null;
    target.month6TextView = null;
    target.rlGraphLayout = null;
    target.lineGraphsLinesView = null;
    target.monthsLayout = null;
    target.greyedLayout = null;
    target.graphTopLabelsLayout = null;
    target.value0TextView = null;
    target.line0 = null;
  }
}
