/*
 * Connects a MyCreditDebtClickApplyView to the children of its layout, then releases them. The
 * constructor finds each child by resource id under the source view and stores it in a field of
 * the target. unbind nulls those fields, and it may be called only once per binding.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class MyCreditDebtClickApplyView_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is recognised.
   */
  private MyCreditDebtClickApplyView target;

  /**
   * Must run on the main thread. Each lookup throws IllegalStateException if its id is missing or
   * the view has an unexpected class. Fields assigned before such a failure keep their values.
   */
  @UiThread
  public MyCreditDebtClickApplyView_ViewBinding(MyCreditDebtClickApplyView target, View source) {
    this.target = target;

    // The resource id and the field use the same spelling, reccomendationTitle, so changing one
    // name requires changing the other to match.
    target.reccomendationTitle = Utils.findRequiredViewAsType(source, R.id.reccomendationTitle, "field 'reccomendationTitle'", TextView.class);
    target.recommendationTextView = Utils.findRequiredViewAsType(source, R.id.recommendationTextView, "field 'recommendationTextView'", TextView.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    target.clickApplyRecyclerView = Utils.findRequiredViewAsType(source, R.id.clickApplyRecyclerView, "field 'clickApplyRecyclerView'", RecyclerView.class);
    // The field seeMoreCardsTextView is bound from R.id.seeMoreTextView, so the field name and the
    // id do not correspond directly.
    target.seeMoreCardsTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreCardsTextView'", TextView.class);
    target.clickApplyCardLayout = Utils.findRequiredViewAsType(source, R.id.clickApplyCardLayout, "field 'clickApplyCardLayout'", LinearLayout.class);
    // Bound without a type check, so the divider field receives a plain View.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.clickApplyModuleView = Utils.findRequiredViewAsType(source, R.id.clickApplyModuleView, "field 'clickApplyModuleView'", LinearLayout.class);
    target.texstsLayout = Utils.findRequiredViewAsType(source, R.id.texstsLayout, "field 'texstsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCreditDebtClickApplyView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This clears each of the nine fields the constructor set. A field added to the constructor
    // needs a matching line here.
    target.reccomendationTitle = null;
    target.recommendationTextView = null;
    target.advertiserDisclosureView = null;
    target.clickApplyRecyclerView = null;
    target.seeMoreCardsTextView = null;
    target.clickApplyCardLayout = null;
    target.divider = null;
    target.clickApplyModuleView = null;
    target.texstsLayout = null;
  }
}
