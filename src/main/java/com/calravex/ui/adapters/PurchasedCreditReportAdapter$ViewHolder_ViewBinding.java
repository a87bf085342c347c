/*
 * Binds a PurchasedCreditReportAdapter view holder in the ButterKnife style. The constructor looks
 * up the date group TextView by its id inside the source view, and Utils.findRequiredViewAsType
 * fails if the view is missing or is not a TextView.
 */
package com.calravex.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class PurchasedCreditReportAdapter$ViewHolder_ViewBinding implements Unbinder {

    @UiThread
    public PurchasedCreditReportAdapter$ViewHolder_ViewBinding(final PurchasedCreditReportAdapter$ViewHolder target, View source) {

        TextView dateGroupTypeTextView = Utils.findRequiredViewAsType(source, R.id.dateGroupTypeTextView, "field 'dateGroupTypeTextView'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
