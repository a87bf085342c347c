/*
 * Connects the fragment's annotated view fields to views found by id in an inflated layout, and
 * later clears them. The constructor looks up every field in the source view, and unbind sets the
 * same fields back to null exactly once.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public class MyCreditDebtClickApplyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment is held only until unbind, and its null value marks that the bindings are already
   * cleared.
   */
  private MyCreditDebtClickApplyFragment target;

  @UiThread
  public MyCreditDebtClickApplyFragment_ViewBinding(MyCreditDebtClickApplyFragment target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // the wrong type, so the layout must contain all these ids.
    target.reccomendationTitle = Utils.findRequiredViewAsType(source, R.id.reccomendationTitle, "field 'reccomendationTitle'", TextView.class);
    target.recommendationTextView = Utils.findRequiredViewAsType(source, R.id.recommendationTextView, "field 'recommendationTextView'", TextView.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
    target.seeMoreCardsTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreCardsTextView'", TextView.class);
    target.clickApplyCardLayout = Utils.findRequiredViewAsType(source, R.id.clickApplyCardLayout, "field 'clickApplyCardLayout'", LinearLayout.class);
    // The divider field is a plain View, so it needs no type check.
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.clickApplyModuleView = Utils.findRequiredViewAsType(source, R.id.clickApplyModuleView, "field 'clickApplyModuleView'", LinearLayout.class);
    target.texstsLayout = Utils.findRequiredViewAsType(source, R.id.texstsLayout, "field 'texstsLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCreditDebtClickApplyFragment target = this.target;
    // A second call throws, and the target is cleared before the fields, so the binder keeps no
    // reference to the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment release its views while it still exists.
    target.reccomendationTitle = null;
    target.recommendationTextView = null;
    target.advertiserDisclosureView = null;
    target.seeMoreCardsTextView = null;
    target.clickApplyCardLayout = null;
    target.divider = null;
    target.clickApplyModuleView = null;
    target.texstsLayout = null;
  }
}
