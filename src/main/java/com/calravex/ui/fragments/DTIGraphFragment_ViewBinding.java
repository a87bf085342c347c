/*
 * Connects DTIGraphFragment's seven @BindView fields to views in an inflated layout and later
 * disconnects them. The constructor looks up each field by id in source and checks its type
 * through ButterKnife's Utils, which fails when a required view is absent. unbind nulls the same
 * fields and drops the target, so a binding can be cleared only once.
 */
package com.calravex.ui.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calravex.R;

public class DTIGraphFragment_ViewBinding implements Unbinder {

    private DTIGraphFragment target;

    @UiThread
    public DTIGraphFragment_ViewBinding(DTIGraphFragment target, View source) {
        this.target = target;
        // Each lookup carries the field's name, so a missing or mistyped view reports which
        // binding failed.
        target.dtiGraphLayout = Utils.findRequiredViewAsType(source, R.id.dtiGraphLayout, "field 'dtiGraphLayout'", LinearLayout.class);
        target.dtiExplanationTextView = Utils.findRequiredViewAsType(source, R.id.dtiExplanationTextView, "field 'dtiExplanationTextView'", TextView.class);
        target.defaultIncomeLayout = Utils.findRequiredViewAsType(source, R.id.defaultIncomeLayout, "field 'defaultIncomeLayout'", LinearLayout.class);
        target.incomeEditText = Utils.findRequiredViewAsType(source, R.id.incomeEditText, "field 'incomeEditText'", EditText.class);
        target.defaultIncomeMessageTextView = Utils.findRequiredViewAsType(source, R.id.defaultIncomeMessageTextView, "field 'defaultIncomeMessageTextView'", TextView.class);
        target.calculateDTIButton = Utils.findRequiredViewAsType(source, R.id.calculateDTIButton, "field 'calculateDTIButton'", Button.class);
        target.dtiLayout = Utils.findRequiredViewAsType(source, R.id.dtiLayout, "field 'dtiLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DTIGraphFragment target = this.target;
        // A second unbind throws, because target is nulled just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        // After unbind, the fragment holds no view references, and these fields read null until a
        // new binding is made.
        target.dtiGraphLayout = null;
        target.dtiExplanationTextView = null;
        target.defaultIncomeLayout = null;
        target.incomeEditText = null;
        target.defaultIncomeMessageTextView = null;
        target.calculateDTIButton = null;
        target.dtiLayout = null;
    }
}
