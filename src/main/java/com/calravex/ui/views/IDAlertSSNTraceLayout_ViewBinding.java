/*
 * Assigns every bound field of the SSN trace layout to its view, and clears those fields again on
 * unbind. The constructor looks up each id in the given source view with
 * Utils.findRequiredViewAsType, which throws, naming the field, when an id is missing or the view
 * has the wrong type, so the layout must already be inflated. unbind nulls the same eighteen
 * fields and can succeed only once per binding instance.
 */
package com.calravex.ui.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class IDAlertSSNTraceLayout_ViewBinding implements Unbinder {
    /**
     * Holds the bound layout until unbind; null afterwards marks the binding as already cleared.
     */
    private IDAlertSSNTraceLayout target;

    /**
     * Marked for the UI thread because it reads the view hierarchy and writes view references into
     * the layout. Each assignment is independent, so their order need not match the field
     * declarations.
     */
    @UiThread
    public IDAlertSSNTraceLayout_ViewBinding(IDAlertSSNTraceLayout target, View source) {
        this.target = target;

        // The string argument only describes the field in the error message; the class argument
        // fixes the type the view is cast to, so changing a field's type in the layout class means
        // changing it here as well.
        target.firstNameLayout = Utils.findRequiredViewAsType(source, R.id.firstNameLayout, "field 'firstNameLayout'", LinearLayout.class);
        target.firstNameTraceTextView = Utils.findRequiredViewAsType(source, R.id.firstNameTraceTextView, "field 'firstNameTraceTextView'", TextView.class);
        target.lastNameTraceTextView = Utils.findRequiredViewAsType(source, R.id.lastNameTraceTextView, "field 'lastNameTraceTextView'", TextView.class);
        target.lastNameLayout = Utils.findRequiredViewAsType(source, R.id.lastNameLayout, "field 'lastNameLayout'", LinearLayout.class);
        target.sourceTraceTextView = Utils.findRequiredViewAsType(source, R.id.sourceTraceTextView, "field 'sourceTraceTextView'", TextView.class);
        target.dateTraceTextView = Utils.findRequiredViewAsType(source, R.id.dateTraceTextView, "field 'dateTraceTextView'", TextView.class);
        target.rankTraceTextView = Utils.findRequiredViewAsType(source, R.id.rankTraceTextView, "field 'rankTraceTextView'", TextView.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
        target.addressTextView = Utils.findRequiredViewAsType(source, R.id.addressTextView, "field 'addressTextView'", TextView.class);
        target.cityLayout = Utils.findRequiredViewAsType(source, R.id.cityLayout, "field 'cityLayout'", LinearLayout.class);
        target.cityTextView = Utils.findRequiredViewAsType(source, R.id.cityTextView, "field 'cityTextView'", TextView.class);
        target.stateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'stateLayout'", LinearLayout.class);
        target.stateTextView = Utils.findRequiredViewAsType(source, R.id.stateTextView, "field 'stateTextView'", TextView.class);
        target.zipLayout = Utils.findRequiredViewAsType(source, R.id.zipLayout, "field 'zipLayout'", LinearLayout.class);
        target.zipTextView = Utils.findRequiredViewAsType(source, R.id.zipTextView, "field 'zipTextView'", TextView.class);
        target.rankLayout = Utils.findRequiredViewAsType(source, R.id.rankLayout, "field 'rankLayout'", LinearLayout.class);
        target.sourceLayout = Utils.findRequiredViewAsType(source, R.id.sourceLayout, "field 'sourceLayout'", LinearLayout.class);
        target.dateLayout = Utils.findRequiredViewAsType(source, R.id.dateLayout, "field 'dateLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        IDAlertSSNTraceLayout target = this.target;
        // Copying to a local and nulling this.target before clearing makes a second unbind throw
        // instead of silently repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling drops the layout's references to its child views; setInfo called after this
        // would pass null views to the helpers.
        target.firstNameLayout = null;
        target.firstNameTraceTextView = null;
        target.lastNameTraceTextView = null;
        target.lastNameLayout = null;
        target.sourceTraceTextView = null;
        target.dateTraceTextView = null;
        target.rankTraceTextView = null;
        target.addressLayout = null;
        target.addressTextView = null;
        target.cityLayout = null;
        target.cityTextView = null;
        target.stateLayout = null;
        target.stateTextView = null;
        target.zipLayout = null;
        target.zipTextView = null;
        target.rankLayout = null;
        target.sourceLayout = null;
        target.dateLayout = null;
    }
}
