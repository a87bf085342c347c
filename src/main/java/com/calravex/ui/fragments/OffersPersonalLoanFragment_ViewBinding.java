/*
 * Finds the fragment's recyclerView by id and assigns it to the field, then clears the field on
 * unbind; ButterKnife.bind picks this class by its _ViewBinding name.
 */
package com.calravex.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class OffersPersonalLoanFragment_ViewBinding implements Unbinder {
  private OffersPersonalLoanFragment target;

  @UiThread
  public OffersPersonalLoanFragment_ViewBinding(OffersPersonalLoanFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks the id or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OffersPersonalLoanFragment target = this.target;
    // Clearing target makes a second unbind throw instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
