/*
 * Binds the fragment's click-to-apply view field to the view with the matching id, and clears that
 * field on unbind. The lookup fails if the view is missing or has another type. Calling unbind a
 * second time throws, because the stored target is set to null on the first call.
 */
package com.calravex.ui.fragments;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.PersonalLoanClickApplyView;

public class PersonalLoanFragment_ViewBinding implements Unbinder {
    private PersonalLoanFragment target;

    @UiThread
    public PersonalLoanFragment_ViewBinding(PersonalLoanFragment target, View source) {
        this.target = target;

        target.personalLoanClickApplyView = Utils.findRequiredViewAsType(source, R.id.personalLoanClickApplyView, "field 'personalLoanClickApplyView'", PersonalLoanClickApplyView.class);
    }

    @Override
    public void unbind() {
        PersonalLoanFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.personalLoanClickApplyView = null;
    }
}
