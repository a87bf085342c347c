/*
 * Connects the overview fragment's layout and text fields to views found by id in the inflated
 * layout, then clears them on unbind. The constructor fills each field through ButterKnife's
 * findRequiredViewAsType, which fails if a view is absent or has another type. unbind nulls the
 * same fields and the stored target, so the fragment stops holding the views. Each binding can be
 * unbound only once.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;
import com.calravex.ui.views.LoanDisclaimerView;

public class PLDetailOverviewFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind, which sets it to null; that null value is what marks the binding as
     * already cleared.
     */
    private PLDetailOverviewFragment target;

    @UiThread
    public PLDetailOverviewFragment_ViewBinding(PLDetailOverviewFragment target, View source) {
        this.target = target;

        // The description string names the field, so a missing or mistyped view produces an error
        // that points to this field.
        target.bulletsLayout = Utils.findRequiredViewAsType(source, R.id.bulletsLayout, "field 'bulletsLayout'", LinearLayout.class);
        target.tableLayout = Utils.findRequiredViewAsType(source, R.id.tableLayout, "field 'tableLayout'", LinearLayout.class);
        target.loanAprTextView = Utils.findRequiredViewAsType(source, R.id.loanAprTextView, "field 'loanAprTextView'", TextView.class);
        target.loanPaymentTextView = Utils.findRequiredViewAsType(source, R.id.loanPaymentTextView, "field 'loanPaymentTextView'", TextView.class);
        target.loanTermTextView = Utils.findRequiredViewAsType(source, R.id.loanTermTextView, "field 'loanTermTextView'", TextView.class);
        target.loanTotalCostTextView = Utils.findRequiredViewAsType(source, R.id.loanTotalCostTextView, "field 'loanTotalCostTextView'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.loanDisclaimerView = Utils.findRequiredViewAsType(source, R.id.loanDisclaimerView, "field 'loanDisclaimerView'", LoanDisclaimerView.class);
    }

    @Override
    public void unbind() {
        PLDetailOverviewFragment target = this.target;
        // A second call throws instead of returning quietly, because the target reference is
        // already gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bulletsLayout = null;
        target.tableLayout = null;
        target.loanAprTextView = null;
        target.loanPaymentTextView = null;
        target.loanTermTextView = null;
        target.loanTotalCostTextView = null;
        target.scrollView = null;
        target.loanDisclaimerView = null;
    }
}
