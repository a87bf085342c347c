/*
 * Inflates a monthly tip card into this layout and binds its headline, subheadline, date, body,
 * new-tip dot, acknowledgement button and follow-up text. No data or click handling is set up
 * here.
 */
package com.calravex.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calravex.R;

public class TipMonthView extends LinearLayout {

    @BindView(R.id.tipMonthLayout) LinearLayout tipMonthLayout;
    @BindView(R.id.tipGotItButton) Button tipGotItButton;
    @BindView(R.id.headlineTextView) TextView headlineTextView;
    @BindView(R.id.subheadlineTextView) TextView subheadlineTextView;
    @BindView(R.id.dateTextView) TextView dateTextView;
    @BindView(R.id.bodyTextView) TextView bodyTextView;
    @BindView(R.id.newTipDot) View newTipDot;
    @BindView(R.id.afterGotItTextView) TextView afterGotItTextView;

    /**
     * cachedFlag takes initialFlag's value at construction, so both start false. Reassigning one
     * later leaves the other unchanged.
     */
    private Boolean initialFlag = false;
    private Boolean cachedFlag = initialFlag;

    public TipMonthView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        View.inflate(getContext(), R.layout.view_tip_month, this);

        ButterKnife.bind(this, this);
    }
}
