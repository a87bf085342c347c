/*
 * Connects LoginPinFragment's fields to views in its inflated layout by resource id, and routes
 * clicks on the logout view to onLogOutPressed. The constructor runs on the UI thread, and each
 * lookup is required, so a missing id or wrong view type throws during binding. unbind reverses
 * the work: it nulls every field on the fragment and removes the logout click listener. It may run
 * only once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.PinKeyboard;

public class LoginPinFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value marks the bindings as already cleared.
   */
  private LoginPinFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View logoutView;

  @UiThread
  public LoginPinFragment_ViewBinding(final LoginPinFragment target, View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source,
        R.id.background, "field 'background'", RelativeLayout.class);
    View view;
    // Looked up once as a plain View so the same reference serves as the typed field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.logoutSignOut,
        "field 'logoutSignOut' and method 'onLogOutPressed'");
    target.logoutSignOut = Utils.castView(view,
        R.id.logoutSignOut, "field 'logoutSignOut'", TextView.class);
    logoutView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not run the
    // logout sequence twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogOutPressed();
      }
    });
    target.pinLine1TextView = Utils.findRequiredViewAsType(source,
        R.id.pinLine1TextView, "field 'pinLine1TextView'", TextView.class);
    target.pinLine2TextView = Utils.findRequiredViewAsType(source,
        R.id.pinLine2TextView, "field 'pinLine2TextView'", TextView.class);
    target.pin1ImageView = Utils.findRequiredViewAsType(source,
        R.id.pin1ImageView, "field 'pin1ImageView'", ImageView.class);
    target.pin2ImageView = Utils.findRequiredViewAsType(source,
        R.id.pin2ImageView, "field 'pin2ImageView'", ImageView.class);
    target.pin3ImageView = Utils.findRequiredViewAsType(source,
        R.id.pin3ImageView, "field 'pin3ImageView'", ImageView.class);
    target.pin4ImageView = Utils.findRequiredViewAsType(source,
        R.id.pin4ImageView, "field 'pin4ImageView'", ImageView.class);
    target.pinKeyboard = Utils.findRequiredViewAsType(source,
        R.id.pinKeyboard, "field 'pinKeyboard'", PinKeyboard.class);
    target.signPasswordTextView = Utils.findRequiredViewAsType(source,
        R.id.signPasswordTextView, "field 'signPasswordTextView'", TextView.class);
    target.loginLinearLayout = Utils.findRequiredViewAsType(source,
        R.id.loginLinearLayout, "field 'loginLinearLayout'", LinearLayout.class);
    target.backButton = Utils.findRequiredViewAsType(source,
        R.id.backButton, "field 'backButton'", ImageView.class);
    target.environmentTextView = Utils.findRequiredViewAsType(source,
        R.id.environmentTextView, "field 'environmentTextView'", TextView.class);
    target.topViewsLayout = Utils.findRequiredViewAsType(source,
        R.id.topViewsLayout, "field 'topViewsLayout'", LinearLayout.class);
    target.devToolsTextView = Utils.findRequiredViewAsType(source,
        R.id.devToolsTextView, "field 'devToolsTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPinFragment target = this.target;
    // A second unbind throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step fails.
    this.target = null;

    target.background = null;
    target.logoutSignOut = null;
    target.pinLine1TextView = null;
    target.pinLine2TextView = null;
    target.pin1ImageView = null;
    target.pin2ImageView = null;
    target.pin3ImageView = null;
    target.pin4ImageView = null;
    target.pinKeyboard = null;
    target.signPasswordTextView = null;
    target.loginLinearLayout = null;
    target.backButton = null;
    target.environmentTextView = null;
    target.topViewsLayout = null;
    target.devToolsTextView = null;

    // Removes the listener that references the fragment. The view itself is then dropped.
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
