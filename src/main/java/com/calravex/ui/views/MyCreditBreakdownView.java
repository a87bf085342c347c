package com.calravex.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calravex.R;

/**
 * Compound view that inflates the credit breakdown layout into itself and keeps references to its
 * type, description, grade and arrow views. The constructor reads a showArrow attribute before
 * inflating, so the arrow can be hidden from XML. setGradeTextView maps a letter grade to a grade
 * icon.
 */
public class MyCreditBreakdownView extends RelativeLayout {

    private TextView breakdownTypeView, breakdownDescView;
    private ImageView arrowView, gradeImageView, creditUsageArrow;
    private TextView creditUsageDifferenceView;

    /**
     * Defaults to true and is overwritten from the attribute in the constructor before initViews
     * reads it.
     */
    private Boolean showArrow = true;

    public MyCreditBreakdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CreditBreakdownView, 0, 0);
        // Index 0 is the first attribute of the CreditBreakdownView styleable; when the XML omits
        // it, the default true keeps the arrow shown.
        showArrow = typedArray.getBoolean(0, true);

        // Has to follow the attribute read, because initViews hides the arrow based on showArrow.
        initViews();
    }

    private void initViews() {
        inflate(getContext(), R.layout.view_mycredit_breakdown, this);
        breakdownTypeView = (TextView)findViewById(R.id.breakdownTypeTextView);
        breakdownDescView = (TextView)findViewById(R.id.breakdownDescTextView);
        creditUsageArrow = (ImageView)findViewById(R.id.arrowCreditUsageImageView);
        creditUsageDifferenceView = (TextView)findViewById(R.id.creditUsageDifferenceTextView);
        gradeImageView = (ImageView)findViewById(R.id.mycreditBreakdownGradeImageview);
        arrowView = (ImageView)findViewById(R.id.arrowImageView);

        if (!showArrow) {
            arrowView.setVisibility(View.GONE);
        }
    }

    /**
     * Only the exact upper-case letters A, B, C, D and F change the icon; "b" or "E", for example,
     * falls to the default and leaves the current image in place.
     */
    private void setGradeTextView(String grade) {
        switch (grade) {
            case "A":
                gradeImageView.setImageResource(R.drawable.ic_credit_score_a_medium);
                break;
            case "B":
                gradeImageView.setImageResource(R.drawable.ic_credit_score_b_medium);
                break;
            case "C":
                gradeImageView.setImageResource(R.drawable.ic_credit_score_c_medium);
                break;
            case "D":
                gradeImageView.setImageResource(R.drawable.ic_credit_score_d_medium);
                break;
            case "F":
                gradeImageView.setImageResource(R.drawable.ic_credit_score_f_medium);
                break;
            default:
                break;
        }
    }
}
