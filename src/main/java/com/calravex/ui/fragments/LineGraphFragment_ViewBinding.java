/*
 * Connects a LineGraphFragment to the views of its inflated layout and later detaches them. The
 * constructor looks up each view by resource ID under the given root and stores it in the matching
 * fragment field. unbind() then sets those same fields back to null. Calls must come in that
 * order, and unbind() may run only once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.LineGraphLinesView;

/**
 * Keeps the fragment only between construction and the first unbind(); that reference is the
 * binding's single piece of state.
 */
public class LineGraphFragment_ViewBinding implements Unbinder {
  /**
   * Non-null means the fields are bound. Null means unbind() has already run.
   */
  private LineGraphFragment target;

  /**
   * Must run on the main thread after the layout is inflated, because source has to contain every
   * ID looked up below.
   */
  @UiThread
  public LineGraphFragment_ViewBinding(LineGraphFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the ID is absent or the view is not the
    // requested class. The quoted field name is used in that exception message. One missing view
    // therefore stops binding of the remaining fields.
    target.graphTitleTextView = Utils.findRequiredViewAsType(source, R.id.graphTitleTextView, "field 'graphTitleTextView'", TextView.class);
    target.lastUpdatedTextView = Utils.findRequiredViewAsType(source, R.id.lastUpdatedTextView, "field 'lastUpdatedTextView'", TextView.class);
    target.currentValueTextView = Utils.findRequiredViewAsType(source, R.id.currentValueTextView, "field 'currentValueTextView'", TextView.class);
    target.arrowImageView = Utils.findRequiredViewAsType(source, R.id.arrowImageView, "field 'arrowImageView'", ImageView.class);
    target.differenceCurrentPastTextView = Utils.findRequiredViewAsType(source, R.id.differenceCurrentPastTextView, "field 'differenceCurrentPastTextView'", TextView.class);
    target.rlGraphContainer = Utils.findRequiredViewAsType(source, R.id.rlGraphContainer, "field 'rlGraphContainer'", RelativeLayout.class);
    target.maxValueTextView = Utils.findRequiredViewAsType(source, R.id.maxValueTextView, "field 'maxValueTextView'", TextView.class);
    target.midValueTextView = Utils.findRequiredViewAsType(source, R.id.midValueTextView, "field 'midValueTextView'", TextView.class);
    target.minValueTextView = Utils.findRequiredViewAsType(source, R.id.minValueTextView, "field 'minValueTextView'", TextView.class);
    // These indicator views, greyedMonths below, and the other month indicators use
    // findRequiredView, which checks only that the view exists. It does no type check, so the
    // fields receive a plain View.
    target.month1Indicator = Utils.findRequiredView(source, R.id.month1Indicator, "field 'month1Indicator'");
    target.month2Indicator = Utils.findRequiredView(source, R.id.month2Indicator, "field 'month2Indicator'");
    target.month3Indicator = Utils.findRequiredView(source, R.id.month3Indicator, "field 'month3Indicator'");
    target.month4Indicator = Utils.findRequiredView(source, R.id.month4Indicator, "field 'month4Indicator'");
    target.month5Indicator = Utils.findRequiredView(source, R.id.month5Indicator, "field 'month5Indicator'");
    target.month6Indicator = Utils.findRequiredView(source, R.id.month6Indicator, "field 'month6Indicator'");
    // The six month labels are bound in the same 1 to 6 order as the indicators above, so each
    // month number pairs one indicator with one label.
    target.month1TextView = Utils.findRequiredViewAsType(source, R.id.month1TextView, "field 'month1TextView'", TextView.class);
    target.month2TextView = Utils.findRequiredViewAsType(source, R.id.month2TextView, "field 'month2TextView'", TextView.class);
    target.month3TextView = Utils.findRequiredViewAsType(source, R.id.month3TextView, "field 'month3TextView'", TextView.class);
    target.month4TextView = Utils.findRequiredViewAsType(source, R.id.month4TextView, "field 'month4TextView'", TextView.class);
    target.month5TextView = Utils.findRequiredViewAsType(source, R.id.month5TextView, "field 'month5TextView'", TextView.class);
    target.month6TextView = Utils.findRequiredViewAsType(source, R.id.month6TextView, "field 'month6TextView'", TextView.class);
    target.rlGraphLayout = Utils.findRequiredViewAsType(source, R.id.rlGraphLayout, "field 'rlGraphLayout'", RelativeLayout.class);
    // The layout element behind this ID must be a LineGraphLinesView or a subclass, or the type
    // check fails.
    target.lineGraphsLinesView = Utils.findRequiredViewAsType(source, R.id.lineGraphsLinesView, "field 'lineGraphsLinesView'", LineGraphLinesView.class);
    target.greyedMonths = Utils.findRequiredView(source, R.id.greyedMonths, "field 'greyedMonths'");
    target.monthsLayout = Utils.findRequiredViewAsType(source, R.id.monthsLayout, "field 'monthsLayout'", LinearLayout.class);
    target.greyedLayout = Utils.findRequiredViewAsType(source, R.id.greyedLayout, "field 'greyedLayout'", RelativeLayout.class);
    target.month6LineIndicatorLayout = Utils.findRequiredViewAsType(source, R.id.month6LineIndicatorLayout, "field 'month6LineIndicatorLayout'", LinearLayout.class);
    target.graphTopLabelsLayout = Utils.findRequiredViewAsType(source, R.id.graphTopLabelsLayout, "field 'graphTopLabelsLayout'", LinearLayout.class);
  }

  /**
   * Releases all 28 view references taken in the constructor, so the fragment stops holding views
   * from a layout that is being torn down.
   */
  @Override
  public void unbind() {
    LineGraphFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind() call reaches the check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here. A view field added there also needs
    // a matching line in this list.
    target.graphTitleTextView = null;
    target.lastUpdatedTextView = null;
    target.currentValueTextView = null;
    target.arrowImageView = null;
    target.differenceCurrentPastTextView = null;
    target.rlGraphContainer = null;
    target.maxValueTextView = null;
    target.midValueTextView = null;
    target.minValueTextView = null;
    target.month1Indicator = null;
    target.month2Indicator = null;
    target.month3Indicator = null;
    target.month4Indicator = null;
    target.month5Indicator = null;
    target.month6Indicator = null;
    target.month1TextView = null;
    target.month2TextView = null;
    target.month3TextView = null;
    target.month4TextView = null;
    target.month5TextView = null;
    target.month6TextView = null;
    target.rlGraphLayout = null;
    target.lineGraphsLinesView = null;
    target.greyedMonths = null;
    target.monthsLayout = null;
    target.greyedLayout = null;
    target.month6LineIndicatorLayout = null;
    target.graphTopLabelsLayout = null;
  }
}
