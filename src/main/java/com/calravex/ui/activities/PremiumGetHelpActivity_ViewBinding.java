/*
 * Connects the help screen's activity to the views in its layout, and later disconnects them. The
 * constructor looks up each view by its resource id in a given root view and stores it in a
 * matching field of the activity. unbind() sets the same 26 fields back to null and forgets the
 * activity, so it can be called successfully only once per binding. The field list in the
 * constructor and the list in unbind() must stay in step; a field bound but never cleared keeps
 * its view reachable from the activity.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class PremiumGetHelpActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind(), and null afterwards;
   * unbind() uses that null to detect a second call.
   */
  private PremiumGetHelpActivity target;

  /**
   * Runs on the main thread, because it reads the view hierarchy. Each lookup finds the view with
   * the given id under source and casts it to the stated class. If a view is absent or has another
   * type, it throws, and the quoted field name goes into the error message.
   */
  @UiThread
  public PremiumGetHelpActivity_ViewBinding(PremiumGetHelpActivity target, View source) {
    // Saved first so that unbind() can reach the same activity later.
    this.target = target;

    // The section layouts (identity theft, identity restoration, stolen wallet, credit dispute)
    // are bound as LinearLayout. Every other view is a TextView, so an id moved onto a different
    // widget type fails here at bind time.
    target.identityTheftLayout = Utils.findRequiredViewAsType(source, R.id.identityTheftLayout, "field 'identityTheftLayout'", LinearLayout.class);
    target.insuranceCoverageTitle = Utils.findRequiredViewAsType(source, R.id.insuranceCoverageTitle, "field 'insuranceCoverageTitle'", TextView.class);
    target.insuranceCoverageBody = Utils.findRequiredViewAsType(source, R.id.insuranceCoverageBody, "field 'insuranceCoverageBody'", TextView.class);
    target.termsAndConditionsTitle = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsTitle, "field 'termsAndConditionsTitle'", TextView.class);
    target.termsAndConditionsBody = Utils.findRequiredViewAsType(source, R.id.termsAndConditionsBody, "field 'termsAndConditionsBody'", TextView.class);
    target.identityRestorationLayout = Utils.findRequiredViewAsType(source, R.id.identityRestorationLayout, "field 'identityRestorationLayout'", LinearLayout.class);
    target.restorationContactInfoTitle = Utils.findRequiredViewAsType(source, R.id.restorationContactInfoTitle, "field 'restorationContactInfoTitle'", TextView.class);
    target.restorationContactInfoBody = Utils.findRequiredViewAsType(source, R.id.restorationContactInfoBody, "field 'restorationContactInfoBody'", TextView.class);
    target.restorationServiceInfoTitle = Utils.findRequiredViewAsType(source, R.id.restorationServiceInfoTitle, "field 'restorationServiceInfoTitle'", TextView.class);
    target.restorationServiceInfoBody = Utils.findRequiredViewAsType(source, R.id.restorationServiceInfoBody, "field 'restorationServiceInfoBody'", TextView.class);
    target.stolenWalletLayout = Utils.findRequiredViewAsType(source, R.id.stolenWalletLayout, "field 'stolenWalletLayout'", LinearLayout.class);
    target.walletContactInfoTitle = Utils.findRequiredViewAsType(source, R.id.walletContactInfoTitle, "field 'walletContactInfoTitle'", TextView.class);
    target.walletContactInfoBody = Utils.findRequiredViewAsType(source, R.id.walletContactInfoBody, "field 'walletContactInfoBody'", TextView.class);
    target.walletServiceInfoTitle = Utils.findRequiredViewAsType(source, R.id.walletServiceInfoTitle, "field 'walletServiceInfoTitle'", TextView.class);
    target.walletServiceInfoBody = Utils.findRequiredViewAsType(source, R.id.walletServiceInfoBody, "field 'walletServiceInfoBody'", TextView.class);
    target.creditDisputeLayout = Utils.findRequiredViewAsType(source, R.id.creditDisputeLayout, "field 'creditDisputeLayout'", LinearLayout.class);
    target.creditDisputeContactInfoTitle = Utils.findRequiredViewAsType(source, R.id.creditDisputeContactInfoTitle, "field 'creditDisputeContactInfoTitle'", TextView.class);
    target.creditDisputeContactInfoBody = Utils.findRequiredViewAsType(source, R.id.creditDisputeContactInfoBody, "field 'creditDisputeContactInfoBody'", TextView.class);
    target.creditDisputeExpectTitle = Utils.findRequiredViewAsType(source, R.id.creditDisputeExpectTitle, "field 'creditDisputeExpectTitle'", TextView.class);
    target.creditDisputeExpectBody = Utils.findRequiredViewAsType(source, R.id.creditDisputeExpectBody, "field 'creditDisputeExpectBody'", TextView.class);
    target.creditDisputeDocumentsTitle = Utils.findRequiredViewAsType(source, R.id.creditDisputeDocumentsTitle, "field 'creditDisputeDocumentsTitle'", TextView.class);
    target.creditDisputeDocumentsBody = Utils.findRequiredViewAsType(source, R.id.creditDisputeDocumentsBody, "field 'creditDisputeDocumentsBody'", TextView.class);
    target.creditDisputeDocumentsBodySubTitle = Utils.findRequiredViewAsType(source, R.id.creditDisputeDocumentsBodySubTitle, "field 'creditDisputeDocumentsBodySubTitle'", TextView.class);
    // The two letter views and pdfLink use the same required lookup, so the layout must contain
    // them even when they are empty.
    target.creditDisputeDocumentsLetter1 = Utils.findRequiredViewAsType(source, R.id.creditDisputeDocumentsLetter1, "field 'creditDisputeDocumentsLetter1'", TextView.class);
    target.creditDisputeDocumentsLetter2 = Utils.findRequiredViewAsType(source, R.id.creditDisputeDocumentsLetter2, "field 'creditDisputeDocumentsLetter2'", TextView.class);
    target.pdfLink = Utils.findRequiredViewAsType(source, R.id.pdfLink, "field 'pdfLink'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is nulled before the activity's fields are cleared.
    PremiumGetHelpActivity target = this.target;
    // A second call finds the field already null and fails here rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so the guard already sees null on any later call even if
    // clearing is cut short.
    this.target = null;

    // Each null drops the activity's reference to a view, so the view tree is no longer held
    // through these fields.
    target.identityTheftLayout = null;
    target.insuranceCoverageTitle = null;
    target.insuranceCoverageBody = null;
    target.termsAndConditionsTitle = null;
    target.termsAndConditionsBody = null;
    target.identityRestorationLayout = null;
    target.restorationContactInfoTitle = null;
    target.restorationContactInfoBody = null;
    target.restorationServiceInfoTitle = null;
    target.restorationServiceInfoBody = null;
    target.stolenWalletLayout = null;
    target.walletContactInfoTitle = null;
    target.walletContactInfoBody = null;
    target.walletServiceInfoTitle = null;
    target.walletServiceInfoBody = null;
    target.creditDisputeLayout = null;
    target.creditDisputeContactInfoTitle = null;
    target.creditDisputeContactInfoBody = null;
    target.creditDisputeExpectTitle = null;
    target.creditDisputeExpectBody = null;
    target.creditDisputeDocumentsTitle = null;
    target.creditDisputeDocumentsBody = null;
    target.creditDisputeDocumentsBodySubTitle = null;
    target.creditDisputeDocumentsLetter1 = null;
    target.creditDisputeDocumentsLetter2 = null;
    // This is the last field cleared. Any field added to the constructor needs a matching line
    // here.
    target.pdfLink = null;
  }
}
