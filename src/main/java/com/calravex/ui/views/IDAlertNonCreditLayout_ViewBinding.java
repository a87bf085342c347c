/*
 * Connects the eighteen view fields of IDAlertNonCreditLayout, nine text views and nine
 * LinearLayouts, to views found by id under a source view, and clears them again. The constructor
 * runs every lookup with a class check and writes the results straight into the target's
 * package-visible fields; unbind nulls the same eighteen fields and drops its target, so it works
 * only once. Any field added to the layout class needs a matching line in both methods.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class IDAlertNonCreditLayout_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as already released.
   */
  private IDAlertNonCreditLayout target;

  /**
   * Must run on the UI thread; every id must resolve under source to the stated widget class, or
   * construction throws and names the field.
   */
  @UiThread
  public IDAlertNonCreditLayout_ViewBinding(IDAlertNonCreditLayout target, View source) {
    this.target = target;

    target.loanDateCreditTextView = Utils.findRequiredViewAsType(source, R.id.loanDateCreditTextView, "field 'loanDateCreditTextView'", TextView.class);
    target.ssnCreditTextView = Utils.findRequiredViewAsType(source, R.id.ssnCreditTextView, "field 'ssnCreditTextView'", TextView.class);
    target.lastNameCreditTextView = Utils.findRequiredViewAsType(source, R.id.lastNameCreditTextView, "field 'lastNameCreditTextView'", TextView.class);
    target.firstNameCreditTextView = Utils.findRequiredViewAsType(source, R.id.firstNameCreditTextView, "field 'firstNameCreditTextView'", TextView.class);
    target.phoneNumberCreditTextView = Utils.findRequiredViewAsType(source, R.id.phoneNumberCreditTextView, "field 'phoneNumberCreditTextView'", TextView.class);
    target.transactionDateCreditTextView = Utils.findRequiredViewAsType(source, R.id.transactionDateCreditTextView, "field 'transactionDateCreditTextView'", TextView.class);
    target.lastInquiryDateTextView = Utils.findRequiredViewAsType(source, R.id.lastInquiryDateTextView, "field 'lastInquiryDateTextView'", TextView.class);
    target.merchantCreditTextView = Utils.findRequiredViewAsType(source, R.id.merchantCreditTextView, "field 'merchantCreditTextView'", TextView.class);
    target.merchantLocationCreditTextView = Utils.findRequiredViewAsType(source, R.id.merchantLocationCreditTextView, "field 'merchantLocationCreditTextView'", TextView.class);
    // The row layouts start here; an id that resolves to anything other than a LinearLayout fails
    // the class check.
    target.merchantLocationLayout = Utils.findRequiredViewAsType(source, R.id.merchantLocationLayout, "field 'merchantLocationLayout'", LinearLayout.class);
    target.merchantLayout = Utils.findRequiredViewAsType(source, R.id.merchantLayout, "field 'merchantLayout'", LinearLayout.class);
    target.lastInquiryDateLayout = Utils.findRequiredViewAsType(source, R.id.lastInquiryDateLayout, "field 'lastInquiryDateLayout'", LinearLayout.class);
    target.transactionDateLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateLayout, "field 'transactionDateLayout'", LinearLayout.class);
    target.phoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phoneNumberLayout, "field 'phoneNumberLayout'", LinearLayout.class);
    // The court record binding also uses the firstNameLayout and lastNameLayout ids, but each
    // lookup searches only under its own source, so the two layouts do not clash.
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", LinearLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", LinearLayout.class);
    target.ssnLayout = Utils.findRequiredViewAsType(source, R.id.ssnLayout, "field 'ssnLayout'", LinearLayout.class);
    target.loanDateLayout = Utils.findRequiredViewAsType(source, R.id.loanDateLayout, "field 'loanDateLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local because the field is cleared before the views are.
    IDAlertNonCreditLayout target = this.target;
    // A second unbind throws IllegalStateException, so a holder must call it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling releases the views; setInfo called afterwards would throw a NullPointerException on
    // the first bound field it touches.
    target.loanDateCreditTextView = null;
    target.ssnCreditTextView = null;
    target.lastNameCreditTextView = null;
    target.firstNameCreditTextView = null;
    target.phoneNumberCreditTextView = null;
    target.transactionDateCreditTextView = null;
    target.lastInquiryDateTextView = null;
    target.merchantCreditTextView = null;
    target.merchantLocationCreditTextView = null;
    target.merchantLocationLayout = null;
    target.merchantLayout = null;
    target.lastInquiryDateLayout = null;
    target.transactionDateLayout = null;
    target.phoneNumberLayout = null;
    target.firstNameLayout = null;
    target.lastNameLayout = null;
    target.ssnLayout = null;
    target.loanDateLayout = null;
  }
}
