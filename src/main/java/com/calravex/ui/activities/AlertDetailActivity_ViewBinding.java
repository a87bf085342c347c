/*
 * Wires an AlertDetailActivity's view fields to views found by id inside a given root view, and
 * clears them again. The constructor looks up each id with a required, type-checked lookup and
 * stores the result straight on the target's fields, so the activity can use them once binding
 * returns. unbind() must come after construction and only once. It drops the stored target first
 * and then nulls every field it set, so the activity holds no views after that.
 */
package com.calravex.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.CustomScrollMapView;

public class AlertDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; it is set in the constructor, and unbind() clears it so
     * that a null here marks the bindings as already released.
     */
    private AlertDetailActivity target;

    @UiThread
    public AlertDetailActivity_ViewBinding(AlertDetailActivity target, View view) {
        this.target = target;

        // Each lookup's quoted string only names the field in the error text and has no effect on
        // which view is found.
        target.alertDateTextView = Utils.findRequiredViewAsType(view, R.id.alertDateTextView, "field 'alertDateTextView'", TextView.class);
        target.alertTextTextView = Utils.findRequiredViewAsType(view, R.id.alertTextTextView, "field 'alertTextTextView'", TextView.class);
        target.alertIssuerTextView = Utils.findRequiredViewAsType(view, R.id.alertIssuerTextView, "field 'alertIssuerTextView'", TextView.class);
        target.alertReportNumberTextView = Utils.findRequiredViewAsType(view, R.id.alertReportNumberTextView, "field 'alertReportNumberTextView'", TextView.class);
        // The credit and id detail layouts are both bound here; this class only stores the
        // references and leaves showing or hiding either one to the activity.
        target.creditAlertDetailLayout = Utils.findRequiredViewAsType(view, R.id.creditAlertDetailLayout, "field 'creditAlertDetailLayout'", LinearLayout.class);
        target.idAlertDetailLayout = Utils.findRequiredViewAsType(view, R.id.idAlertDetailLayout, "field 'idAlertDetailLayout'", LinearLayout.class);
        target.companyTextView = Utils.findRequiredViewAsType(view, R.id.companyTextView, "field 'companyTextView'", TextView.class);
        target.typeTextView = Utils.findRequiredViewAsType(view, R.id.typeTextView, "field 'typeTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(view, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
        target.sourceTextView = Utils.findRequiredViewAsType(view, R.id.sourceTextView, "field 'sourceTextView'", TextView.class);
        target.phoneTextView = Utils.findRequiredViewAsType(view, R.id.phoneTextView, "field 'phoneTextView'", TextView.class);
        target.addressTextView = Utils.findRequiredViewAsType(view, R.id.addressTextView, "field 'addressTextView'", TextView.class);
        target.activityTextView = Utils.findRequiredViewAsType(view, R.id.activityTextView, "field 'activityTextView'", TextView.class);
        target.cmAlertNextStepsTextView = Utils.findRequiredViewAsType(view, R.id.cmAlertNextStepsTextView, "field 'cmAlertNextStepsTextView'", TextView.class);
        target.cmAlertDescriptionTextView = Utils.findRequiredViewAsType(view, R.id.cmAlertDescriptionTextView, "field 'cmAlertDescriptionTextView'", TextView.class);
        target.cmAlertDescriptionLayout = Utils.findRequiredViewAsType(view, R.id.cmAlertDescriptionLayout, "field 'cmAlertDescriptionLayout'", LinearLayout.class);
        target.cmAlertNextStepsLayout = Utils.findRequiredViewAsType(view, R.id.cmAlertNextStepsLayout, "field 'cmAlertNextStepsLayout'", LinearLayout.class);
        target.companyLayout = Utils.findRequiredViewAsType(view, R.id.companyLayout, "field 'companyLayout'", LinearLayout.class);
        target.typeLayout = Utils.findRequiredViewAsType(view, R.id.typeLayout, "field 'typeLayout'", LinearLayout.class);
        target.sourceLayout = Utils.findRequiredViewAsType(view, R.id.sourceLayout, "field 'sourceLayout'", LinearLayout.class);
        target.phoneLayout = Utils.findRequiredViewAsType(view, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
        target.addressLayout = Utils.findRequiredViewAsType(view, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
        target.totalCountLayout = Utils.findRequiredViewAsType(view, R.id.totalCountLayout, "field 'totalCountLayout'", LinearLayout.class);
        target.totalCountTextView = Utils.findRequiredViewAsType(view, R.id.totalCountTextView, "field 'totalCountTextView'", TextView.class);
        target.creditLimitLayout = Utils.findRequiredViewAsType(view, R.id.creditLimitLayout, "field 'creditLimitLayout'", LinearLayout.class);
        target.creditLimitTextView = Utils.findRequiredViewAsType(view, R.id.creditLimitTextView, "field 'creditLimitTextView'", TextView.class);
        target.closingDateLayout = Utils.findRequiredViewAsType(view, R.id.closingDateLayout, "field 'closingDateLayout'", LinearLayout.class);
        target.closingDateTextView = Utils.findRequiredViewAsType(view, R.id.closingDateTextView, "field 'closingDateTextView'", TextView.class);
        target.mapLinearLayout = Utils.findRequiredViewAsType(view, R.id.mapLinearLayout, "field 'mapLinearLayout'", LinearLayout.class);
        // Unlike the others, this lookup expects a CustomScrollMapView, so the view under
        // mapAlertLayout must be that class or a subclass for the cast to succeed.
        target.mapAlertLayout = Utils.findRequiredViewAsType(view, R.id.mapAlertLayout, "field 'mapAlertLayout'", CustomScrollMapView.class);
        target.alertLayout = Utils.findRequiredViewAsType(view, R.id.alertLayout, "field 'alertLayout'", LinearLayout.class);
        // The lookups are independent, so their order does not matter, but the first one that
        // fails aborts the constructor and leaves the fields assigned before it already set.
        target.alertScrollView = Utils.findRequiredViewAsType(view, R.id.alertScrollView, "field 'alertScrollView'", ScrollView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the views are released; a second
        // call to unbind then finds null and throws IllegalStateException instead of doing
        // nothing.
        AlertDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields set in the constructor, so the activity keeps no references to
        // views from the released layout; a field added there needs a matching line here.
        target.alertDateTextView = null;
        target.alertTextTextView = null;
        target.alertIssuerTextView = null;
        target.alertReportNumberTextView = null;
        target.creditAlertDetailLayout = null;
        target.idAlertDetailLayout = null;
        target.companyTextView = null;
        target.typeTextView = null;
        target.descriptionTextView = null;
        target.sourceTextView = null;
        target.phoneTextView = null;
        target.addressTextView = null;
        target.activityTextView = null;
        target.cmAlertNextStepsTextView = null;
        target.cmAlertDescriptionTextView = null;
        target.cmAlertDescriptionLayout = null;
        target.cmAlertNextStepsLayout = null;
        target.companyLayout = null;
        target.typeLayout = null;
        target.sourceLayout = null;
        target.phoneLayout = null;
        target.addressLayout = null;
        target.totalCountLayout = null;
        target.totalCountTextView = null;
        target.creditLimitLayout = null;
        target.creditLimitTextView = null;
        target.closingDateLayout = null;
        target.closingDateTextView = null;
        target.mapLinearLayout = null;
        target.mapAlertLayout = null;
        target.alertLayout = null;
        target.alertScrollView = null;
    }
}
