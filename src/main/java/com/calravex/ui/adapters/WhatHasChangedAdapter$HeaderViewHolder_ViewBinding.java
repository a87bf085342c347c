/*
 * Sets the single WhatsChangedView field of WhatHasChangedAdapter.HeaderViewHolder by id under the
 * source view and clears it on unbind. Unbind drops its holder reference first, so a second call
 * throws.
 */
package com.calravex.ui.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.WhatsChangedView;

public class WhatHasChangedAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private WhatHasChangedAdapter.HeaderViewHolder target;

  @UiThread
  public WhatHasChangedAdapter$HeaderViewHolder_ViewBinding(WhatHasChangedAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    // The view under this id must be a WhatsChangedView, or the lookup fails.
    target.whatsChangedView = Utils.findRequiredViewAsType(source, R.id.whatsChangedView, "field 'whatsChangedView'", WhatsChangedView.class);
  }

  @Override
  public void unbind() {
    WhatHasChangedAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whatsChangedView = null;
  }
}
