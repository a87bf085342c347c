/*
 * Binds the four views of a CreditInquiriesAdapter.ViewHolder. The constructor requires the
 * company, reported date and details text views plus the bottom divider in the source view, and
 * stores them in the holder. unbind nulls those fields and the held target, and fails if called
 * twice.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class CreditInquiriesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditInquiriesAdapter.ViewHolder target;

  @UiThread
  public CreditInquiriesAdapter$ViewHolder_ViewBinding(CreditInquiriesAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.inquiryCompanyTextView = Utils.findRequiredViewAsType(source, R.id.inquiryCompanyTextView, "field 'inquiryCompanyTextView'", TextView.class);
    target.inquiryReportedDateTextView = Utils.findRequiredViewAsType(source, R.id.inquiryReportedDateTextView, "field 'inquiryReportedDateTextView'", TextView.class);
    target.inquiryDetailsTextView = Utils.findRequiredViewAsType(source, R.id.inquiryDetailsTextView, "field 'inquiryDetailsTextView'", TextView.class);
    // bottomDivider is a plain View, so only its presence is required, not its class.
    target.bottomDivider = Utils.findRequiredView(source, R.id.bottomDivider, "field 'bottomDivider'");
  }

  @Override
  public void unbind() {
    CreditInquiriesAdapter.ViewHolder target = this.target;
    // Throws when target is already null, which happens on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inquiryCompanyTextView = null;
    target.inquiryReportedDateTextView = null;
    target.inquiryDetailsTextView = null;
    target.bottomDivider = null;
  }
}
