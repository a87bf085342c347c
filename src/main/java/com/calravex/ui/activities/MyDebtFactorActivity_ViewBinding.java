/*
 * Connects the eight view fields of a MyDebtFactorActivity to the views with matching ids under a
 * source view, and later disconnects them. The constructor fills every field at once, and unbind
 * sets the same fields back to null. Both methods keep one rule: a binding clears its fields only
 * once, and calling unbind a second time throws. Because each lookup is a required one, a layout
 * that lacks any of these ids fails during construction, before the activity uses any field.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AutoRefinanceCreditView;
import com.calravex.ui.views.FooterView;
import com.calravex.ui.views.TransunionDisclaimerView;

public class MyDebtFactorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while its fields are bound; unbind sets it to null, and unbind uses that
   * null to detect a second call.
   */
  private MyDebtFactorActivity target;

  @UiThread
  public MyDebtFactorActivity_ViewBinding(MyDebtFactorActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the source hierarchy or if the view
    // found cannot be cast to the given class. The quoted field name appears in that error.
    target.lineGraphFragment = Utils.findRequiredViewAsType(source, R.id.lineGraphFragment, "field 'lineGraphFragment'", FrameLayout.class);
    target.debtDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.debtDetailRecyclerView, "field 'debtDetailRecyclerView'", RecyclerView.class);
    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
    target.footerViewLayout = Utils.findRequiredViewAsType(source, R.id.footerViewLayout, "field 'footerViewLayout'", FooterView.class);
    // The divider is bound as a plain View, so no cast is checked for it.
    target.recyclerDivider = Utils.findRequiredView(source, R.id.recyclerDivider, "field 'recyclerDivider'");
    target.debtDetailLayout = Utils.findRequiredViewAsType(source, R.id.debtDetailLayout, "field 'debtDetailLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.autoRefinanceAoopView = Utils.findRequiredViewAsType(source, R.id.autoRefinanceAoopView, "field 'autoRefinanceAoopView'", AutoRefinanceCreditView.class);
  }

  @Override
  public void unbind() {
    MyDebtFactorActivity target = this.target;
    // A second unbind fails here rather than silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, so it no longer keeps the activity alive once
    // unbind returns.
    this.target = null;

    target.lineGraphFragment = null;
    target.debtDetailRecyclerView = null;
    target.transunionDisclaimerView = null;
    target.footerViewLayout = null;
    target.recyclerDivider = null;
    target.debtDetailLayout = null;
    target.scrollView = null;
    target.autoRefinanceAoopView = null;
  }
}
