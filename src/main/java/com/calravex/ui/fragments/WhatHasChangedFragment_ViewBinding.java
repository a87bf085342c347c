/*
 * Binds the single RecyclerView of WhatHasChangedFragment's layout to its field and clears it on
 * unbind. unbind can run once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class WhatHasChangedFragment_ViewBinding implements Unbinder {
  private WhatHasChangedFragment target;

  @UiThread
  public WhatHasChangedFragment_ViewBinding(WhatHasChangedFragment target, View source) {
    this.target = target;

    // Fails with the quoted field name if the id is missing or the view is not a RecyclerView.
    target.whatsChangedRecyclerView = Utils.findRequiredViewAsType(source, R.id.whatsChangedRecyclerView, "field 'whatsChangedRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatHasChangedFragment target = this.target;
    // Clearing the target first makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.whatsChangedRecyclerView = null;
  }
}
