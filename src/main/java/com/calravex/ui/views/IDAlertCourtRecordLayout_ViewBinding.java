/*
 * Connects each widget field of an IDAlertCourtRecordLayout to the matching view found by id under
 * a source view, and later clears those fields again. The constructor looks up sixteen text views
 * and sixteen LinearLayouts, checks each one's class, and writes the result straight into the
 * target's fields. unbind reverses this by nulling the same thirty-two fields and dropping the
 * stored target, so each binding can be released only once and a second call throws. The two
 * methods must stay in step: a field added to one needs a matching line in the other.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

/**
 * As an Unbinder, an instance gives whoever holds it a single unbind call that releases every view
 * this constructor set.
 */
public class IDAlertCourtRecordLayout_ViewBinding implements Unbinder {
  /**
   * The layout whose fields were filled; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private IDAlertCourtRecordLayout target;

  /**
   * Must run on the UI thread, as the annotation states; source is the view tree searched for
   * every id below.
   */
  @UiThread
  public IDAlertCourtRecordLayout_ViewBinding(IDAlertCourtRecordLayout target, View source) {
    // Kept so that unbind can reach the same layout and clear its fields later.
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class, and the quoted text names the field in that error, so a mismatched layout file fails
    // here at construction rather than at first use.
    target.caseTypeCourtTextView = Utils.findRequiredViewAsType(source, R.id.caseTypeCourtTextView, "field 'caseTypeCourtTextView'", TextView.class);
    target.sourceNameCourtTextView = Utils.findRequiredViewAsType(source, R.id.sourceNameCourtTextView, "field 'sourceNameCourtTextView'", TextView.class);
    target.firstNameCourtTextView = Utils.findRequiredViewAsType(source, R.id.firstNameCourtTextView, "field 'firstNameCourtTextView'", TextView.class);
    target.lastNameCourtTextView = Utils.findRequiredViewAsType(source, R.id.lastNameCourtTextView, "field 'lastNameCourtTextView'", TextView.class);
    target.sourceCourtTextView = Utils.findRequiredViewAsType(source, R.id.sourceCourtTextView, "field 'sourceCourtTextView'", TextView.class);
    target.address1CourtTextView = Utils.findRequiredViewAsType(source, R.id.address1CourtTextView, "field 'address1CourtTextView'", TextView.class);
    target.cityCourtTextView = Utils.findRequiredViewAsType(source, R.id.cityCourtTextView, "field 'cityCourtTextView'", TextView.class);
    target.stateCourtTextView = Utils.findRequiredViewAsType(source, R.id.stateCourtTextView, "field 'stateCourtTextView'", TextView.class);
    target.zipCourtTextView = Utils.findRequiredViewAsType(source, R.id.zipCourtTextView, "field 'zipCourtTextView'", TextView.class);
    target.dateOfBirthCourtTextView = Utils.findRequiredViewAsType(source, R.id.dateOfBirthCourtTextView, "field 'dateOfBirthCourtTextView'", TextView.class);
    target.chargesFiledDateCourtTextView = Utils.findRequiredViewAsType(source, R.id.chargesFiledDateCourtTextView, "field 'chargesFiledDateCourtTextView'", TextView.class);
    target.dispositionCourtDTextView = Utils.findRequiredViewAsType(source, R.id.dispositionCourtDTextView, "field 'dispositionCourtDTextView'", TextView.class);
    target.offenseDateCourtTextView = Utils.findRequiredViewAsType(source, R.id.offenseDateCourtTextView, "field 'offenseDateCourtTextView'", TextView.class);
    target.courtCourtTextView = Utils.findRequiredViewAsType(source, R.id.courtCourtTextView, "field 'courtCourtTextView'", TextView.class);
    target.caseNumberCourtTextView = Utils.findRequiredViewAsType(source, R.id.caseNumberCourtTextView, "field 'caseNumberCourtTextView'", TextView.class);
    target.categoryCourtTextView = Utils.findRequiredViewAsType(source, R.id.categoryCourtTextView, "field 'categoryCourtTextView'", TextView.class);
    // The remaining sixteen fields are LinearLayouts; if the layout file declares any of these ids
    // with another widget class, the class check throws here.
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'categoryLayout'", LinearLayout.class);
    target.caseNumberLayout = Utils.findRequiredViewAsType(source, R.id.caseNumberLayout, "field 'caseNumberLayout'", LinearLayout.class);
    target.courtLayout = Utils.findRequiredViewAsType(source, R.id.courtLayout, "field 'courtLayout'", LinearLayout.class);
    target.offenseDateLayout = Utils.findRequiredViewAsType(source, R.id.offenseDateLayout, "field 'offenseDateLayout'", LinearLayout.class);
    target.dispositionLayout = Utils.findRequiredViewAsType(source, R.id.dispositionLayout, "field 'dispositionLayout'", LinearLayout.class);
    target.chargesFiledLayout = Utils.findRequiredViewAsType(source, R.id.chargesFiledLayout, "field 'chargesFiledLayout'", LinearLayout.class);
    target.dateOfBirthLayout = Utils.findRequiredViewAsType(source, R.id.dateOfBirthLayout, "field 'dateOfBirthLayout'", LinearLayout.class);
    target.zipLayout = Utils.findRequiredViewAsType(source, R.id.zipLayout, "field 'zipLayout'", LinearLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.sourceLayout, "field 'sourceLayout'", LinearLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", LinearLayout.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", LinearLayout.class);
    target.sourceNameLayout = Utils.findRequiredViewAsType(source, R.id.sourceNameLayout, "field 'sourceNameLayout'", LinearLayout.class);
    target.caseTypeLayout = Utils.findRequiredViewAsType(source, R.id.caseTypeLayout, "field 'caseTypeLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read into a local first, because the field itself is cleared before the view fields are
    // nulled.
    IDAlertCourtRecordLayout target = this.target;
    // A second unbind finds the field already null and throws, so a holder must call unbind once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views so that any later call fails the check above.
    this.target = null;

    // After these lines every view field of the target is null, so layout code that still touches
    // them would fail with a NullPointerException.
    target.caseTypeCourtTextView = null;
    target.sourceNameCourtTextView = null;
    target.firstNameCourtTextView = null;
    target.lastNameCourtTextView = null;
    target.sourceCourtTextView = null;
    target.address1CourtTextView = null;
    target.cityCourtTextView = null;
    target.stateCourtTextView = null;
    target.zipCourtTextView = null;
    target.dateOfBirthCourtTextView = null;
    target.chargesFiledDateCourtTextView = null;
    target.dispositionCourtDTextView = null;
    target.offenseDateCourtTextView = null;
    target.courtCourtTextView = null;
    target.caseNumberCourtTextView = null;
    target.categoryCourtTextView = null;
    target.categoryLayout = null;
    target.caseNumberLayout = null;
    target.courtLayout = null;
    target.offenseDateLayout = null;
    target.dispositionLayout = null;
    target.chargesFiledLayout = null;
    target.dateOfBirthLayout = null;
    target.zipLayout = null;
    target.stateLayout = null;
    target.cityLayout = null;
    target.addressLayout = null;
    target.sourceLayout = null;
    target.lastNameLayout = null;
    target.firstNameLayout = null;
    target.sourceNameLayout = null;
    target.caseTypeLayout = null;
  }
}
