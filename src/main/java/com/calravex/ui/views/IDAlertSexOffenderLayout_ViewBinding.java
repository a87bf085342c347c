/*
 * Wires a butterknife Unbinder for IDAlertSexOffenderLayout. The constructor looks up child views
 * of the given source by resource id and stores each one in the matching field of the target, and
 * unbind later clears those same fields. The fields come in pairs: a TextView that holds a value
 * and a LinearLayout row that holds it, 23 of each. The constructor reads the view hierarchy, so
 * it runs on the UI thread after the layout has been inflated into source. unbind may be called
 * only once, and a second call throws.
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
 * Implements Unbinder so the owner can keep the returned object and release every bound view
 * reference through one unbind call.
 */
public class IDAlertSexOffenderLayout_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; null means the bindings have already been
   * cleared.
   */
  private IDAlertSexOffenderLayout target;

  /**
   * source must already contain every id listed below, because findRequiredViewAsType throws an
   * IllegalStateException naming the field when an id is absent or its view has a different type.
   */
  @UiThread
  public IDAlertSexOffenderLayout_ViewBinding(IDAlertSexOffenderLayout target, View source) {
    // Stored before any lookup; if a lookup below throws, the constructor never returns an
    // instance, so unbind is never reached with a half-bound target.
    this.target = target;

    // The value TextViews come first, one per offender attribute; the quoted string only describes
    // the field in the error message, and the id must match the layout resource exactly.
    target.caseTypeOffenderTextView = Utils.findRequiredViewAsType(source, R.id.caseTypeOffenderTextView, "field 'caseTypeOffenderTextView'", TextView.class);
    target.sourceNameOffenderTextView = Utils.findRequiredViewAsType(source, R.id.sourceNameOffenderTextView, "field 'sourceNameOffenderTextView'", TextView.class);
    target.ageOffenderTextView = Utils.findRequiredViewAsType(source, R.id.ageOffenderTextView, "field 'ageOffenderTextView'", TextView.class);
    target.firstNameOffenderTextView = Utils.findRequiredViewAsType(source, R.id.firstNameOffenderTextView, "field 'firstNameOffenderTextView'", TextView.class);
    target.middleNameOffenderTextView = Utils.findRequiredViewAsType(source, R.id.middleNameOffenderTextView, "field 'middleNameOffenderTextView'", TextView.class);
    target.lastNameOffenderTextView = Utils.findRequiredViewAsType(source, R.id.lastNameOffenderTextView, "field 'lastNameOffenderTextView'", TextView.class);
    target.sexOffenderTextView = Utils.findRequiredViewAsType(source, R.id.sexOffenderTextView, "field 'sexOffenderTextView'", TextView.class);
    target.offenseDescriptionOffenderTextView = Utils.findRequiredViewAsType(source, R.id.offenseDescriptionOffenderTextView, "field 'offenseDescriptionOffenderTextView'", TextView.class);
    target.heightOffenderTextView = Utils.findRequiredViewAsType(source, R.id.heightOffenderTextView, "field 'heightOffenderTextView'", TextView.class);
    target.hairOffenderTextView = Utils.findRequiredViewAsType(source, R.id.hairOffenderTextView, "field 'hairOffenderTextView'", TextView.class);
    target.address1OffenderTextView = Utils.findRequiredViewAsType(source, R.id.address1OffenderTextView, "field 'address1OffenderTextView'", TextView.class);
    target.cityOffenderTextView = Utils.findRequiredViewAsType(source, R.id.cityOffenderTextView, "field 'cityOffenderTextView'", TextView.class);
    target.stateOffenderTextView = Utils.findRequiredViewAsType(source, R.id.stateOffenderTextView, "field 'stateOffenderTextView'", TextView.class);
    target.zipOffenderTextView = Utils.findRequiredViewAsType(source, R.id.zipOffenderTextView, "field 'zipOffenderTextView'", TextView.class);
    target.dobOffenderTextView = Utils.findRequiredViewAsType(source, R.id.dobOffenderTextView, "field 'dobOffenderTextView'", TextView.class);
    target.scarMarksOffenderTextView = Utils.findRequiredViewAsType(source, R.id.scarMarksOffenderTextView, "field 'scarMarksOffenderTextView'", TextView.class);
    target.eyeOffenderTextView = Utils.findRequiredViewAsType(source, R.id.eyeOffenderTextView, "field 'eyeOffenderTextView'", TextView.class);
    target.dispositionOffenderTextView = Utils.findRequiredViewAsType(source, R.id.dispositionOffenderTextView, "field 'dispositionOffenderTextView'", TextView.class);
    target.raceOffenderTextView = Utils.findRequiredViewAsType(source, R.id.raceOffenderTextView, "field 'raceOffenderTextView'", TextView.class);
    target.offenseDateOffenderTextView = Utils.findRequiredViewAsType(source, R.id.offenseDateOffenderTextView, "field 'offenseDateOffenderTextView'", TextView.class);
    target.weightOffenderTextView = Utils.findRequiredViewAsType(source, R.id.weightOffenderTextView, "field 'weightOffenderTextView'", TextView.class);
    target.caseNumberOffenderTextView = Utils.findRequiredViewAsType(source, R.id.caseNumberOffenderTextView, "field 'caseNumberOffenderTextView'", TextView.class);
    target.categoryOffenderTextView = Utils.findRequiredViewAsType(source, R.id.categoryOffenderTextView, "field 'categoryOffenderTextView'", TextView.class);
    // From here the 23 LinearLayout row containers are bound, listed in the reverse order of the
    // TextViews; the order has no effect because each lookup is independent.
    target.categoryLayout = Utils.findRequiredViewAsType(source, R.id.categoryLayout, "field 'categoryLayout'", LinearLayout.class);
    target.caseNumberLayout = Utils.findRequiredViewAsType(source, R.id.caseNumberLayout, "field 'caseNumberLayout'", LinearLayout.class);
    target.weightLayout = Utils.findRequiredViewAsType(source, R.id.weightLayout, "field 'weightLayout'", LinearLayout.class);
    target.offenseDateLayout = Utils.findRequiredViewAsType(source, R.id.offenseDateLayout, "field 'offenseDateLayout'", LinearLayout.class);
    target.raceLayout = Utils.findRequiredViewAsType(source, R.id.raceLayout, "field 'raceLayout'", LinearLayout.class);
    target.dispositionLayout = Utils.findRequiredViewAsType(source, R.id.dispositionLayout, "field 'dispositionLayout'", LinearLayout.class);
    target.eyeLayout = Utils.findRequiredViewAsType(source, R.id.eyeLayout, "field 'eyeLayout'", LinearLayout.class);
    target.scarMarksLayout = Utils.findRequiredViewAsType(source, R.id.scarMarksLayout, "field 'scarMarksLayout'", LinearLayout.class);
    target.dateOfBirthLayout = Utils.findRequiredViewAsType(source, R.id.dateOfBirthLayout, "field 'dateOfBirthLayout'", LinearLayout.class);
    target.zipLayout = Utils.findRequiredViewAsType(source, R.id.zipLayout, "field 'zipLayout'", LinearLayout.class);
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
    target.cityLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", LinearLayout.class);
    target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
    target.hairLayout = Utils.findRequiredViewAsType(source, R.id.hairLayout, "field 'hairLayout'", LinearLayout.class);
    target.heightLayout = Utils.findRequiredViewAsType(source, R.id.heightLayout, "field 'heightLayout'", LinearLayout.class);
    target.offenseDescriptionLayout = Utils.findRequiredViewAsType(source, R.id.offenseDescriptionLayout, "field 'offenseDescriptionLayout'", LinearLayout.class);
    target.sexLayout = Utils.findRequiredViewAsType(source, R.id.sexLayout, "field 'sexLayout'", LinearLayout.class);
    target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", LinearLayout.class);
    target.middleNameLayout = Utils.findRequiredViewAsType(source, R.id.middleNameLayout, "field 'middleNameLayout'", LinearLayout.class);
    target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", LinearLayout.class);
    target.ageLayout = Utils.findRequiredViewAsType(source, R.id.ageLayout, "field 'ageLayout'", LinearLayout.class);
    target.sourceNameLayout = Utils.findRequiredViewAsType(source, R.id.sourceNameLayout, "field 'sourceNameLayout'", LinearLayout.class);
    target.caseTypeLayout = Utils.findRequiredViewAsType(source, R.id.caseTypeLayout, "field 'caseTypeLayout'", LinearLayout.class);
  }

  /**
   * Drops the target's references to the bound views so they are not held through the layout after
   * it is discarded.
   */
  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared below while the resets still write through
    // this reference.
    IDAlertSexOffenderLayout target = this.target;
    // Once the first unbind has nulled the field, a repeated call fails loudly here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, which marks this binder as spent for the check above.
    this.target = null;

    // Each field assigned in the constructor is reset here; a field added to the constructor needs
    // a matching line in this list, or its view reference survives unbind.
    target.caseTypeOffenderTextView = null;
    target.sourceNameOffenderTextView = null;
    target.ageOffenderTextView = null;
    target.firstNameOffenderTextView = null;
    target.middleNameOffenderTextView = null;
    target.lastNameOffenderTextView = null;
    target.sexOffenderTextView = null;
    target.offenseDescriptionOffenderTextView = null;
    target.heightOffenderTextView = null;
    target.hairOffenderTextView = null;
    target.address1OffenderTextView = null;
    target.cityOffenderTextView = null;
    target.stateOffenderTextView = null;
    target.zipOffenderTextView = null;
    target.dobOffenderTextView = null;
    target.scarMarksOffenderTextView = null;
    target.eyeOffenderTextView = null;
    target.dispositionOffenderTextView = null;
    target.raceOffenderTextView = null;
    target.offenseDateOffenderTextView = null;
    target.weightOffenderTextView = null;
    target.caseNumberOffenderTextView = null;
    target.categoryOffenderTextView = null;
    // The row containers are cleared after the TextViews, mirroring the binding order; the order
    // does not change the result.
    target.categoryLayout = null;
    target.caseNumberLayout = null;
    target.weightLayout = null;
    target.offenseDateLayout = null;
    target.raceLayout = null;
    target.dispositionLayout = null;
    target.eyeLayout = null;
    target.scarMarksLayout = null;
    target.dateOfBirthLayout = null;
    target.zipLayout = null;
    target.stateLayout = null;
    target.cityLayout = null;
    target.addressLayout = null;
    target.hairLayout = null;
    target.heightLayout = null;
    target.offenseDescriptionLayout = null;
    target.sexLayout = null;
    target.lastNameLayout = null;
    target.middleNameLayout = null;
    target.firstNameLayout = null;
    target.ageLayout = null;
    target.sourceNameLayout = null;
    target.caseTypeLayout = null;
  }
}
