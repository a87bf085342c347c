/*
 * ButterKnife binding for DevToolsContentFragment. The constructor looks up the fragment's views
 * in the inflated layout, assigns them to its fields and attaches debounced click listeners that
 * forward taps to fragment methods; it keeps each clicked view in a private field so unbind can
 * detach its listener later. unbind nulls the fragment's fields, removes every listener it set and
 * drops its own references, and it may run only once per binding.
 */
package com.calravex.devtools;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calravex.R;

public final class DevToolsContentFragment_ViewBinding implements Unbinder {
  private DevToolsContentFragment target;

  /**
   * Views that carry click listeners, held so unbind can clear them; each is set in the
   * constructor.
   */
  private View cashDebugView;

  private View expDeviceIdView;

  private View userIdCopyView;

  private View crashView;

  private View environmentView;

  private View offersView;

  private View networkView;

  private View userInfoCopyView;

  private View dorbeRaCopyView;

  @UiThread
  public DevToolsContentFragment_ViewBinding(final DevToolsContentFragment target, View source) {
    this.target = target;

    View view;
    // Optional lookups return null when the id is absent from the layout, so these fields can be
    // null and the fragment must check them.
    target.userInfoView = Utils.findOptionalViewAsType(source, R.id.userInfoView, "field 'userInfoView'", RelativeLayout.class);
    target.dorbeRaView = Utils.findOptionalViewAsType(source, R.id.dorbeRaView, "field 'dorbeRaView'", RelativeLayout.class);
    target.listExperimentsTextView = Utils.findOptionalViewAsType(source, R.id.listExperimentsTextView, "field 'listExperimentsTextView'", TextView.class);
    // Required lookup: a missing id throws, with the handler method named in the message since
    // this view is bound for its click.
    view = Utils.findRequiredView(source, R.id.expDeviceIDTextView, "method 'onExperimentDeviceIdClick'");
    // The same view also fills a field; castView throws if it is not a TextView.
    target.expDeviceIDTextView = Utils.castView(view, R.id.expDeviceIDTextView, "field 'expDeviceIDTextView'", TextView.class);
    expDeviceIdView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExperimentDeviceIdClick();
      }
    });
    // This and the next four rows all call rowClick with the tapped view, so rowClick must tell
    // them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.cashDebugFragmentTv, "method 'rowClick'");
    target.cashDebugFragmentTv = Utils.castView(view, R.id.cashDebugFragmentTv, "field 'cashDebugFragmentTv'", TextView.class);
    cashDebugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rowClick(v);
      }
    });
    // These optional views get no click listener here, so they are not tracked for unbind.
    target.overrideConsolidateSimulateRemoteConfig = Utils.findOptionalViewAsType(source, R.id.overrideSwitch, "field 'overrideConsolidateSimulateRemoteConfig'", SwitchCompat.class);
    target.leakCanaryEnabled = Utils.findOptionalViewAsType(source, R.id.enableMemoryLeakSwitch, "field 'leakCanaryEnabled'", SwitchCompat.class);
    target.manageExperimentsButton = Utils.findOptionalViewAsType(source, R.id.manageExperiments, "field 'manageExperimentsButton'", Button.class);
    view = Utils.findRequiredView(source, R.id.environmentView, "method 'rowClick'");
    environmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rowClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.networkView, "method 'rowClick'");
    networkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rowClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offersView, "method 'rowClick'");
    offersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rowClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.crashView, "method 'rowClick'");
    crashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rowClick(v);
      }
    });
    // The three copy actions call handlers that take no argument, unlike rowClick.
    view = Utils.findRequiredView(source, R.id.userIdCopyButton, "method 'onUserIdCopyButtonClick'");
    userIdCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserIdCopyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.userInfoCopyTextView, "method 'onUserInfoCopyClick'");
    userInfoCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onUserInfoCopyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dorbeRaCopyTextView, "method 'onDorbeRaCopyClick'");
    dorbeRaCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDorbeRaCopyClick();
      }
    });
  }

  @Override
  public void unbind() {
    DevToolsContentFragment target = this.target;
    // Reading target once and nulling it first makes a second unbind fail fast instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userInfoView = null;
    target.dorbeRaView = null;
    target.listExperimentsTextView = null;
    target.expDeviceIDTextView = null;
    target.cashDebugFragmentTv = null;
    target.overrideConsolidateSimulateRemoteConfig = null;
    target.leakCanaryEnabled = null;
    target.manageExperimentsButton = null;

    // Listeners are removed before each reference is dropped; these views were required at bind
    // time, so none is null on the first unbind.
    expDeviceIdView.setOnClickListener(null);
    expDeviceIdView = null;
    cashDebugView.setOnClickListener(null);
    cashDebugView = null;
    environmentView.setOnClickListener(null);
    environmentView = null;
    networkView.setOnClickListener(null);
    networkView = null;
    offersView.setOnClickListener(null);
    offersView = null;
    crashView.setOnClickListener(null);
    crashView = null;
    userIdCopyView.setOnClickListener(null);
    userIdCopyView = null;
    userInfoCopyView.setOnClickListener(null);
    userInfoCopyView = null;
    dorbeRaCopyView.setOnClickListener(null);
    dorbeRaCopyView = null;
  }
}
