/*
 * Shows one debt category row. bindData fills in the category label, the dollar amount and a
 * coloured up or down arrow for the change, toggles the right chevron and installs a click
 * handler. bindData also saves the category and module index. getModuleProperties later reads them
 * to build the analytics type and key passed to the listener on a click, so bindData must run
 * before any click or analytics query.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calravex.R;
import com.calravex.analytics.ClickProperties;
import com.calravex.analytics.ModuleTrackingEvent;
import com.calravex.util.UtilsKt;

public class MyDebtBreakdownView extends RelativeLayout implements ModuleTrackingEvent {

    /**
     * Receives clicks on the row; position carries the category code passed to bindData, not a
     * list position.
     */
    public interface OnBreakdownClickListener {
        void onBreakdownClick(int position, ModuleProperties moduleProperties, ClickProperties clickProperties);
    }

    private TextView breakdownTypeView, breakdownDescView, differenceView;
    private ImageView arrowView, rightArrowView;

    private final Boolean expandable = false;
    private int category = 0;
    /**
     * Stays -1 until bindData supplies the module's index.
     */
    private int moduleIndex = -1;

    public MyDebtBreakdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_mydebt_breakdown, this);
        breakdownTypeView = (TextView)findViewById(R.id.breakdownTypeTextView);
        breakdownDescView = (TextView)findViewById(R.id.breakdownDescTextView);
        arrowView = (ImageView)findViewById(R.id.arrowImageView);
        differenceView = (TextView)findViewById(R.id.differenceTextView);
        rightArrowView = (ImageView)findViewById(R.id.rightArrowImageView);
    }

    /**
     * Does nothing unless a listener was given and the row was bound as expandable; the click
     * properties carry the label text shown at the moment of the click.
     */
    private void notifyClick(OnBreakdownClickListener listener, Boolean expandable, final int position, View view) {
        if (listener != null && expandable) {
            listener.onBreakdownClick(position, getModuleProperties(), new ClickProperties(breakdownTypeView.getText().toString(), null));
        }
    }

    // Debt category codes: 0 credit cards, 1 student loans, 2 other loans, 3 home loans, 4 auto loans, 5 rent reporting
    public void bindData(int moduleIndex, final int type, int desc, int dollarDifference, final Boolean expandable, final OnBreakdownClickListener listener) {
        // Saved so that getModuleProperties reports the category of the most recent bind.
        this.category = type;
        this.moduleIndex = moduleIndex;
        // Code 5 and unknown codes have no case here, so the label keeps whatever text it held
        // before.
        switch (type) {
            case 2:
                breakdownTypeView.setText(UtilsKt.toTitleCase(getContext().getString(R.string.other_loans)));
                break;
            case 0:
                breakdownTypeView.setText(UtilsKt.toTitleCase(getContext().getString(R.string.credit_cards)));
                break;
            case 3:
                breakdownTypeView.setText(UtilsKt.toTitleCase(getContext().getString(R.string.home_loans)));
                break;
            case 1:
                breakdownTypeView.setText(UtilsKt.toTitleCase(getContext().getString(R.string.student_loans)));
                break;
            case 4:
                breakdownTypeView.setText(UtilsKt.toTitleCase(getContext().getString(R.string.auto_loans)));
                break;
        }
        // desc is the balance, shown formatted as dollars.
        breakdownDescView.setText(UtilsKt.toDollarFormat(desc));
        String differenceTextForA11y = "";
        // Both views are made visible first because an earlier bind with a zero difference may
        // have hidden them.
        arrowView.setVisibility(View.VISIBLE);
        differenceView.setVisibility(View.VISIBLE);
        if (dollarDifference > 0) {
            arrowView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_upward_black_24dp));
            arrowView.setColorFilter(ContextCompat.getColor(getContext(), R.color.debtbreakdown_difference_red));
            differenceView.setTextColor(ContextCompat.getColor(getContext(), R.color.debtbreakdown_difference_red));
            differenceTextForA11y = getContext().getString(R.string.desc_difference_more, UtilsKt.toDollarFormat(Math.abs(dollarDifference)));
        } else if (dollarDifference == 0) {
            arrowView.setVisibility(View.GONE);
            differenceView.setVisibility(View.GONE);
        }
        else {
            arrowView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_arrow_downward_black_24dp));
            arrowView.setColorFilter(ContextCompat.getColor(getContext(), R.color.debtbreakdown_difference_green));
            differenceView.setTextColor(ContextCompat.getColor(getContext(), R.color.debtbreakdown_difference_green));
            differenceTextForA11y = getContext().getString(R.string.desc_difference_less, UtilsKt.toDollarFormat(Math.abs(dollarDifference)));
        }
        // The sign is dropped here because the arrow and the colour already show the direction.
        differenceView.setText(UtilsKt.toDollarFormat(Math.abs(dollarDifference)));

        if (!expandable) {
            rightArrowView.setVisibility(View.GONE);
        } else {
            rightArrowView.setVisibility(View.VISIBLE);
        }

        // Replaces any earlier click listener; the category code, not a list index, is passed as
        // the position.
        setOnClickListener(v -> notifyClick(listener, expandable, type, v));

        // Built after the label and amount are set, so the description reads this bind's values.
        setContentDescription(getContext().getString(R.string.desc_mydebt_breakdown, breakdownTypeView.getText(), breakdownDescView.getText(), differenceTextForA11y));
    }

    @NonNull
    @Override
    public ModuleProperties getModuleProperties() {
        final String key;
        final String type;
        switch (category) {
            case 0:
                type = "Credit Card";
                key = "Credit Cards Balance Trend";
                break;
            case 3:
                type = "Mortgage";
                key = "Home Loans Balance Trend";
                break;
            case 1:
                type = "Student Loan";
                key = "Student Loans Balance Trend";
                break;
            case 2:
                type = "Other Loan";
                key = "Other Loans Balance Trend";
                break;
            case 4:
                type = "Auto Loan";
                key = "Auto Loans Balance Trend";
                break;
            case 5:
                type = "Rent Reporting";
                key = "Rent Tradelines Balance Trend";
                break;
            // Unknown codes report Not Applicable but still use the credit card key.
            default:
                type = "Not Applicable";
                key = "Credit Cards Balance Trend";
                break;
        }
        // The last two arguments are passed as null.
        return new ModuleProperties(type, moduleIndex, key, null, null);
    }
}
