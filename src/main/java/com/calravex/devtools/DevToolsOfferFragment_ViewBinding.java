/*
 * Binds DevToolsOfferFragment's offerClientTypeSpinner to the Spinner with that id in the source
 * view, and nulls the field on unbind. A second unbind throws IllegalStateException.
 */
package com.calravex.devtools;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class DevToolsOfferFragment_ViewBinding implements Unbinder {
  private DevToolsOfferFragment target;

  @UiThread
  public DevToolsOfferFragment_ViewBinding(DevToolsOfferFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source or the view is not a Spinner.
    target.offerClientTypeSpinner = Utils.findRequiredViewAsType(source, R.id.offerClientTypeSpinner, "field 'offerClientTypeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevToolsOfferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offerClientTypeSpinner = null;
  }
}
