/*
 * Connects the four @BindView fields of FactorTipView to views found in a source view, and clears
 * them again on unbind. ButterKnife.bind in FactorTipView builds it with the view as both target
 * and source.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class FactorTipView_ViewBinding implements Unbinder {
  private FactorTipView target;

  @UiThread
  public FactorTipView_ViewBinding(FactorTipView target, View source) {
    this.target = target;

    // Each lookup searches source for the id and fails with an exception if the view is missing or
    // is not a TextView, so a layout change shows up at bind time.
    target.seeMoreTipsTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTipsTextView, "field 'seeMoreTipsTextView'", TextView.class);
    target.tipBodyTextView = Utils.findRequiredViewAsType(source, R.id.tipBodyTextView, "field 'tipBodyTextView'", TextView.class);
    target.tipHeadlineTextView = Utils.findRequiredViewAsType(source, R.id.tipHeadlineTextView, "field 'tipHeadlineTextView'", TextView.class);
    target.tipSubheadlineTextView = Utils.findRequiredViewAsType(source, R.id.tipSubheadlineTextView, "field 'tipSubheadlineTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FactorTipView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreTipsTextView = null;
    target.tipBodyTextView = null;
    target.tipHeadlineTextView = null;
    target.tipSubheadlineTextView = null;
  }
}
