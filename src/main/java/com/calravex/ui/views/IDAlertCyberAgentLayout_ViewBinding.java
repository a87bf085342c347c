package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

/**
 * Connects the ten bound fields of IDAlertCyberAgentLayout to views under source, and clears them
 * in unbind.
 */
public class IDAlertCyberAgentLayout_ViewBinding implements Unbinder {
  private IDAlertCyberAgentLayout target;

  /**
   * Main thread only.
   */
  @UiThread
  public IDAlertCyberAgentLayout_ViewBinding(IDAlertCyberAgentLayout target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent or the
    // view has another type. The XML and these fields must change together.
    target.creationDateCyberAgentTextView = Utils.findRequiredViewAsType(source, R.ViewIds.creationDateCyberAgentTextView, "field 'creationDateCyberAgentTextView'", TextView.class);
    target.ssnCyberAgentTextView = Utils.findRequiredViewAsType(source, R.ViewIds.ssnCyberAgentTextView, "field 'ssnCyberAgentTextView'", TextView.class);
    target.emailCyberAgentTextView = Utils.findRequiredViewAsType(source, R.ViewIds.emailCyberAgentTextView, "field 'emailCyberAgentTextView'", TextView.class);
    target.passwordCyberAgentTextView = Utils.findRequiredViewAsType(source, R.ViewIds.passwordCyberAgentTextView, "field 'passwordCyberAgentTextView'", TextView.class);
    target.cyberAgentEmailLayout = Utils.findRequiredViewAsType(source, R.ViewIds.cyberAgentEmailLayout, "field 'cyberAgentEmailLayout'", LinearLayout.class);
    target.cyberAgentPasswordLayout = Utils.findRequiredViewAsType(source, R.ViewIds.cyberAgentPasswordLayout, "field 'cyberAgentPasswordLayout'", LinearLayout.class);
    target.cyberAgentSSNLayout = Utils.findRequiredViewAsType(source, R.ViewIds.cyberAgentSSNLayout, "field 'cyberAgentSSNLayout'", LinearLayout.class);
    target.matchedWithCyberAgentTextView = Utils.findRequiredViewAsType(source, R.ViewIds.matchedWithCyberAgentTextView, "field 'matchedWithCyberAgentTextView'", TextView.class);
    target.matchedWithLayout = Utils.findRequiredViewAsType(source, R.ViewIds.matchedWithLayout, "field 'matchedWithLayout'", LinearLayout.class);
    target.creationDateLayout = Utils.findRequiredViewAsType(source, R.ViewIds.creationDateLayout, "field 'creationDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IDAlertCyberAgentLayout target = this.target;
    // Unbinding twice throws rather than being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, setInfo on the layout would hit null fields.
    target.creationDateCyberAgentTextView = null;
    target.ssnCyberAgentTextView = null;
    target.emailCyberAgentTextView = null;
    target.passwordCyberAgentTextView = null;
    target.cyberAgentEmailLayout = null;
    target.cyberAgentPasswordLayout = null;
    target.cyberAgentSSNLayout = null;
    target.matchedWithCyberAgentTextView = null;
    target.matchedWithLayout = null;
    target.creationDateLayout = null;
  }
}
