/*
 * Connects the ten view fields of IDAlertCyberAgentLayout, five text views and five LinearLayouts,
 * to views found by id under a source view, and clears them again. The constructor runs every
 * lookup with a class check and writes the results into the target's package-visible fields;
 * unbind nulls the same ten fields and drops its target, so it works only once. Both lists must
 * match the layout's BindView fields.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class IDAlertCyberAgentLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private IDAlertCyberAgentLayout target;

  @UiThread
  public IDAlertCyberAgentLayout_ViewBinding(IDAlertCyberAgentLayout target, View source) {
    this.target = target;

    // Throws if the id is missing under source or has the wrong class, naming the quoted field.
    // Because IDAlertCyberAgentLayout binds itself as both target and source, these ids must come
    // from the inflated alertdetail_cyberagent_layout.
    target.creationDateCyberAgentTextView = Utils.findRequiredViewAsType(source, R.id.creationDateCyberAgentTextView, "field 'creationDateCyberAgentTextView'", TextView.class);
    target.ssnCyberAgentTextView = Utils.findRequiredViewAsType(source, R.id.ssnCyberAgentTextView, "field 'ssnCyberAgentTextView'", TextView.class);
    target.emailCyberAgentTextView = Utils.findRequiredViewAsType(source, R.id.emailCyberAgentTextView, "field 'emailCyberAgentTextView'", TextView.class);
    target.passwordCyberAgentTextView = Utils.findRequiredViewAsType(source, R.id.passwordCyberAgentTextView, "field 'passwordCyberAgentTextView'", TextView.class);
    target.cyberAgentEmailLayout = Utils.findRequiredViewAsType(source, R.id.cyberAgentEmailLayout, "field 'cyberAgentEmailLayout'", LinearLayout.class);
    target.cyberAgentPasswordLayout = Utils.findRequiredViewAsType(source, R.id.cyberAgentPasswordLayout, "field 'cyberAgentPasswordLayout'", LinearLayout.class);
    target.cyberAgentSSNLayout = Utils.findRequiredViewAsType(source, R.id.cyberAgentSSNLayout, "field 'cyberAgentSSNLayout'", LinearLayout.class);
    target.matchedWithCyberAgentTextView = Utils.findRequiredViewAsType(source, R.id.matchedWithCyberAgentTextView, "field 'matchedWithCyberAgentTextView'", TextView.class);
    target.matchedWithLayout = Utils.findRequiredViewAsType(source, R.id.matchedWithLayout, "field 'matchedWithLayout'", LinearLayout.class);
    target.creationDateLayout = Utils.findRequiredViewAsType(source, R.id.creationDateLayout, "field 'creationDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IDAlertCyberAgentLayout target = this.target;
    // A second unbind throws, so a holder must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, a later setInfo call on the layout would fail on the first view it
    // touches.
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
