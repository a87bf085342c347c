/*
 * Connects the views of a per-card debt usage screen to fields on its activity, then drops them on
 * unbind. The constructor looks up each required view by id in the source root and assigns it to
 * the matching target field. A view that is missing or of the wrong class makes Utils throw. The
 * unbind method nulls this.target first and then every bound field, so the activity no longer
 * holds the views. Calling unbind a second time throws.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.MyCreditDebtClickApplyView;
import com.calravex.ui.views.TransunionDisclaimerView;

public class MyDebtUsagePerCardActivity_ViewBinding implements Unbinder {
  private MyDebtUsagePerCardActivity target;

  @UiThread
  public MyDebtUsagePerCardActivity_ViewBinding(MyDebtUsagePerCardActivity target, View source) {
    this.target = target;

    target.lineGraphFragment = Utils.findRequiredViewAsType(source, R.id.lineGraphFragment, "field 'lineGraphFragment'", FrameLayout.class);
    target.debtDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id.debtDetailRecyclerView, "field 'debtDetailRecyclerView'", RecyclerView.class);
    target.clickApplyView = Utils.findRequiredViewAsType(source, R.id.clickApplyView, "field 'clickApplyView'", MyCreditDebtClickApplyView.class);
    target.transunionDisclaimerView = Utils.findRequiredViewAsType(source, R.id.transunionDisclaimerView, "field 'transunionDisclaimerView'", TransunionDisclaimerView.class);
    // This view is looked up without a type check, so the field takes it as a plain View, whatever
    // its class is.
    target.recyclerDivider = Utils.findRequiredView(source, R.id.recyclerDivider, "field 'recyclerDivider'");
    target.debtDetailLayout = Utils.findRequiredViewAsType(source, R.id.debtDetailLayout, "field 'debtDetailLayout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDebtUsagePerCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so that a repeated unbind fails on the check above
    // instead of nulling the fields twice.
    this.target = null;

    target.lineGraphFragment = null;
    target.debtDetailRecyclerView = null;
    target.clickApplyView = null;
    target.transunionDisclaimerView = null;
    target.recyclerDivider = null;
    target.debtDetailLayout = null;
    target.scrollView = null;
  }
}
