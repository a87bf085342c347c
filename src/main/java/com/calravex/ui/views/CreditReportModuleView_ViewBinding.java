/*
 * ButterKnife binding for CreditReportModuleView: its constructor copies eight child views, found
 * by id in the source hierarchy, into the view's annotated fields. unbind releases them by setting
 * each field to null.
 */
package com.calravex.ui.views;

import com.calravex.R;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;


/**
 * {@link Unbinder} for {@link CreditReportModuleView}.
 */
public class CreditReportModuleView_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the view's fields; null after unbind.
   */
  private CreditReportModuleView target;

  /**
   * Annotated to be called on the UI thread, as the view lookups require.
   */
  @UiThread
  public CreditReportModuleView_ViewBinding(CreditReportModuleView target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or a view of another class makes ButterKnife throw,
    // and the quoted field name goes into that error message.
    target.newCreditReportLayout = Utils.findRequiredViewAsType(source, R.id.newCreditReportLayout, "field 'newCreditReportLayout'", LinearLayout.class);
    target.newCreditReportTextView = Utils.findRequiredViewAsType(source, R.id.newCreditReportTextView, "field 'newCreditReportTextView'", TextView.class);
    target.dateEnrolledTextView = Utils.findRequiredViewAsType(source, R.id.dateEnrolledTextView, "field 'dateEnrolledTextView'", TextView.class);
    // The button is looked up as a Button, matching the field that setReportState gives a click
    // listener.
    target.viewCreditReportButton = Utils.findRequiredViewAsType(source, R.id.viewCreditReportButton, "field 'viewCreditReportButton'", Button.class);
    target.alreadyDownloadedCreditReportLayout = Utils.findRequiredViewAsType(source, R.id.alreadyDownloadedCreditReportLayout, "field 'alreadyDownloadedCreditReportLayout'", LinearLayout.class);
    target.alreadyDownloadedTextView = Utils.findRequiredViewAsType(source, R.id.alreadyDownloadedTextView, "field 'alreadyDownloadedTextView'", TextView.class);
    target.seeMoreResultsLayout = Utils.findRequiredViewAsType(source, R.id.seeMoreResultsLayout, "field 'seeMoreResultsLayout'", LinearLayout.class);
    target.seeMoreTextView = Utils.findRequiredViewAsType(source, R.id.seeMoreTextView, "field 'seeMoreTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    CreditReportModuleView target = this.target;
    // Target is read and cleared before the fields are touched, so a second unbind throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCreditReportLayout = null;
    target.newCreditReportTextView = null;
    target.dateEnrolledTextView = null;
    target.viewCreditReportButton = null;
    target.alreadyDownloadedCreditReportLayout = null;
    target.alreadyDownloadedTextView = null;
    target.seeMoreResultsLayout = null;
    target.seeMoreTextView = null;
  }
}
