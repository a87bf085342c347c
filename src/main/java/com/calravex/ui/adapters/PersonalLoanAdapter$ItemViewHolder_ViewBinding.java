/*
 * Binds the views of a PersonalLoanAdapter item holder in the ButterKnife style. The constructor
 * looks up the apply view by its id inside the source view, and Utils.findRequiredViewAsType fails
 * if that view is absent or has a different type.
 */
package com.calravex.ui.adapters;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.PersonalLoanClickApplyView;

public class PersonalLoanAdapter$ItemViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PersonalLoanAdapter$ItemViewHolder_ViewBinding(final PersonalLoanAdapter.ItemViewHolder target, View source) {

        PersonalLoanClickApplyView applyView = Utils.findRequiredViewAsType(source, R.id.personalLoanClickApplyView, "field 'personalLoanClickApplyView'", PersonalLoanClickApplyView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
