/*
 * Connects CCJaldelinResultActivity's five @BindView fields to views in an inflated layout, and
 * releases them again. The constructor finds each id in the source view and casts it to the
 * field's type, failing when a required view is missing. unbind nulls the same five fields.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.AdvertiserDisclosureView;

public class CCJaldelinResultActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private CCJaldelinResultActivity target;

  @UiThread
  public CCJaldelinResultActivity_ViewBinding(CCJaldelinResultActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.usernameTextView = Utils.findRequiredViewAsType(source, R.id.usernameTextView, "field 'usernameTextView'", TextView.class);
    target.jaldelinSecondLineTextView = Utils.findRequiredViewAsType(source, R.id.jaldelinSecondLineTextView, "field 'jaldelinSecondLineTextView'", TextView.class);
    target.jaldelinThirdLineTextView = Utils.findRequiredViewAsType(source, R.id.jaldelinThirdLineTextView, "field 'jaldelinThirdLineTextView'", TextView.class);
    target.advertiserDisclosureView = Utils.findRequiredViewAsType(source, R.id.advertiserDisclosureView, "field 'advertiserDisclosureView'", AdvertiserDisclosureView.class);
  }

  @Override
  public void unbind() {
    CCJaldelinResultActivity target = this.target;
    // Because target is cleared first, a second unbind call throws instead of silently repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.usernameTextView = null;
    target.jaldelinSecondLineTextView = null;
    target.jaldelinThirdLineTextView = null;
    target.advertiserDisclosureView = null;
  }
}
