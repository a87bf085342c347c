/*
 * Attaches the three footer views of a WhatHasChangedAdapter.FooterViewHolder by looking each id
 * up under the source view, and detaches them again in unbind. The constructor must run first, and
 * unbind works only once.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.FooterView;

public class WhatHasChangedAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private WhatHasChangedAdapter.FooterViewHolder target;

  @UiThread
  public WhatHasChangedAdapter$FooterViewHolder_ViewBinding(WhatHasChangedAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails, with the quoted field name in its message, if source lacks the id or
    // holds a view of another class.
    target.seeMoreResultsTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsTextView, "field 'seeMoreResultsTextView'", TextView.class);
    target.seeMoreResultsLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsLayout, "field 'seeMoreResultsLayout'", LinearLayout.class);
    target.footerView = Utils.findRequiredViewAsType(source, R.id.footerView, "field 'footerView'", FooterView.class);
  }

  @Override
  public void unbind() {
    WhatHasChangedAdapter.FooterViewHolder target = this.target;
    // The first unbind nulled target, so a repeated call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seeMoreResultsTextView = null;
    target.seeMoreResultsLayout = null;
    target.footerView = null;
  }
}
