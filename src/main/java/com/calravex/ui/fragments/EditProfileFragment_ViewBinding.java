/*
 * Wires the views of an inflated layout into fields of an EditProfileFragment and later releases
 * them. The constructor looks up every view under the given root by id and stores it in the
 * matching fragment field. unbind then nulls those same fields and the stored target. Construction
 * must come first, and unbind may run only once per binding.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class EditProfileFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound, kept so unbind knows whose fields to clear; it becomes null after
     * unbind, which marks the binding as spent.
     */
    private EditProfileFragment target;

    @UiThread
    public EditProfileFragment_ViewBinding(EditProfileFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent under source or the view is not of the given
        // class; the quoted description names the field in that error, so a layout mismatch fails
        // here rather than later with a null field.
        target.nameLayout = Utils.findRequiredViewAsType(source, R.id.nameLayout, "field 'nameLayout'", LinearLayout.class);
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.firstNameEditText, "field 'firstNameEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.lastNameEditText, "field 'lastNameEditText'", EditText.class);
        target.birthdayEditText = Utils.findRequiredViewAsType(source, R.id.birthdayEditText, "field 'birthdayEditText'", EditText.class);
        target.mailEditText = Utils.findRequiredViewAsType(source, R.id.mailEditText, "field 'mailEditText'", EditText.class);
        target.mailLayout = Utils.findRequiredViewAsType(source, R.id.mailLayout, "field 'mailLayout'", LinearLayout.class);
        target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phoneLayout, "field 'phoneLayout'", LinearLayout.class);
        target.addressLayout = Utils.findRequiredViewAsType(source, R.id.addressLayout, "field 'addressLayout'", LinearLayout.class);
        target.streetEditText = Utils.findRequiredViewAsType(source, R.id.streetEditText, "field 'streetEditText'", EditText.class);
        target.unitEditText = Utils.findRequiredViewAsType(source, R.id.unitEditText, "field 'unitEditText'", EditText.class);
        target.cityEditText = Utils.findRequiredViewAsType(source, R.id.cityEditText, "field 'cityEditText'", EditText.class);
        target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.stateSpinner, "field 'stateSpinner'", Spinner.class);
        target.zipCodeEditText = Utils.findRequiredViewAsType(source, R.id.zipCodeEditText, "field 'zipCodeEditText'", EditText.class);
        target.rentOwnSpinner = Utils.findRequiredViewAsType(source, R.id.rentOwnSpinner, "field 'rentOwnSpinner'", Spinner.class);
        target.incomeLayout = Utils.findRequiredViewAsType(source, R.id.incomeLayout, "field 'incomeLayout'", LinearLayout.class);
        target.incomeEditText = Utils.findRequiredViewAsType(source, R.id.incomeEditText, "field 'incomeEditText'", EditText.class);
        target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditProfileFragment target = this.target;
        // Guards against a second unbind: the first call nulls this.target, so any repeat call
        // throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each bound field drops the fragment's references to the views, so the fragment
        // stops holding a view hierarchy it no longer uses.
        target.nameLayout = null;
        target.firstNameEditText = null;
        target.lastNameEditText = null;
        target.birthdayEditText = null;
        target.mailEditText = null;
        target.mailLayout = null;
        target.phoneLayout = null;
        target.addressLayout = null;
        target.streetEditText = null;
        target.unitEditText = null;
        target.cityEditText = null;
        target.stateSpinner = null;
        target.zipCodeEditText = null;
        target.rentOwnSpinner = null;
        target.incomeLayout = null;
        target.incomeEditText = null;
        // The fields cleared here are the same seventeen assigned in the constructor; any field
        // added there needs a matching line here.
        target.phoneEditText = null;
    }
}
