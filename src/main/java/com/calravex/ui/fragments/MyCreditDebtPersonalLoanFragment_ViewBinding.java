/*
 * Wires views from a personal loan fragment's layout into that fragment's fields and later clears
 * them. The constructor looks up seven views by id in the given root view and assigns each to a
 * field on the target. unbind nulls those same fields and drops the target reference, so one
 * binding can be unbound only once.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public class MyCreditDebtPersonalLoanFragment_ViewBinding implements Unbinder {
  private MyCreditDebtPersonalLoanFragment target;

  @UiThread
  public MyCreditDebtPersonalLoanFragment_ViewBinding(MyCreditDebtPersonalLoanFragment target,
                                                      View source) {
    this.target = target;

    // Each lookup checks that the view with this id exists and has the named class, and fails
    // during construction otherwise, before the fragment can use a missing view.
    target.reccomendationTitle = Utils.findRequiredViewAsType(source, R.id.reccomendationTitle, "field 'reccomendationTitle'", TextView.class);
    target.recommendationTextView = Utils.findRequiredViewAsType(source, R.id.recommendationTextView, "field 'recommendationTextView'", TextView.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    target.clickApplyPager = Utils.findRequiredViewAsType(source, R.id.clickApplyPager, "field 'clickApplyPager'", ViewPager.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreTextView'", TextView.class);
    target.clickApplyCardLayout = Utils.findRequiredViewAsType(source, R.id.clickApplyCardLayout, "field 'clickApplyCardLayout'", LinearLayout.class);
    // divider is bound as a plain View, so only its presence is checked, not its class.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @CallSuper
  @Override
  public void unbind() {
    MyCreditDebtPersonalLoanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call stops at the null check above
    // and throws.
    this.target = null;

    target.reccomendationTitle = null;
    target.recommendationTextView = null;
    target.advertiserDisclosureView = null;
    target.clickApplyPager = null;
    target.seeMoreTextView = null;
    target.clickApplyCardLayout = null;
    target.divider = null;
  }
}
